// ChannelFlowOperator is Kotlin internal and flowCollect protected in the coroutines library; the compiler reaches them by suppressing its visibility checks.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package kotlinx.coroutines.flow.internal

import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects by delegating straight to flowCollect on the caller's coroutine, without switching
 * context.
 */
internal suspend fun <S, T> ChannelFlowOperator<S, T>.collectWithContextUndispatched(collector: FlowCollector<T>) {
    flowCollect(collector)
}
