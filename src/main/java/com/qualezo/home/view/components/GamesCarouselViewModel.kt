package com.qualezo.home.view.components

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * Drives the next-draw carousel's autoscroll: while [autoScrollJob] runs it asks the carousel for
 * the next page every [AUTO_SCROLL_MILLIS]; a drag cancels it and a new job starts when the drag
 * ends.
 */
class GamesCarouselViewModel(private val dispatcher: CoroutineDispatcher) : ViewModel() {
    private val mutableScrollEvents = MutableSharedFlow<HomeComponent>()
    val scrollEvents: SharedFlow<HomeComponent> = mutableScrollEvents

    /**
     * Starts at construction, so autoscroll runs with no call; assigning a new job doesn't cancel
     * the old one.
     */
    var autoScrollJob: Job = createNewAutoScrollCarouselJob()

    fun createNewAutoScrollCarouselJob(): Job = viewModelScope.launch(dispatcher) {
        // Ends when viewModelScope is cancelled on onCleared.
        while (isActive) {
            delay(AUTO_SCROLL_MILLIS)
            // emit suspends until every subscriber has taken the event; with no subscribers it
            // returns at once.
            mutableScrollEvents.emit(HomeComponent.Placeholder.instance)
        }
    }

    private companion object {
        const val AUTO_SCROLL_MILLIS = 5_000L
    }
}

/** The remainder of this by [divisor], always in 0 until divisor, also for negative values. */
fun Int.safeMod(divisor: Int): Int = ((this % divisor) + divisor) % divisor
