/*
 * Makes constructor proxies the same way JvmInstrumenter makes static ones: constructorProxy
 * passes each class to the shared proxy helper with TransformationType.CONSTRUCTOR, so the class
 * is transformed and its handler kept in the map until the returned Cancelable is cancelled.
 */
package io.mockk.proxy.jvm

import io.mockk.proxy.Cancelable
import io.mockk.proxy.MockKAgentLogger
import io.mockk.proxy.MockKConstructorProxyMaker
import io.mockk.proxy.MockKInvocationHandler
import io.mockk.proxy.common.transformation.InlineInstrumentation
import io.mockk.proxy.common.transformation.TransformationType
import io.mockk.proxy.jvm.advice.jvm.MockHandlerMap

internal class JvmProxyRegistry(private val log: MockKAgentLogger, private val transformer: InlineInstrumentation, proxies: MockHandlerMap) : MockKConstructorProxyMaker {
    /**
     * The handlers of the classes whose constructors are proxied now.
     */
    private val proxies: MutableMap<Any, MockKInvocationHandler> = proxies

    override fun constructorProxy(clazz: Class<*>, handler: MockKInvocationHandler): Cancelable<Class<*>> =
        transformer.proxy(log, proxies, clazz, handler, TransformationType.CONSTRUCTOR)
}
