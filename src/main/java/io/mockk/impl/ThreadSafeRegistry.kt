/*
 * Holds a reentrant lock with one condition, a set-backed registry and a map of signal
 * invocations, and declares no methods using them.
 */
package io.mockk.impl

import java.util.concurrent.locks.Condition
import java.util.concurrent.locks.ReentrantLock

internal class ThreadSafeRegistry {
    private val lock = ReentrantLock()
    private val condition: Condition = lock.newCondition()
    private var registry: MutableCollection<Any> = mutableSetOf()
    private var signalInvocations: MutableMap<Any, Any> = mutableMapOf()
}
