/*
 * Looks up a scanned ticket through the enquiry use case, using the access code saved under
 * "ticket", and publishes the outcome as state plus one-off events. makeTicketInquiryAPICall marks
 * loading and awaits the use case. It then sets either an error dialog or a mapped ticket status
 * with its service message. On success it also logs analytics separately and may emit Retry for a
 * winner. The mutable flows are internal so the sibling extension functions can update them.
 */
package com.qualezo.scan.results.view

import tracking.AnalyticsEventHandler
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.qualezo.datastore.AppDataStore
import com.qualezo.datastore.AppPreferences
import com.qualezo.games.business.GameCodes
import com.qualezo.lotto.R
import com.qualezo.scan.results.business.GetTicketEnquiryResultUseCase
import com.qualezo.scan.results.business.TicketStatus
import trackingevents.AnalyticsEvent
import resources.StringResources
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class ScanResultsViewModel(
    private val analytics: AnalyticsEventHandler,
    private val getTicketEnquiryUseCase: GetTicketEnquiryResultUseCase,
    private val productCodeMapper: GameCodes,
    private val savedStateHandle: SavedStateHandle,
    private val appPreferences: AppPreferences,
    private val uiMapper: ScanResultsUiMapper,
    internal val dataStore: AppDataStore,
    private val dispatcher: CoroutineDispatcher,
    strings: StringResources,
) : ViewModel() {

    /**
     * No replay or buffer: emit suspends until every current collector has taken the event, and an
     * event sent while nobody collects is lost.
     */
    internal val mutableUiEvents = MutableSharedFlow<ScanResultsEvent>()
    val uiEvents: SharedFlow<ScanResultsEvent> = mutableUiEvents

    /**
     * Starts idle with no status, message or dialog; the title is read from string resources once,
     * at construction.
     */
    internal val mutableUiState = MutableStateFlow(
        State(
            isLoading = false,
            ticketStatus = null,
            serviceMessage = null,
            ticketInquiryHasBeenMade = false,
            title = strings.getString(R.string.scan_results_title),
            errorDialog = null,
        )
    )
    val uiState: StateFlow<State> = mutableUiState

    /**
     * Only a Winner with audio on emits Retry; first() takes the preference's current value,
     * suspending until the flow yields one.
     */
    private suspend fun checkWinningSound(ticketStatus: TicketStatus) {
        if (ticketStatus !is TicketStatus.Winner) return

        if (appPreferences.isAudioOn.first()) {
            mutableUiEvents.emit(ScanResultsEvent.Retry)
        }
    }
    internal suspend fun makeTicketInquiryAPICall() {
        // A missing entry sends an empty access code to the use case rather than failing here.
        val accessCode = savedStateHandle.get<String>("ticket") ?: ""

        mutableUiState.value = mutableUiState.value.copy(isLoading = true)

        val ticketResult = getTicketEnquiryUseCase(accessCode)
        // Marked done before the result is examined, so a failed enquiry also counts and a later
        // onStart emits Refresh instead of calling again.
        mutableUiState.value = mutableUiState.value.copy(
            isLoading = false,
            ticketInquiryHasBeenMade = true,
        )
        // Failure, the server's, shows the generic error; Empty, a network error, no connection.
        when (ticketResult) {
            is GetTicketEnquiryResultUseCase.Result.Failure -> {
                mutableUiState.value = mutableUiState.value.copy(
                    errorDialog = ErrorDialog(R.string.generic_error_dialog_title, R.string.generic_error_dialog_text)
                )
            }
            is GetTicketEnquiryResultUseCase.Result.Empty -> {
                // Uses ErrorDialog's default arguments; resetting isLoading changes nothing, since
                // it is already false here.
                mutableUiState.value = mutableUiState.value.copy(isLoading = false, errorDialog = ErrorDialog())
            }

            is GetTicketEnquiryResultUseCase.Result.Success -> {
                val ticketStatus = ticketResult.ticketStatus
                // Each TicketStatus subtype goes to its own mapper method, and only Unknown passes
                // no argument; actionMessage is stored alongside.
                mutableUiState.value = mutableUiState.value.copy(
                    ticketStatus = when (ticketStatus) {
                        is TicketStatus.Winner -> uiMapper.mapWinnerStatus(ticketStatus)

                        is TicketStatus.NotAWinner -> uiMapper.mapNotWinnerStatus(ticketStatus)

                        is TicketStatus.Invalid -> uiMapper.mapInvalidStatus(ticketStatus)

                        is TicketStatus.Unsupported -> uiMapper.mapUnsupportedStatus(ticketStatus)

                        is TicketStatus.Unknown -> uiMapper.mapUnknownStatus()
                    },
                    serviceMessage = ticketResult.actionMessage,
                )

                // Analytics run in a child coroutine on the injected dispatcher, so the sound
                // check below does not wait for them; Unsupported and Unknown log nothing.
                viewModelScope.launch(dispatcher) {
                    when (ticketStatus) {
                        is TicketStatus.Winner -> {
                            analytics.handle(
                                AnalyticsEvent.ScanResultWin(
                                    GameCodes.getGameCode(
                                        ticketStatus.productId
                                    )
                                )
                            )
                        }

                        is TicketStatus.NotAWinner -> {
                            analytics.handle(
                                AnalyticsEvent.ScanResultNotWin(
                                    GameCodes.getGameCode(
                                        ticketStatus.productId
                                    )
                                )
                            )
                        }

                        is TicketStatus.Invalid -> {
                            analytics.handle(AnalyticsEvent.ScanResultError)
                        }

                        else -> Unit
                    }
                }
                // Called after the status is in the state, so any Retry event follows the result
                // being published.
                checkWinningSound(ticketStatus)
            }
        }
    }
}
