package io.mockk.proxy.jvm

import agent.AgentLogger
import agent.Instrumenter
import agent.ProxyHandler
import io.mockk.proxy.jvm.transformation.ClassTransformer
import util.ProxyHandlerMap

internal class JvmInstrumenter(log: AgentLogger, transformer: ClassTransformer, proxies: ProxyHandlerMap) : Instrumenter {
    /**
     * The field is typed as a read-only Map, so this class cannot add or remove handlers through
     * it.
     */
    private val proxies: Map<Any, ProxyHandler> = proxies
}
