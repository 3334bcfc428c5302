/*
 * Drives the hybrid page. On start it reads url, title and gameId from the SavedStateHandle, asks
 * the view to open the URL, logs a view event and loads game details, then sets the title. Screen
 * data goes out through a StateFlow, and one-off actions go out through a SharedFlow with no
 * replay. Every handler launches in viewModelScope, and each update copies the current state so
 * the other fields are kept.
 */
package com.qualezo.hybridpages.view

import tracking.AnalyticsEventHandler
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.qualezo.games.business.GetGameDetailsUseCase
import com.qualezo.games.business.GetGameDetailsUseCase.GetGameDetailsResult
import com.qualezo.lotto.R
import trackingevents.AnalyticsEvent
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class HybridPageViewModel(
    private val getGameDetailsUseCase: GetGameDetailsUseCase,
    private val analytics: AnalyticsEventHandler,
    private val savedStateHandle: SavedStateHandle,
    private val dispatcher: CoroutineDispatcher
) : ViewModel() {

    //region Local state
    private val mutableEvents = MutableSharedFlow<HybridPageEvent>()
    /**
     * No replay: an event emitted while nothing collects is dropped, so the page's address waits
     * for a collector to arrive.
     */
    val events: SharedFlow<HybridPageEvent> = mutableEvents

    /**
     * Starts idle with an empty title, no game and no dialog. The title is set only after
     * onViewStarted finishes any game load.
     */
    private val mutableState =
        MutableStateFlow(HybridPageState(loading = false, title = "", game = null, errorDialog = null))
    val state: StateFlow<HybridPageState> = mutableState
    //endregion

    //region Event handlers
    fun onViewStarted() {
        viewModelScope.launch {
            val url = savedStateHandle.get<String>("url")
            val title = savedStateHandle.get<String>("title") ?: ""
            val gameId = savedStateHandle.get<String>("gameId")

            // If we have a URL to open, ask the view to open it.
            mutableEvents.subscriptionCount.first { it > 0 }
            // A blank or missing url emits nothing. The wait for a collector comes before this
            // check, so the analytics call and the game load also wait until the view collects
            // events.
            if (!url.isNullOrBlank()) mutableEvents.emit(HybridPageEvent.OpenUrl(url = url))

            // If we have a game identifier, log the view and load some data about the game.
            if (!gameId.isNullOrBlank()) {
                analytics.handle(AnalyticsEvent.HowToPlay(gameId))
                getGameDetails(gameId)
            }

            // Set the local view state.
            mutableState.value = mutableState.value.copy(title = title)
        }
    }

    /**
     * With no collector at that moment, the BackClicked event is dropped, because the flow keeps
     * no replay.
     */
    fun onBackClicked() {
        viewModelScope.launch {
            mutableEvents.emit(HybridPageEvent.BackClicked)
        }
    }

    fun onErrorDialogClicked() {
        viewModelScope.launch {
            mutableState.value = mutableState.value.copy(errorDialog = null)
        }
    }
    //endregion

    //region Helper methods
    private suspend fun getGameDetails(gameId: String) {
        // Loading is set before the suspending call, and every result branch below sets it back to
        // false.
        mutableState.value = mutableState.value.copy(loading = true)
        val result = getGameDetailsUseCase(gameId)
        when (result) {
            // Failure and NotFound both end in an error dialog, each with its own pair of string
            // resource IDs. In both cases game is left as it was.
            GetGameDetailsResult.Failure -> showErrorDialog(
                R.string.generic_error_dialog_title,
                R.string.generic_error_dialog_text
            )
            GetGameDetailsResult.NotFound -> showErrorDialog(
                R.string.generic_no_internet_dialog_title,
                R.string.generic_no_internet_dialog_text
            )
            is GetGameDetailsResult.Success -> {
                mutableState.value = mutableState.value.copy(
                    loading = false,
                    game = result.game
                )
            }
        }
    }

    /**
     * Ends loading and sets the dialog in a single state update.
     */
    private fun showErrorDialog(title: Int, description: Int) {
        mutableState.value = mutableState.value.copy(
            loading = false,
            errorDialog = HybridErrorDialogState(title, description)
        )
    }
    //endregion
}
