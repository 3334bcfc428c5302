/*
 * Keeps the landing screen's state in a StateFlow that starts as not loading with an empty terms
 * address. On creation it launches a load of the address on the given dispatcher and sends a
 * welcome analytics event.
 */
package com.qualezo.tutorial.landing.view

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import tracking.AnalyticsEventHandler
import trackingevents.AnalyticsEvent
import terms.GetTermsUrlUseCase

data class LandingState(
    val isLoading: Boolean,
    val termsUrl: String
)

class TutorialLandingViewModel(
    private val getTermsUrlUseCase: GetTermsUrlUseCase,
    private val analyticsTracker: AnalyticsEventHandler,
    dispatcher: CoroutineDispatcher,
): ViewModel() {
    private val _termsState = MutableStateFlow(LandingState(isLoading = false, termsUrl = ""))
    val termsState: StateFlow<LandingState> = _termsState

    init {
        viewModelScope.launch(dispatcher) {
            // If invoke throws, the next assignment is never reached and isLoading stays true.
            _termsState.value = _termsState.value.copy(isLoading = true)
            val url = getTermsUrlUseCase.invoke()
            _termsState.value = _termsState.value.copy(isLoading = false, termsUrl = url)
        }
        // The event is sent right away during construction, without waiting for the launched load.
        analyticsTracker.handle(AnalyticsEvent.TutorialWelcome)
    }
}
