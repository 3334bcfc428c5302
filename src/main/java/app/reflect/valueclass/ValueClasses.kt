// KClassImpl and KCallableImpl are Kotlin internal in kotlin-reflect; the compiler reaches them by suppressing its
// visibility checks.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.reflect.valueclass

import kotlin.reflect.KClass
import kotlin.reflect.KProperty1
import kotlin.reflect.jvm.isAccessible
import kotlin.reflect.jvm.javaField
import kotlin.reflect.jvm.internal.KCallableImpl
import kotlin.reflect.jvm.internal.KClassImpl
import kotlin.reflect.jvm.internal.KotlinReflectionInternalError

/**
 * Unbox properties per value class, filled by findUnboxProperty through getOrPut and never
 * cleared.
 */
private val unboxCache = LinkedHashMap<KClass<*>, KProperty1<*, *>>()

/**
 * For a value class wrapping a String, returns String::class, the classifier of its unbox
 * property's type; any other class returns itself.
 */
fun KClass<*>.getUnderlyingClass(): KClass<*> {
    // Reading isValue can throw either exception; both count as not a value class.
    val isValue = try {
        this.isValue
    } catch (e: KotlinReflectionInternalError) {
        false
    } catch (e: UnsupportedOperationException) {
        false
    }
    val klass1 = if (isValue) findUnboxProperty().returnType.classifier as KClass<*> else this
    return klass1
}

internal fun KClass<*>.findUnboxProperty(): KProperty1<*, *> {
    val isValue = try {
        this.isValue
    } catch (e: KotlinReflectionInternalError) {
        false
    } catch (e: UnsupportedOperationException) {
        false
    }
    if (!isValue) {
        throw UnsupportedOperationException("$this is not a value class")
    }

    // The reflective search runs only on the first call per class; later calls read the cache.
    val property = unboxCache.getOrPut(this) {
        val invoke = (this as KClassImpl<*>).data.value

        ((invoke.declaredNonStaticMembers as Iterable<*>).filter {
            // Keeps declared non-static properties without an extension receiver; the first with a
            // backing Java field is the unbox property, and first throws NoSuchElementException if
            // none has one. It is made accessible so a private field can be read.
            val kCallableImpl = it as KCallableImpl<*>
            kCallableImpl.descriptor.extensionReceiverParameter == null && it is KProperty1<*, *>
        }.first { (it as KProperty1<*, *>).javaField != null } as KProperty1<*, *>).also { it.isAccessible = true }
    }

    return property
}
