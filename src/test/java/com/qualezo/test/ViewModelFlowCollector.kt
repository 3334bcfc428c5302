/*
 * Test helper that records every state and event emitted while a runTest body runs, and passes
 * those live lists to the body.
 */
package com.qualezo.test

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.launch
import kotlinx.coroutines.test.TestResult
import kotlinx.coroutines.test.TestScope
import kotlinx.coroutines.test.runTest

internal class ViewModelFlowCollector<STATE : Any, EVENT : Any>(
    private val stateFlow: Flow<STATE>,
    private val eventFlow: Flow<EVENT>,
) {

    fun test(
        test: suspend TestScope.(List<EVENT>, List<STATE>) -> Unit
    ): TestResult = runTest {

        val collectedEvents = mutableListOf<EVENT>()
        val collectedStates = mutableListOf<STATE>()

        // Both collectors are queued on the test scheduler, so the lists fill only as the body
        // lets coroutines run.
        val viewModelStateCollectorJob = launch { stateFlow.toList(collectedStates) }
        val viewModelEventsCollectorJob = launch { eventFlow.toList(collectedEvents) }

        test(collectedEvents, collectedStates)

        // toList never completes on a StateFlow, so runTest would keep waiting without these
        // cancels.
        viewModelStateCollectorJob.cancel()
        viewModelEventsCollectorJob.cancel()
    }
}
