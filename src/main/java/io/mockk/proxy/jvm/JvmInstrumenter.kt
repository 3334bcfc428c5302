/*
 * Makes static-method proxies: JvmInstrumenter hands each class to the proxy helper with
 * TransformationType.STATIC. The helper has the instrumentation transform the class, then stores
 * the handler in the shared map keyed by class, and returns a Cancelable that undoes the
 * transformation and drops the handler.
 */
package io.mockk.proxy.jvm

import io.mockk.proxy.Cancelable
import io.mockk.proxy.MockKAgentLogger
import io.mockk.proxy.MockKInvocationHandler
import io.mockk.proxy.MockKStaticProxyMaker
import io.mockk.proxy.common.CancelableResult
import io.mockk.proxy.common.transformation.InlineInstrumentation
import io.mockk.proxy.common.transformation.TransformationRequest
import io.mockk.proxy.common.transformation.TransformationType
import io.mockk.proxy.jvm.advice.jvm.MockHandlerMap

internal class JvmInstrumenter(private val log: MockKAgentLogger, private val transformer: InlineInstrumentation, proxies: MockHandlerMap) : MockKStaticProxyMaker {
    /**
     * The handlers of the classes whose static methods are proxied now.
     */
    private val proxies: MutableMap<Any, MockKInvocationHandler> = proxies

    override fun staticProxy(clazz: Class<*>, handler: MockKInvocationHandler): Cancelable<Class<*>> =
        transformer.proxy(log, proxies, clazz, handler, TransformationType.STATIC)
}

/** Transforms [clazz] for the [type] of interception and keeps its [handler] until the result is cancelled. */
internal fun InlineInstrumentation.proxy(log: MockKAgentLogger, proxies: MutableMap<Any, MockKInvocationHandler>, clazz: Class<*>, handler: MockKInvocationHandler, type: TransformationType): Cancelable<Class<*>> {
    log.debug("Transforming $clazz for ${type.name.lowercase()} interception")
    // execute returns the undo action that CancelableResult runs on cancel.
    val untransform = execute(TransformationRequest(setOf(clazz), type))
    // A second proxy of the same class replaces the stored handler, and cancelling either result
    // removes the entry.
    proxies[clazz] = handler
    return CancelableResult<Class<*>>(clazz, untransform).alsoOnCancel { proxies.remove(clazz) }
}
