// These fragments work on library members that are Kotlin internal; the test reaches them the way the fragments do.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app

import app.room.javac.toJavac
import app.room.javac.toJavacType
import app.room.javac.typeProcessingEnv
import dagger.spi.shaded.androidx.room.compiler.processing.ExperimentalProcessingApi
import dagger.spi.shaded.androidx.room.compiler.processing.XProcessingEnv
import dagger.spi.shaded.androidx.room.compiler.processing.javac.JavacProcessingEnv
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.internal.ChannelFlowOperatorImpl
import kotlinx.coroutines.flow.internal.collectWithContextUndispatched
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import java.net.URI
import javax.annotation.processing.AbstractProcessor
import javax.annotation.processing.RoundEnvironment
import javax.lang.model.SourceVersion
import javax.lang.model.element.TypeElement
import javax.lang.model.type.TypeKind
import javax.tools.JavaFileObject
import javax.tools.SimpleJavaFileObject
import javax.tools.ToolProvider

class InternalFragmentsTest {
    @OptIn(ExperimentalProcessingApi::class)
    @Test
    fun javacTypesGetTheWrapperOfTheirKindAndConvertBack() {
        val wrappers = mutableListOf<String>()
        val processor = object : AbstractProcessor() {
            override fun getSupportedAnnotationTypes() = setOf("*")
            override fun getSupportedSourceVersion(): SourceVersion = SourceVersion.latestSupported()
            override fun process(annotations: Set<TypeElement>, round: RoundEnvironment): Boolean {
                // The final round brings no new elements, so nothing is checked there.
                if (round.processingOver()) return false
                val env = XProcessingEnv.create(processingEnv) as JavacProcessingEnv
                val types = processingEnv.typeUtils
                val string = processingEnv.elementUtils.getTypeElement("java.lang.String").asType()
                // One array type, one declared type and one primitive type, each expected to get
                // its own wrapper.
                for (mirror in listOf(types.getArrayType(string), string, types.getPrimitiveType(TypeKind.INT))) {
                    val type = mirror.toJavacType(env)
                    wrappers += type.javaClass.simpleName
                    // The wrapper keeps the very mirror it was made from, and the same
                    // environment.
                    assertSame(mirror, type.toJavac())
                    assertSame(env, type.typeProcessingEnv)
                }
                return false
            }
        }
        // A one-class source held in memory is enough to start processing.
        val source = object : SimpleJavaFileObject(URI.create("string:///A.java"), JavaFileObject.Kind.SOURCE) {
            override fun getCharContent(ignoreEncodingErrors: Boolean) = "class A {}"
        }
        // "-proc:only" runs the processors without compiling the source.
        val task = ToolProvider.getSystemJavaCompiler().getTask(null, null, null, listOf("-proc:only"), null, listOf(source))
        task.setProcessors(listOf(processor))
        assertTrue(task.call())
        // Checked out here as well, so it fails even if the processor never ran. The int gets the
        // default wrapper.
        assertEquals(listOf("JavacArrayType", "JavacDeclaredType", "DefaultJavacType"), wrappers)
    }

    @Test
    fun theOperatorRunsItsUpstreamOnTheCallersThreadNotOnItsOwnContext() {
        val caller = Thread.currentThread()
        // Two emissions, so every value, not just the first, is checked for its thread.
        val upstream = flow { emit(Thread.currentThread()); emit(Thread.currentThread()) }
        val seen = mutableListOf<Thread>()
        // Dispatchers.IO is given but not switched to: undispatched collection runs the upstream
        // on the calling thread.
        runBlocking { ChannelFlowOperatorImpl(upstream, Dispatchers.IO).collectWithContextUndispatched { seen += it } }
        assertEquals(listOf(caller, caller), seen)
    }
}
