/*
 * Builds a Byte Buddy subclass of targetClass that carries its annotations, loads it through the
 * given class loader and returns the loaded Class when called.
 */
package io.mockk.proxy.jvm

import java.util.concurrent.Callable
import net.bytebuddy.description.annotation.AnnotationList
import net.bytebuddy.description.type.TypeDescription
import net.bytebuddy.dynamic.loading.ClassLoadingStrategy
import net.bytebuddy.dynamic.loading.InjectionClassLoader
import net.bytebuddy.dynamic.scaffold.subclass.ConstructorStrategy

internal class SubclassCreator(val owner: ProxyFactory, val targetClass: Class<*>, val classLoader: ClassLoader) : Callable<Any?> {
    override fun call(): Any {

        // IMITATE_SUPER_CLASS_OPENING gives the subclass constructors matching the superclass's,
        // made public.
        val subclassLoadedSubclass = owner.byteBuddy
                .subclass(
                    TypeDescription.ForLoadedType.of(targetClass),
                        ConstructorStrategy.Default.IMITATE_SUPER_CLASS_OPENING)
            .annotateType(
                AnnotationList.ForLoadedAnnotations(targetClass.annotations.asList())
            )
            .make()

        val subclassLoadedType =
            if (classLoader is InjectionClassLoader && !classLoader.isSealed) {
                subclassLoadedSubclass.load(classLoader, InjectionClassLoader.Strategy.INSTANCE)
            } else {
                subclassLoadedSubclass.load(classLoader, ClassLoadingStrategy.Default.WRAPPER)
            }

        return subclassLoadedType.loaded
    }
}
