/*
 * Runs the splash flow once per view model, starting from init: after a fixed delay it checks the
 * client id and the device UUID. An invalid client id puts an error dialog into the state flow,
 * and a valid one emits a single navigation event. State keeps its latest value for new
 * collectors, while events do not.
 */
package com.qualezo.splash.view

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.qualezo.datastore.AppPreferences
import com.qualezo.splash.business.CheckClientIdUseCase
import com.qualezo.splash.business.CheckClientIdUseCase.ClientIdResult
import com.qualezo.splash.business.CheckDeviceUUIDUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class SplashViewModel(
    private val appPreferences: AppPreferences,
    private val checkClientIdUseCase: CheckClientIdUseCase,
    private val checkDeviceUUIDUseCase: CheckDeviceUUIDUseCase,
    private val dispatcher: CoroutineDispatcher,
) : ViewModel() {

    /**
     * Has no replay or buffer, so an event emitted while nothing is collecting is dropped.
     */
    private val mutableEvents = MutableSharedFlow<SplashEvent>()
    val events: SharedFlow<SplashEvent> = mutableEvents

    private val mutableState = MutableStateFlow(State())
    val state: StateFlow<State> = mutableState

    init {
        launchSplash()
    }

    private fun launchSplash() {
        with(viewModelScope) {
            // checkClientId launches its own coroutine, so checkDeviceUUIDUseCase is called right
            // away without waiting for the client id result.
            launch(dispatcher) {
                delay(SPLASH_DELAY_MILLIS)
                checkClientId()
                checkDeviceUUIDUseCase()
            }
        }
    }

    private fun checkClientId() {
        with(viewModelScope) {
            launch(dispatcher) {
                val result = checkClientIdUseCase()
                // Any other result leaves both state and events unchanged.
                if (result == ClientIdResult.ClientIdInvalid) {
                    // A failed client id check shows the error dialog instead of navigating
                    mutableState.value = mutableState.value.copy(errorDialog = ErrorDialog())
                } else if (result == ClientIdResult.ClientIdValid) {
                    checkIsTutorialFinishedAndNavigate()
                }
            }
        }
    }

    private suspend fun checkIsTutorialFinishedAndNavigate() {
        // Reads only the current stored flag, so a later change to it does not trigger another
        // navigation.
        if (appPreferences.isTutorialFinished.first()) {
            mutableEvents.emit(SplashEvent.NavigateToHome)
        } else {
            mutableEvents.emit(SplashEvent.NavigateToTutorial)
        }
    }

    internal companion object {
        const val SPLASH_DELAY_MILLIS = 1000L
    }
}
