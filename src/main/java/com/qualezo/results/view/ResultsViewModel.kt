/*
 * Holds the results screen's state in one StateFlow and fills it from two use cases: a game's draw
 * dates are loaded first, then the results for the chosen date. The usual order is
 * onNewGameSelected, then getGameDrawDates, then handleGetDrawDatesSuccess, then getDrawResults,
 * then handleResultsSuccess. The last step maps each game's extra draws into Draws and derives the
 * gold ball state. Every update replaces the state with a copy. Each call also shares drawRequest,
 * which it uses to cancel a stale load, and pendingDrawDate, a scanned selection kept until the
 * next date load uses it. UI actions come out through two SharedFlows, and public handlers toggle
 * dialogs and tables.
 */
package com.qualezo.results.view

import androidx.annotation.StringRes
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.qualezo.datastore.AppDataStore
import com.qualezo.datastore.ScanResultsData
import com.qualezo.design.components.MasOptionType
import com.qualezo.design.components.MessageOption
import com.qualezo.environments.EnvironmentRepository
import com.qualezo.lotto.R
import com.qualezo.results.business.DrawResult.DailyGrandResults
import com.qualezo.results.business.DrawResult.LottoMaxResults
import com.qualezo.results.business.DrawResult.Six49Results
import com.qualezo.results.business.GameDrawDate
import com.qualezo.results.business.GameName
import com.qualezo.results.business.GetGameDrawDatesUseCase
import com.qualezo.results.business.GetGameDrawDatesUseCase.GameDrawDatesResult
import com.qualezo.results.business.GetGameDrawResultsUseCase
import com.qualezo.results.business.GetGameDrawResultsUseCase.DrawResultsResult
import trackingevents.AnalyticsEvent
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import tracking.AnalyticsEventHandler

