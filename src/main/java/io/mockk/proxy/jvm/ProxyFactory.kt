package io.mockk.proxy.jvm

import net.bytebuddy.ByteBuddy

/**
 * Makes proxy subclasses with its ByteBuddy instance.
 */
internal class ProxyFactory(val byteBuddy: ByteBuddy)
