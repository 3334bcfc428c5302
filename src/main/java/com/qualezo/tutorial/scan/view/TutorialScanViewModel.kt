package com.qualezo.tutorial.scan.view

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.qualezo.datastore.AppPreferences
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import tracking.AnalyticsEventHandler
import trackingevents.AnalyticsEvent

/** How the tutorial's scan page ended. */
sealed class TutorialScanCompletion {
    object Done : TutorialScanCompletion()
}

class TutorialScanViewModel(
    private val appPreferences: AppPreferences,
    private val analytics: AnalyticsEventHandler,
    private val dispatcher: CoroutineDispatcher,
) : ViewModel() {
    private val completion = MutableSharedFlow<TutorialScanCompletion>()
    val completionFlow: Flow<TutorialScanCompletion> = completion

    /** Stores the tutorial as finished, so later starts go straight home, then reports Done. */
    fun onCompleteTutorial() {
        viewModelScope.launch(dispatcher) {
            appPreferences.setTutorialFinished()
            analytics.handle(AnalyticsEvent.TutorialScanInformation)
            completion.emit(TutorialScanCompletion.Done)
        }
    }
}
