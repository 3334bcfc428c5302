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
import com.qualezo.results.business.DrawDate
import com.qualezo.results.business.DrawResult.BasicDrawResultModel
import com.qualezo.results.business.DrawResult.DetailedDrawResultModel
import com.qualezo.results.business.DrawResult.WinnerDrawResultModel
import com.qualezo.results.business.GameName
import com.qualezo.results.business.GetGameDrawDatesUseCase
import com.qualezo.results.business.GetGameDrawResultsUseCase
import trackingevents.AnalyticsEvent
import kotlinx.coroutines.CoroutineDispatcher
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
     * Events are emitted without replay, so anything emitted before the view starts collecting is
     * lost. A null action is possible in the type.
     */
    private val _serviceEvents = MutableSharedFlow<ResultsUiAction?>()
    val serviceEventsFlow: SharedFlow<ResultsUiAction?> = _serviceEvents

    private val _gameSelectionEvents = MutableSharedFlow<CarouselEvent>()
    val gameSelectionEventsFlow: SharedFlow<CarouselEvent> = _gameSelectionEvents

    /**
     * Set only when a pending selection comes from the data store. It guides which date is picked
     * once the next set of dates loads.
     */
    private var pendingDrawDate: ScanResultsData? = null

    private val uiStateFlow = MutableStateFlow(
        ResultsState(
            carouselState = CarouselState(
                currentGame = CarouselItem.LottoMaxItem(text = null),
                isCurrentGameSix49 = false,
                games = listOf(
                    CarouselItem.LottoMaxItem(text = null),
                    CarouselItem.BC49Item(text = null),
                    CarouselItem.Six49Item(text = null),
                    CarouselItem.DailyGrandItem(text = null)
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
            tablesExpandedState = TablesExpandedState(
                isBreakdownTableExpanded = TableExpandedState(isExpanded = false),
                isBonusTableExpanded = TableExpandedState(isExpanded = false),
                isPromotionalTableExpanded = TableExpandedState(isExpanded = false),
                isSuperTableExpanded = TableExpandedState(isExpanded = false)

            ),
            resultsPageProperties = GameInfo.LottoMaxInfo.instance,
            datesRetrieved = false,
            selectedDrawDate = null,
            goldBallDrawUiState = null,
            errorDialog = null,
            showGoldBallResults = false
        )
    )
    val uiState: StateFlow<ResultsState> = uiStateFlow

    /**
     * Always ends loading, because the dialog replaces the spinner.
     */
    private fun showErrorDialog(@StringRes titleResId: Int, @StringRes textResId: Int) {
        uiStateFlow.value = uiStateFlow.value.copy(
            isLoading = false,
            errorDialog = ResultsErrorDialogState(
                titleResId = titleResId,
                textResId = textResId,
            )
        )
    }

    fun getGameDrawDates(game: String) {
        viewModelScope.launch(dispatcher) {
            // Clears the old dates and result first, so the view never shows the previous game's
            // data under the new game.
            uiStateFlow.value = uiStateFlow.value.copy(
                datesRetrieved = false,
                isLoading = true,
                drawDates = emptyList(),
                drawResult = null,
                goldBallDrawUiState = null
            )
            when (val drawDatesResponse = gameDrawDatesUseCase.execute(game)) {
                GetGameDrawDatesUseCase.Result.Error -> {
                    setDrawDatesErrorDialog(
                        title = R.string.generic_error_dialog_title,
                        text = R.string.generic_error_dialog_text
                    )
                }
                GetGameDrawDatesUseCase.Result.NoInternet -> {
                    setDrawDatesErrorDialog(
                        title = R.string.generic_no_internet_dialog_title,
                        text = R.string.generic_no_internet_dialog_text
                    )
                }
                is GetGameDrawDatesUseCase.Result.Success -> {
                    handleGetDrawDatesSuccess(drawDatesResponse)
                }
            }
        }
    }

    /**
     * This is a suspend function, so callers wait for the result to finish. Each caller runs it
     * inside its own coroutine on the injected dispatcher.
     */
    suspend fun getDrawResults(gameId: Int) {
        uiStateFlow.value = uiStateFlow.value.copy(
            isLoading = true,
            drawResult = null,
            goldBallDrawUiState = null
        )
        // The game name comes from the current carousel game, so the current game must be set
        // before any result request.
        val gameName = uiStateFlow.value.carouselState.currentGame.getGameName().getStringName()

        when (val drawResultsResponse = gameDrawResultsUseCase.execute(gameName, gameId)) {
            GetGameDrawResultsUseCase.Result.Error -> showErrorDialog(
                titleResId = R.string.generic_error_dialog_title,
                textResId = R.string.generic_error_dialog_text
            )
            GetGameDrawResultsUseCase.Result.NoInternet -> {
                showErrorDialog(
                    titleResId = R.string.generic_no_internet_dialog_title,
                    textResId = R.string.generic_no_internet_dialog_text
                )
            }
            is GetGameDrawResultsUseCase.Result.Success -> {
                handleResultsSuccess(drawResultsResponse)
            }

        }
    }

    private fun handleResultsSuccess(drawResultsResponse: GetGameDrawResultsUseCase.Result.Success) {
        val serviceMessage = drawResultsResponse.drawSummary
        val drawResultModel = drawResultsResponse.data

        // The draw data is only updated when a draw result was returned
        if (drawResultModel != null) {
            val prevState = uiStateFlow.value

            // Every table collapses when a new result arrives.
            val tablesExpandedState = TablesExpandedState(
                TableExpandedState(isExpanded = false),
                TableExpandedState(isExpanded = false),
                TableExpandedState(isExpanded = false),
                TableExpandedState(isExpanded = false)
            )

            // The model subtypes nest: a detailed result also counts as a basic one and a winner
            // one, so each field falls back to an empty list when the type does not match.
            val whiteBallWinners =
                if (drawResultModel is BasicDrawResultModel) drawResultModel.whiteBallDraws else emptyList()
            val superDraws =
                if (drawResultModel is DetailedDrawResultModel) drawResultModel.superDraws else emptyList()
            val guaranteedDraws =
                if (drawResultModel is DetailedDrawResultModel) drawResultModel.guaranteedDraws else emptyList()
            val draws = Draws(
                promotionalDraws = if (drawResultModel is WinnerDrawResultModel) drawResultModel.promotionalDraws else emptyList(),
                bonusDraws = whiteBallWinners,
                superDraws = superDraws,
                guaranteedDraws = guaranteedDraws,
            )

            val summary = (drawResultModel as? DetailedDrawResultModel)?.summary

            // Only the newest draw counts as current: the first entry of drawDates, compared by
            // formatted date text. With no dates loaded this is false.
            val isCurrDrawResult = drawResultModel.dateString() == uiState.value.drawDates.firstOrNull()?.formattedDate

            // Gold ball ui state for the summary; null when there is nothing to show
            val goldBallDrawUiState = goldBallUiMapper.map(summary, isCurrDrawResult)

            uiStateFlow.value = prevState.copy(
                drawResult = drawResultModel,
                draws = draws,
                tablesExpandedState = tablesExpandedState,
                goldBallDrawUiState = goldBallDrawUiState
            )

            // Display error dialog if the summary or its jackpot flag does not exist
            if (drawResultModel is DetailedDrawResultModel
                && drawResultModel.summary?.isJackpot == null
            ) {
                showErrorDialog(
                    titleResId = R.string.generic_error_dialog_title,
                    textResId = R.string.generic_error_dialog_text
                )
            }
        }

        // Runs whether or not a draw result came back, so loading always ends and the service
        // message is replaced, becoming null when the response carries none. The gold ball flag
        // reads the state just written above, so it sees the new result, or the old one when no
        // result was returned.
        uiStateFlow.value = uiStateFlow.value.copy(
            isLoading = false,
            serviceMessage = serviceMessage,

            showGoldBallResults = uiStateFlow.value.carouselState.isCurrentGameSix49 &&
                    !((uiStateFlow.value.drawResult as? DetailedDrawResultModel)?.isFlag ?: false)
        )
    }

    private fun handleGetDrawDatesSuccess(result: GetGameDrawDatesUseCase.Result.Success) {
        viewModelScope.launch(dispatcher) {
            // Pick the draw date matching the pending selection, else the first one
            val targetDate = drawDateExtractor.extract(result, pendingDrawDate)

            uiStateFlow.value = uiStateFlow.value.copy(
                datesRetrieved = true,
                isLoading = false,
                drawDates = result.data,
                selectedDrawDate = targetDate,
                drawDateDialogState = DrawDateDialogState(
                    isVisible = false,
                    optionsList = result.data,
                    selectedOptionIndex = result.data.indexOf(targetDate),
                )
            )
            // With no target date (for example an empty date list), no result request is made, and
            // isLoading stays false from the copy above.
            targetDate?.apply {
                getDrawResults(drawNumber)
            }
            // Cleared after the result request returns, so a selection carried over from the data
            // store steers only one load of draw dates.
            pendingDrawDate = null
        }
    }

    private fun setDrawDatesErrorDialog(
        @StringRes title: Int,
        @StringRes text: Int,
    ) {
        viewModelScope.launch(dispatcher) {
            // When we are in the mock environment, mock some data into the ui-state
            if (environmentManager.currentEnvironment.name == "MOCK") {
                uiStateFlow.value = uiStateFlow.value.copy(
                    datesRetrieved = true,
                    drawDates = listOf(
                        DrawDate(
                            formattedDate = "February 16, 2023",
                            dateTime = null,
                            gameName = "",
                            drawNumber = 0
                        )
                    ),
                    selectedDrawDate = DrawDate(
                        formattedDate = "February 16, 2023",
                        dateTime = null,
                        gameName = "",
                        drawNumber = 0
                    )
                )
                // Called without first clearing the loading flag. getDrawResults will set it again
                // and clear it when it finishes.
                getDrawResults(0)
            } else {
                // Marks the dates as not retrieved, then shows the dialog, which also clears the
                // loading flag.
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

    fun onDrawDateClicked(selectedOptionIndex: Int) {
        viewModelScope.launch(dispatcher) {
            uiStateFlow.value = uiStateFlow.value.copy(
                selectedDrawDate = uiStateFlow.value.drawDates[selectedOptionIndex],
                drawDateDialogState = uiStateFlow.value.drawDateDialogState.copy(
                    isVisible = false,
                    selectedOptionIndex = selectedOptionIndex
                )
            )
            getDrawResults(uiStateFlow.value.drawDates[selectedOptionIndex].drawNumber)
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

    fun onNewGameSelected(gameDetails: GameItemState) {
        viewModelScope.launch(dispatcher) {
            val pendingSelection = dataStore.scanResultsData
            // Read and cleared before use, so a pending selection is used once even if this runs
            // again.
            dataStore.scanResultsData = null// Clear it so it doesn't linger in the cache
            if (pendingSelection != null) {
                pendingDrawDate = pendingSelection

                // Finds the carousel game whose ids contain the pending game name. When none
                // match, Lotto Max is chosen as the fallback.
                val targetGameState = uiState.value.carouselState.games
                    .firstOrNull { pendingSelection.gameNumber in it.getGameIds() }

                // This path does not change the current game itself. It asks the view to select
                // the target, and that selection is expected to call back here with no pending
                // selection left, which then loads dates and honours pendingDrawDate.
                _gameSelectionEvents.emit(CarouselEvent.GameSelected(targetGameState ?: CarouselItem.LottoMaxItem(null)))
            } else {
                val previousGame = uiStateFlow.value.carouselState.currentGame
                analytics.handle(AnalyticsEvent.WinningNumbers(gameDetails.getGameName().getStringName()))
                val propertyDetails = when (gameDetails.getGameName()) {
                    GameName.LMAX -> GameInfo.LottoMaxInfo.instance
                    GameName.BC49 -> GameInfo.BC49Info.instance
                    GameName.DGRD -> GameInfo.DailyGrandInfo.instance
                    GameName.SIX49 -> GameInfo.SixFortyNineInfo.instance
                }
                uiStateFlow.value = uiStateFlow.value.copy(
                    carouselState = uiStateFlow.value.carouselState.copy(
                        currentGame = gameDetails,
                        isCurrentGameSix49 = gameDetails.getGameName() == GameName.SIX49

                    ),
                    resultsPageProperties = propertyDetails,
                )
                // If the same game is tapped again, keep the same dates and load the selected draw result if missing
                // If a different game is tapped, or a pending draw date exists, reload the draw dates for that game
                if (uiState.value.drawDates.isEmpty()
                    || gameDetails::class != previousGame::class
                    || pendingDrawDate != null
                ) {
                    getGameDrawDates(uiStateFlow.value.carouselState.currentGame.getGameName().getStringName())
                } else if (uiStateFlow.value.drawResult == null) {
                    // Reuses the index kept in the dialog state. This only makes sense while
                    // drawDates still belongs to the current game, which the branch above ensures.
                    getDrawResults(uiStateFlow.value.drawDates[uiStateFlow.value.drawDateDialogState.selectedOptionIndex].drawNumber)
                }
            }
        }
    }

    fun onServiceMessageButtonClicked(button: MessageOption) {
        viewModelScope.launch(dispatcher) {
            when (button.type) {
                MasOptionType.EXIT -> {
                    _serviceEvents.emit(ResultsUiAction.Close)
                }
                MasOptionType.OK -> {
                    uiStateFlow.value = uiStateFlow.value.copy(serviceMessage = null)
                }
                MasOptionType.LINK -> {
                    // When the button has no url, an empty string is sent for the view to handle.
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

    fun onToggleBreakdownTable() {
        viewModelScope.launch(dispatcher) {
            val expand = !uiStateFlow.value.tablesExpandedState.isBreakdownTableExpanded.isExpanded
            uiStateFlow.value = uiStateFlow.value.copy(
                tablesExpandedState = uiStateFlow.value.tablesExpandedState.copy(
                    isBreakdownTableExpanded = TableExpandedState(isExpanded = expand)
                )
            )
        }
    }
}
