package app.reflect.valueclass

import kotlin.reflect.KClass
import kotlin.reflect.jvm.a_2
import kotlin.reflect.jvm.b
import kotlin.reflect.jvm.internal.KCallableImpl
import kotlin.reflect.jvm.internal.KClassImpl
import kotlin.reflect.jvm.internal.KotlinReflectionInternalError
import kotlin.reflect.n_2

/**
 * The unbox property of each value class is looked up once and reused.
 */
private val unboxCache = LinkedHashMap<KClass<*>, n_2>()

fun KClass<*>.getUnderlyingClass(): KClass<*> {
    // If reflection throws while checking isValue, the class is treated as not a value class.
    val isValue = try {
        this.isValue
    } catch (e: KotlinReflectionInternalError) {
        false
    } catch (e: UnsupportedOperationException) {
        false
    }
    // A value class maps to the class taken from its unbox property's return type. Any other class
    // maps to itself.
    val klass1 = if (isValue) findUnboxProperty().returnType.h() as KClass<*> else this
    return klass1
}

internal fun KClass<*>.findUnboxProperty(): n_2 {
    val isValue = try {
        this.isValue
    } catch (e: KotlinReflectionInternalError) {
        false
    } catch (e: UnsupportedOperationException) {
        false
    }
    // Non-value classes are rejected before the cache is touched, so it only holds value classes.
    if (!isValue) {
        throw UnsupportedOperationException("$this is not a value class")
    }

    val property = unboxCache.getOrPut(this) {
        val invoke = (this as KClassImpl<*>).f_3.invoke() as KClassImpl.Data

        ((invoke.a() as Iterable<*>).filter {
            val kCallableImpl = it as KCallableImpl<*>
            kCallableImpl.t().j0() == null && it is n_2
        }.first { b.b(it as n_2) != null } as n_2).also { a_2.b(it) }
    }

    return property
}
