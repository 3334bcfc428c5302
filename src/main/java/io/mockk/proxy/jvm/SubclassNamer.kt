/*
 * Names Byte Buddy subclasses after their superclass plus a per-instance counter.
 */
package io.mockk.proxy.jvm

import java.util.concurrent.atomic.AtomicLong
import net.bytebuddy.NamingStrategy
import net.bytebuddy.description.type.TypeDescription

internal class SubclassNamer : NamingStrategy.AbstractBase() {
    private val counter = AtomicLong()

    override fun name(superClass: TypeDescription): String {
        val base = superClass.name
        // Classes cannot be defined in java. packages, so java.util.List becomes
        // io.mockk.renamed.java.util.List$Subclass0 on a fresh namer.
        val prefix = if (base.startsWith("java.")) "io.mockk.renamed.$base" else base
        val newname = "\$Subclass${counter.andIncrement}"

        return prefix + newname
    }
}
