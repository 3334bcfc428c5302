package com.qualezo.results.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.qualezo.design.components.BoxWithNineteenPlusLogo
import com.qualezo.design.components.ErrorDialog
import com.qualezo.design.components.MasOptionType
import com.qualezo.design.components.MessageOption
import com.qualezo.design.components.ServiceMessage
import com.qualezo.design.components.ServiceMessageDialog
import com.qualezo.results.business.GameName
import com.qualezo.results.view.components.DisclaimerText
import com.qualezo.results.view.components.DrawCalendar
import com.qualezo.results.view.components.ExtraBreakdownSection
import com.qualezo.results.view.components.ExtraResults
import com.qualezo.results.view.components.PrizeBreakdownSection
import com.qualezo.results.view.components.ResultNumbersRow
import com.qualezo.results.view.components.ResultsCarousel
import com.qualezo.results.view.components.Title
import com.qualezo.results.view.components.drawdateselection.DrawDateSelectionDialog
import com.qualezo.results.view.components.lottosix49.GoldBallDrawSection
import com.qualezo.results.view.components.lottosix49.SuperDrawSection

@Composable
internal fun ResultsRoute(
    openUrl: (url: String) -> Unit,
    closeApp: () -> Unit
) {
    ResultsScreen(openUrl = openUrl, closeApp = closeApp)
}

@Composable
internal fun ResultsScreen(
    openUrl: (url: String) -> Unit,
    closeApp: () -> Unit,
    viewModel: ResultsViewModel = hiltViewModel()
) {
    // Collection stops while the lifecycle is below STARTED, so state changes made in the
    // background are only drawn once the screen is visible again.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    // Hoisted out of the dialog so the scroll position of the draw date list survives the dialog
    // leaving and re-entering composition.
    val drawDateSelectionListState = rememberLazyListState()
    // The logo box gets the loading flag, while the result sections below are left out entirely
    // until loading finishes.
    BoxWithNineteenPlusLogo(isLoading = uiState.isLoading) {
        Column(modifier = Modifier
            .background(MaterialTheme.colors.background)
            .fillMaxHeight()
            .verticalScroll(rememberScrollState())
        ) {
            ResultsCarousel(
                carouselUiState = uiState.carouselState,
                gameSelectionEventsFlow = viewModel.gameSelectionEvents,
                gameSelected = viewModel::onNewGameSelected,
                onCarouselGameClicked = viewModel::onCarouselGameClicked,
                itemType = viewModel::getCarouselAnimationDirection
            )
            Column(modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = 16.dp)
            ) {
                // Nothing but the carousel is shown until the draw dates have been fetched,
                // because the title and calendar depend on them.
                if (uiState.datesRetrieved) {
                    with(uiState) {
                        Title(
                            title = resultsPageProperties.getPageTitle()
                        )
                        // While loading, the title stays but the calendar and results are hidden,
                        // so stale numbers from the previous game or date are never shown.
                        if (isLoading.not()) {
                            DrawCalendar(uiState, viewModel::onCalendarClicked)
                            // With no draw result, every result section is skipped, not just the
                            // numbers row; inside this block drawResult is non-null, so the later
                            // safe calls never yield null.
                            drawResult?.let {
                                ResultNumbersRow(
                                    winningNumbers = drawResult.getWinningNumbers(),
                                    getWinningNumbersTitle = resultsPageProperties.getWinningNumbersTitle(),
                                    gameNumberLabel = drawResult.getGameLabel(),
                                    gameNumberText = resultsPageProperties.getGameNumberText(),
                                    getDateText = resultsPageProperties.getDateText(),
                                    displayBonusBallClue = carouselState.game.gameName != GameName.DGRD,
                                    showGoldBallResults = showGoldBallResults
                                )
                                PrizeBreakdownSection(
                                    isExpanded = tablesExpandedState.isPrizeBreakdownTableExpanded,
                                    drawResultData = drawResult?.getPrizeBreakdownData(),
                                    onToggleTable = viewModel::onToggleBreakdownTable,
                                    getPrizeBreakdownTable = resultsPageProperties.getPrizeBreakdownTable(),
                                    getPrizeTitle = resultsPageProperties.getPrizeTitle(),
                                    draws = draws.list,
                                    winners = draws.winners,
                                    jackpot = draws.jackpot
                                )
                                // The gold ball and super draw sections are shown together under
                                // one flag.
                                if (showGoldBallResults) {
                                    GoldBallDrawSection(
                                        goldBallDrawUiState = goldBallDrawUiState,
                                        isTableExpandedState = tablesExpandedState.isGoldBallBreakdownTableExpanded,
                                        onToggleTable = viewModel::onToggleGoldBallBreakdownTable,
                                        resultsDateTitle = resultsPageProperties.getPrizeBreakdownTable(),
                                    )
                                    SuperDrawSection(
                                        uiState = uiState,
                                        onToggleTable = viewModel::onToggleSuperDrawTable
                                    )
                                }
                                Spacer(modifier = Modifier.height(40.dp))
                                ExtraResults(
                                    extraBonusDraw = drawResult?.getExtraBonusDraw(),
                                    extraTitle = resultsPageProperties.getExtraTitle()
                                )
                                ExtraBreakdownSection(
                                    isExpanded = tablesExpandedState.isExtraBreakdownTableExpanded,
                                    additionalDrawResultData = drawResult?.getAdditionalDrawResultData(),
                                    getPrizeTitle = resultsPageProperties.getPrizeBreakdownTable(),
                                    onToggleTable = viewModel::onToggleExtraTable,
                                )
                                DisclaimerText()
                            }
                        }
                    }
                }
            }
        }
    }

    // Draw date selection dialog
    if (uiState.drawDateDialogState.isShowing) {
        // The shared list state is passed in so reopening the dialog keeps the previous scroll
        // position.
        DrawDateSelectionDialog(
            uiState = uiState.drawDateDialogState,
            listState = drawDateSelectionListState,
            onDismiss = viewModel::onDismissDrawDateDialog,
            onDrawDateSelected = { selectedIndex ->
                viewModel.onDrawDateClicked(selectedIndex)
            }
        )
    }

    // Service message dialog
    uiState.serviceMessage?.let {
        // The non-null assertion throws if any option type is not known to MasOptionType, which
        // brings the whole screen down rather than dropping that option.
        val options = it.parts.map { option ->
            MessageOption(
                type = MasOptionType.fromType(option.type)!!,
                label = option.label,
                data = option.data
            )
        }
        val message = ServiceMessage(
            message = it.title,
            moreInfo = it.moreInfoUrl,
            options = options
        )
        // The dialog stays shown for as long as serviceMessage is non-null in the state, so
        // dismissing it depends on the click handler clearing that field.
        ServiceMessageDialog(
            serviceMessage = message,
            onClick = viewModel::onServiceMessageButtonClicked
        )
    }

    // Error dialog
    uiState.errorDialog?.let {
        // Dismissing and pressing the button go to the same handler, so both clear the error the
        // same way.
        ErrorDialog(
            titleRes = it.titleRes,
            bodyRes = it.textRes,
            onDismissRequest = viewModel::onErrorDialogClicked,
            onButtonClick = viewModel::onErrorDialogClicked,
        )
    }

    // Forwards one-off actions from the view model to the host
    LaunchedEffect(Unit) {
        // Keyed on Unit, this collection starts once per composition of the screen and is
        // cancelled when the screen leaves it; closeApp and openUrl are captured from the first
        // composition.
        viewModel.serviceEventsFlow.collect(
            ResultsFlowCollector(
                closeApp = closeApp,
                openUrl = openUrl
            )
        )
    }
}
