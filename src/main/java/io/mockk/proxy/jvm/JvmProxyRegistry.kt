package io.mockk.proxy.jvm

import agent.AgentLogger
import agent.ProxyHandler
import agent.ProxyRegistry
import io.mockk.proxy.jvm.transformation.ClassTransformer
import util.ProxyHandlerMap

internal class JvmProxyRegistry(log: AgentLogger, transformer: ClassTransformer, proxies: ProxyHandlerMap) : ProxyRegistry {
    /**
     * The field is typed as a read-only Map, so handlers cannot be added or removed through it
     * here.
     */
    private val proxies: Map<Any, ProxyHandler> = proxies
}
