// The shaded XProcessing classes below are Kotlin internal in their library; the compiler reaches them by suppressing its visibility checks.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE")

package app.room.javac

import dagger.spi.shaded.androidx.room.compiler.processing.XAnnotation
import dagger.spi.shaded.androidx.room.compiler.processing.XElement
import dagger.spi.shaded.androidx.room.compiler.processing.XMethodElement
import dagger.spi.shaded.androidx.room.compiler.processing.XType
import dagger.spi.shaded.androidx.room.compiler.processing.javac.DefaultJavacType
import dagger.spi.shaded.androidx.room.compiler.processing.javac.JavacAnnotation
import dagger.spi.shaded.androidx.room.compiler.processing.javac.JavacArrayType
import dagger.spi.shaded.androidx.room.compiler.processing.javac.JavacDeclaredType
import dagger.spi.shaded.androidx.room.compiler.processing.javac.JavacElement
import dagger.spi.shaded.androidx.room.compiler.processing.javac.JavacProcessingEnv
import dagger.spi.shaded.androidx.room.compiler.processing.javac.JavacType
import dagger.spi.shaded.androidx.room.compiler.processing.javac.JavacMethodElement
import dagger.spi.shaded.androidx.room.compiler.processing.ksp.KspAnnotation
import dagger.spi.shaded.androidx.room.compiler.processing.ksp.KspElement
import dagger.spi.shaded.androidx.room.compiler.processing.ksp.KspType
import dagger.spi.shaded.auto.common.MoreTypes

import javax.lang.model.element.Element
import javax.lang.model.element.ExecutableElement
import javax.lang.model.type.TypeKind
import javax.lang.model.type.TypeMirror

/**
 * KSP annotations, elements and types carry no javac environment, so they yield null.
 */
val XAnnotation.annotationProcessingEnv: JavacProcessingEnv?
    get() = when (this) {
        is JavacAnnotation -> env
        is KspAnnotation -> null
        else -> error("Unexpected annotation type: $this")
    }

/**
 * Same shape as annotationProcessingEnv: the javac environment for javac-backed elements, while an
 * implementation that is neither javac nor KSP fails through error with an IllegalStateException.
 */
val XElement.elementProcessingEnv: JavacProcessingEnv?
    get() = when (this) {
        is JavacElement -> env
        is KspElement -> null
        else -> error("Unexpected element: $this")
    }

/**
 * Types follow the same rule; a non-null result is the environment toJavacType needs to wrap a
 * TypeMirror back into a JavacType.
 */
val XType.typeProcessingEnv: JavacProcessingEnv?
    get() = when (this) {
        is JavacType -> env
        is KspType -> null
        else -> error("Unexpected type: $this")
    }

/**
 * Unwraps to the javax Element; a KSP-backed element makes the cast throw ClassCastException, and
 * a non-null elementProcessingEnv marks the elements for which it succeeds.
 */
fun XElement.toJavac(): Element {
    return (this as JavacElement).element
}

/**
 * The cast throws ClassCastException unless this method element is a JavacMethodElement.
 */
fun XMethodElement.toJavac(): ExecutableElement {
    return (this as JavacMethodElement).element
}

/**
 * Returns the javax TypeMirror held by a JavacType; any other XType makes the cast throw
 * ClassCastException.
 */
fun XType.toJavac(): TypeMirror {
    return (this as JavacType).typeMirror
}

/**
 * Picks the wrapper by kind: int[] has kind ARRAY and becomes a JavacArrayType, java.lang.String
 * is DECLARED and becomes a JavacDeclaredType, and other kinds such as primitives or type
 * variables fall to DefaultJavacType.
 */
fun TypeMirror.toJavacType(env: JavacProcessingEnv): JavacType = when (this.kind) {
    // The kind is already checked, so MoreTypes.asArray and asDeclared receive a mirror of the
    // matching kind.
    TypeKind.ARRAY -> JavacArrayType(env, MoreTypes.asArray(this))
    TypeKind.DECLARED -> JavacDeclaredType(env, MoreTypes.asDeclared(this))
    else -> DefaultJavacType(env, this)
}