class ResultsViewModel(
    private val gameDrawDatesUseCase: GetGameDrawDatesUseCase,
    private val gameDrawResultsUseCase: GetGameDrawResultsUseCase,
    private val environmentManager: EnvironmentRepository,
    private val goldBallUiMapper: ResultsNumberFormatter,
    private val dispatcher: CoroutineDispatcher,
    private val analytics: AnalyticsEventHandler,
    private val dataStore: AppDataStore,
    private val drawDateExtractor: ResultsEmpty
) : ViewModel() {

    /**
     * One-off UI actions (close, open a link). With no replay, an action emitted while nothing
     * collects is lost rather than stored.
     */
    private val _serviceEvents = MutableSharedFlow<ResultsUiAction?>()
    val serviceEventsFlow: SharedFlow<ResultsUiAction?> = _serviceEvents

    /**
     * Carousel events for the screen. Clicks and scanned selections are sent here instead of
     * changing the current game directly.
     */
    private val _gameSelectionEvents = MutableSharedFlow<CarouselEvent>()
    val gameSelectionEvents: SharedFlow<CarouselEvent> = _gameSelectionEvents

    /**
     * A scanned selection taken from the data store. It forces a fresh date load and is handed to
     * the date extractor, then cleared once the dates load succeeds.
     */
    private var pendingDrawDate: ScanResultsData? = null

    /**
     * The draw dates or draw result request still running for the current game; choosing another
     * game cancels it, so a late answer for the game left never reaches the state.
     */
    private var drawRequest: Job? = null

    /**
     * The starting state has Lotto Max as the current game, four carousel games, every table
     * collapsed and no dates retrieved.
     */
    private val uiStateFlow = MutableStateFlow(
        State(
            carouselState = CarouselState(
                currentGame = CarouselItem.LottoMax(),
                isCurrentGameSix49 = false,
                games = listOf(
                    CarouselItem.LottoMax(),
                    CarouselItem.BC49(),
                    CarouselItem.Six49(),
                    CarouselItem.DailyGrand()
                )
            ),
            isLoading = false,
            drawDateDialogState = DrawDateDialogState(
                isVisible = false,
                optionsList = emptyList(),
                selectedOptionIndex = 0
            ),
            serviceMessage = null,
            drawDates = emptyList(),
            drawResult = null,
            draws = Draws(
                promotionalDraws = listOf(),
                superDraws = emptyList(),
                bonusDraws = emptyList(),
                guaranteedDraws = emptyList()
            ),
            tablesExpandedState = ResultsTablesExpandedStates(
                isBreakdownTableExpanded = TableExpandedState(false),
                isExtraTableExpanded = TableExpandedState(false),
                isSuperDrawTableExpanded = TableExpandedState(false),
                isGoldBallBreakdownTableExpanded = TableExpandedState(false)

            ),
            resultsPageProperties = GameInfo.LottoMaxInfo.instance,
            datesRetrieved = false,
            selectedDrawDate = null,
            goldBallDrawUiState = null,
            errorDialog = null,
            showGoldBallResults = false
        )
    )
    val uiState: StateFlow<State> = uiStateFlow

    /**
     * Shared by every failure path. It also ends loading, so the spinner and the dialog never show
     * together.
     */
    private fun showErrorDialog(@StringRes titleResId: Int, @StringRes textResId: Int) {
        uiStateFlow.value = uiStateFlow.value.copy(
            isLoading = false,
            errorDialog = ResultsErrorDialogState(titleResId, textResId)
        )
    }

    /**
     * Cancels whatever load drawRequest still points at before starting, so a slow answer for the
     * previous game cannot overwrite this one.
     */
    fun getGameDrawDates(game: String) {
        drawRequest?.cancel()
        viewModelScope.launch(dispatcher) {
            // Records this coroutine so the next call can cancel it.
            drawRequest = currentCoroutineContext()[Job]
            // Clears the old dates and results first, so nothing from the previous game shows
            // while loading.
            uiStateFlow.value = uiStateFlow.value.copy(
                datesRetrieved = false,
                isLoading = true,
                drawDates = emptyList(),
                drawResult = null,
                goldBallDrawUiState = null
            )
            when (val drawDatesResponse = gameDrawDatesUseCase.getGameDrawDates(game)) {
                GameDrawDatesResult.Failure -> {
                    setDrawDatesErrorDialog(
                        title = R.string.generic_error_dialog_title,
                        text = R.string.generic_error_dialog_text
                    )
                }
                // A Loading answer from the use case is treated as the no-internet case and gets
                // that dialog.
                GameDrawDatesResult.Loading -> {
                    setDrawDatesErrorDialog(
                        title = R.string.generic_no_internet_dialog_title,
                        text = R.string.generic_no_internet_dialog_text
                    )
                }
                is GameDrawDatesResult.Success -> {
                    handleGetDrawDatesSuccess(drawDatesResponse)
                }
            }
        }
    }

    /**
     * Must run inside a coroutine. It takes the caller's Job as drawRequest, so a later
     * getGameDrawDates cancels this result load too.
     */
    suspend fun getDrawResults(gameId: Int) {
        drawRequest = currentCoroutineContext()[Job]
        uiStateFlow.value = uiStateFlow.value.copy(
            isLoading = true,
            drawResult = null,
            goldBallDrawUiState = null
        )
        // The game name comes from the current carousel game, so it must be set before this is
        // called.
        val gameName = uiStateFlow.value.carouselState.currentGame.game.stringName

        when (val drawResultsResponse = gameDrawResultsUseCase.fetchDrawResults(gameName, gameId)) {
            DrawResultsResult.Failure -> showErrorDialog(
                titleResId = R.string.generic_error_dialog_title,
                textResId = R.string.generic_error_dialog_text
            )
            DrawResultsResult.Loading -> {
                showErrorDialog(
                    titleResId = R.string.generic_no_internet_dialog_title,
                    textResId = R.string.generic_no_internet_dialog_text
                )
            }
            is DrawResultsResult.Success -> {
                handleResultsSuccess(drawResultsResponse)
            }

        }
    }

    /**
     * When the success carries no draw result, only the loading flag and the service message
     * change, and drawResult stays cleared.
     */
    private fun handleResultsSuccess(drawResultsResponse: DrawResultsResult.Success) {
        val serviceMessage = drawResultsResponse.serviceMessage
        val drawResultModel = drawResultsResponse.drawResults

        // The draw data is only updated when a draw result was returned
        if (drawResultModel != null) {
            val prevState = uiStateFlow.value

            // A new result always starts with all four tables collapsed.
            val tablesExpandedState = ResultsTablesExpandedStates(
                TableExpandedState(false),
                TableExpandedState(false),
                TableExpandedState(false),
                TableExpandedState(false)
            )

            // Each game carries its own extra draws, so each field falls back to an empty list when
            // the type does not match.
            val whiteBallWinners =
                if (drawResultModel is DailyGrandResults) drawResultModel.bonusDraws else emptyList()
            val superDraws =
                if (drawResultModel is Six49Results) drawResultModel.superDraws else emptyList()
            val guaranteedDraws =
                if (drawResultModel is Six49Results) drawResultModel.guaranteedDraw else emptyList()
            val draws = Draws(
                promotionalDraws = if (drawResultModel is LottoMaxResults) drawResultModel.maxmillionPrizePayouts else emptyList(),
                bonusDraws = whiteBallWinners,
                superDraws = superDraws,
                guaranteedDraws = guaranteedDraws,
            )

            // Only a Six49 result carries a gold ball draw; for other games the summary is null.
            val summary = (drawResultModel as? Six49Results)?.goldBallDraw

            // True only when the result's date equals the formattedDate of the first listed draw
            // date. It is false when no dates are loaded.
            val isCurrDrawResult = drawResultModel.date == uiState.value.drawDates.firstOrNull()?.formattedDate

            // Gold ball ui state for the summary; null when there is nothing to show
            val goldBallDrawUiState = goldBallUiMapper.map(summary, isCurrDrawResult)

            // Built from the state read before the mapping, then written in one assignment.
            uiStateFlow.value = prevState.copy(
                drawResult = drawResultModel,
                draws = draws,
                tablesExpandedState = tablesExpandedState,
                goldBallDrawUiState = goldBallDrawUiState
            )

            // Display error dialog if the gold ball draw or its drawn flag does not exist
            if (drawResultModel is Six49Results
                && drawResultModel.goldBallDraw?.goldBallDrawn == null
            ) {
                // The results stay in place and the error dialog is shown over them.
                showErrorDialog(
                    titleResId = R.string.generic_error_dialog_title,
                    textResId = R.string.generic_error_dialog_text
                )
            }
        }

        // When drawResult is null or not a Six49 result, the elvis yields false.
        // showGoldBallResults then follows isCurrentGameSix49 alone, so it is hidden only for a
        // legacy Six49 draw or another game.
        uiStateFlow.value = uiStateFlow.value.copy(
            isLoading = false,
            serviceMessage = serviceMessage,

            showGoldBallResults = uiStateFlow.value.carouselState.isCurrentGameSix49 &&
                    !((uiStateFlow.value.drawResult as? Six49Results)?.isLegacySix49Draw ?: false)
        )
    }

    private fun handleGetDrawDatesSuccess(result: GameDrawDatesResult.Success) {
        // Runs in its own viewModelScope coroutine, so the result load below records this
        // coroutine as drawRequest.
        viewModelScope.launch(dispatcher) {
            // Pick the draw date matching the pending selection, else the first one
            val targetDate = drawDateExtractor.extract(result, pendingDrawDate)

            // The dialog options and drawDates are the same list, so an option index also indexes
            // drawDates. indexOf gives -1 for a null or missing target, which maxOf turns into 0.
            uiStateFlow.value = uiStateFlow.value.copy(
                datesRetrieved = true,
                isLoading = false,
                drawDates = result.gameDrawDates,
                selectedDrawDate = targetDate,
                drawDateDialogState = DrawDateDialogState(
                    isVisible = false,
                    optionsList = result.gameDrawDates,
                    selectedOptionIndex = maxOf(0, result.gameDrawDates.indexOf(targetDate)),
                )
            )
            // With a null target date (for example, no dates returned) no result load starts, and
            // the screen shows the dates with no result.
            targetDate?.apply {
                getDrawResults(id)
            }
            // Cleared only after the result load returns, so the scanned selection applies to
            // exactly one date load.
            pendingDrawDate = null
        }
    }

    private fun setDrawDatesErrorDialog(
        @StringRes title: Int,
        @StringRes text: Int,
    ) {
        // In the environment named MOCK, a failed or no-internet date load is replaced by one
        // fixed date with id 0, and its result is loaded as if the load had worked.
        viewModelScope.launch(dispatcher) {
            // When we are in the mock environment, mock some data into the ui-state
            if (environmentManager.currentEnvironment.name == "MOCK") {
                uiStateFlow.value = uiStateFlow.value.copy(
                    datesRetrieved = true,
                    drawDates = listOf(
                        GameDrawDate(
                            formattedDate = "February 16, 2023",
                            date = null,
                            gameName = "",
                            id = 0
                        )
                    ),
                    selectedDrawDate = GameDrawDate(
                        formattedDate = "February 16, 2023",
                        date = null,
                        gameName = "",
                        id = 0
                    )
                )
                getDrawResults(0)
            } else {
                // Marks the dates as not retrieved, so the screen knows the failure left it
                // without dates.
                uiStateFlow.value = uiStateFlow.value.copy(
                    datesRetrieved = false
                )
                showErrorDialog(
                    titleResId = title,
                    textResId = text
                )
            }
        }
    }

    /**
     * The index must lie within drawDates, since both reads index the list directly and an
     * out-of-range value throws.
     */
    fun onDrawDateClicked(selectedOptionIndex: Int) {
        viewModelScope.launch(dispatcher) {
            uiStateFlow.value = uiStateFlow.value.copy(
                selectedDrawDate = uiStateFlow.value.drawDates[selectedOptionIndex],
                drawDateDialogState = uiStateFlow.value.drawDateDialogState.copy(
                    isVisible = false,
                    selectedOptionIndex = selectedOptionIndex
                )
            )
            // Reads drawDates again after the update; the list is unchanged by it, so this is the
            // clicked date.
            getDrawResults(uiStateFlow.value.drawDates[selectedOptionIndex].id)
        }
    }

    fun onCalendarClicked() {
        viewModelScope.launch(dispatcher) {
            uiStateFlow.value = uiStateFlow.value.copy(
                drawDateDialogState = uiStateFlow.value.drawDateDialogState.copy(
                    isVisible = true
                )
            )
        }
    }

    /**
     * Only emits the click; the game changes when the screen calls onNewGameSelected.
     */
    fun onCarouselGameClicked(game: CarouselItem) {
        viewModelScope.launch(dispatcher) {
            _gameSelectionEvents.emit(CarouselEvent.CarouselGameClicked(game))
        }
    }

    fun onDismissDrawDateDialog() {
        viewModelScope.launch(dispatcher) {
            uiStateFlow.value = uiStateFlow.value.copy(
                drawDateDialogState = uiStateFlow.value.drawDateDialogState.copy(
                    isVisible = false
                )
            )
        }
    }

    /**
     * A pending scan in the data store takes priority. It is removed from the store at once, so it
     * is used once even if this runs again.
     */
    fun onNewGameSelected(gameDetails: GameInfoProvider) {
        viewModelScope.launch(dispatcher) {
            val pendingSelection = dataStore.scanResultsData
            dataStore.scanResultsData = null// Clear it so it doesn't linger in the cache
            if (pendingSelection != null) {
                pendingDrawDate = pendingSelection

                // Picks the carousel item whose gameIds contain the scanned game number, falling
                // back to Lotto Max. The state is not changed in this branch.
                val targetGameState = uiState.value.carouselState.games
                    .firstOrNull { pendingSelection.gameNumber in it.gameIds }

                _gameSelectionEvents.emit(CarouselEvent.GameSelected(targetGameState ?: CarouselItem.LottoMax()))
            } else {
                // Captured before the state update below, since the class comparison later needs
                // the game that was showing.
                val previousGame = uiStateFlow.value.carouselState.currentGame
                analytics.handle(AnalyticsEvent.WinningNumbers(gameDetails.game.stringName))
                // The when has no else branch, so it must list every GameName and a new game fails
                // to compile until it is added here.
                val propertyDetails = when (gameDetails.game) {
                    GameName.LMAX -> GameInfo.LottoMaxInfo.instance
                    GameName.BC49 -> GameInfo.BC49Info.instance
                    GameName.DGRD -> GameInfo.DailyGrandInfo.instance
                    GameName.SIX49 -> GameInfo.SixFortyNineInfo.instance
                }
                uiStateFlow.value = uiStateFlow.value.copy(
                    carouselState = uiStateFlow.value.carouselState.copy(
                        currentGame = gameDetails,
                        isCurrentGameSix49 = gameDetails.game == GameName.SIX49

                    ),
                    resultsPageProperties = propertyDetails,
                )
                // If the same game is tapped again, keep the same dates and load the selected draw result if missing
                // If a different game is tapped, or a pending draw date exists, reload the draw dates for that game
                if (uiState.value.drawDates.isEmpty()
                    || gameDetails::class != previousGame::class
                    || pendingDrawDate != null
                ) {
                    getGameDrawDates(uiStateFlow.value.carouselState.currentGame.game.stringName)
                } else if (uiStateFlow.value.drawResult == null) {
                    // Reuses the dialog's selected index to reload only the missing result for the
                    // same game.
                    getDrawResults(uiStateFlow.value.drawDates[uiStateFlow.value.drawDateDialogState.selectedOptionIndex].id)
                }
            }
        }
    }

    fun onServiceMessageButtonClicked(button: MessageOption) {
        viewModelScope.launch(dispatcher) {
            // Any other button type does nothing.
            when (button.type) {
                MasOptionType.EXIT -> {
                    _serviceEvents.emit(ResultsUiAction.Close)
                }
                MasOptionType.OK -> {
                    uiStateFlow.value = uiStateFlow.value.copy(serviceMessage = null)
                }
                MasOptionType.LINK -> {
                    _serviceEvents.emit(ResultsUiAction.OpenUrl(button.url ?: ""))
                }
                else -> {}
            }
        }
    }

    fun onErrorDialogClicked() {
        viewModelScope.launch(dispatcher) {
            uiStateFlow.value = uiStateFlow.value.copy(errorDialog = null)
        }
    }

    /**
     * Flips only the breakdown table; the other tables keep their state.
     */
    fun onToggleBreakdownTable() {
        viewModelScope.launch(dispatcher) {
            val expand = !uiStateFlow.value.tablesExpandedState.isBreakdownTableExpanded.isExpanded
            uiStateFlow.value = uiStateFlow.value.copy(
                tablesExpandedState = uiStateFlow.value.tablesExpandedState.copy(
                    isBreakdownTableExpanded = TableExpandedState(expand)
                )
            )
        }
    }

    fun onToggleExtraTable() = toggleTable { it.copy(isExtraTableExpanded = TableExpandedState(!it.isExtraTableExpanded.isExpanded)) }

    fun onToggleSuperDrawTable() = toggleTable { it.copy(isSuperDrawTableExpanded = TableExpandedState(!it.isSuperDrawTableExpanded.isExpanded)) }

    fun onToggleGoldBallBreakdownTable() = toggleTable {
        it.copy(isGoldBallBreakdownTableExpanded = TableExpandedState(!it.isGoldBallBreakdownTableExpanded.isExpanded))
    }

    /**
     * Each toggle passes a function that flips one flag on the current table states, and the
     * result replaces tablesExpandedState.
     */
    private fun toggleTable(change: (ResultsTablesExpandedStates) -> ResultsTablesExpandedStates) {
        viewModelScope.launch(dispatcher) {
            uiStateFlow.value = uiStateFlow.value.copy(tablesExpandedState = change(uiStateFlow.value.tablesExpandedState))
        }
    }

    /**
     * The signed number of carousel steps from the current game to the clicked one, the shorter
     * way round the loop of games; 0 when the clicked game is the current one.
     */
    fun getCarouselAnimationDirection(clickedGame: CarouselItem): Int {
        val games = uiStateFlow.value.carouselState.games.size
        // floorMod keeps the step in 0 until one less than the game count. Any step above half the
        // count is turned negative, so the carousel moves the shorter way.
        val step = Math.floorMod(clickedGame.carouselPosition - uiStateFlow.value.carouselState.currentGame.carouselPosition, games)
        // With four games, current position 0 and clicked position 3, step is 3, which is above 2,
        // so the result is -1. Clicked position 2 gives a step of 2, which is not above 2, so the
        // result stays 2.
        return if (step > games / 2) step - games else step
    }
}
