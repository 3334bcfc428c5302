/*
 * Draws the results page from the view model's state and sends every user interaction back to the
 * view model as a method reference. ResultsRoute only forwards the host callbacks to
 * ResultsScreen. ResultsScreen collects uiState, and each change recomposes the page. The game
 * carousel is always shown. The title waits for retrieved dates, and the draw sections wait until
 * loading ends and a draw result exists. The dialogs are composed after the page whenever their
 * state is set. A single long-running effect passes one-off service events to the host through
 * ResultsFlowCollector.
 */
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

/**
 * Navigation entry point: it adds nothing and leaves ResultsScreen to obtain its view model
 * through the default Hilt lookup.
 */
@Composable
internal fun ResultsRoute(
    openUrl: (url: String) -> Unit,
    closeApp: () -> Unit
) {
    ResultsScreen(openUrl = openUrl, closeApp = closeApp)
}

/**
 * The viewModel parameter defaults to hiltViewModel(), which is scoped to the nearest
 * ViewModelStoreOwner. A caller can pass its own instance instead.
 */
@Composable
internal fun ResultsScreen(
    openUrl: (url: String) -> Unit,
    closeApp: () -> Unit,
    viewModel: ResultsViewModel = hiltViewModel()
) {
    // Collection pauses while the lifecycle is below STARTED. Because of the by delegate, each
    // read of uiState below gets the latest snapshot, and a new value triggers recomposition.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    // Remembered here rather than inside the dialog's if-block, so the list's scroll position is
    // kept when the dialog is closed and shown again.
    val drawDateSelectionListState = rememberLazyListState()
    // Besides going to the logo box, isLoading also decides below whether the calendar and result
    // sections are drawn at all.
    BoxWithNineteenPlusLogo(isLoading = uiState.isLoading) {
        // The carousel and every section below it scroll together as one vertical column.
        Column(modifier = Modifier
            .background(MaterialTheme.colors.background)
            .fillMaxHeight()
            .verticalScroll(rememberScrollState())
        ) {
            // The carousel sits outside the datesRetrieved and isLoading checks, so it stays
            // usable while dates or results are still loading.
            ResultsCarousel(
                carouselState = uiState.carouselState,
                events = viewModel.gameSelectionEvents,
                onNewGameSelected = viewModel::onNewGameSelected,
                onCarouselGameClicked = viewModel::onCarouselGameClicked,
                getCarouselAnimationDirection = viewModel::getCarouselAnimationDirection
            )
            Column(modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = 16.dp)
            ) {
                // Until dates are retrieved, nothing below the carousel is drawn, not even the
                // title.
                if (uiState.datesRetrieved) {
                    // Inside this block, names such as drawResult, draws and showGoldBallResults
                    // resolve to members of the current uiState.
                    with(uiState) {
                        Title(
                            text = resultsPageProperties.titleRes
                        )
                        // While loading, only the title is shown under the carousel.
                        if (isLoading.not()) {
                            DrawCalendar(uiState, viewModel::onCalendarClicked)
                            // If drawResult is null, the whole block through the disclaimer is
                            // skipped, and only the title and calendar are left.
                            drawResult?.let {
                                // Regular balls take the page's backgroundColor and the bonus ball
                                // takes ballColor. The bonus label is centred for every game
                                // except GameName.DGRD.
                                ResultNumbersRow(
                                    winningNumbers = drawResult.winningNumbers,
                                    regularBallColor = resultsPageProperties.backgroundColor,
                                    bonusNumber = drawResult.bonusNumber,
                                    bonusBallColor = resultsPageProperties.ballColor,
                                    bonusBallLabel = resultsPageProperties.numbersRes,
                                    centreAlignLabel = carouselState.currentGame.game != GameName.DGRD,
                                    showClassicImage = showGoldBallResults
                                )
                                // Legacy 6/49 super draws are listed as the guaranteed draw; a
                                // Gold Ball draw's guaranteed prizes have the Super Draw table.
                                PrizeBreakdownSection(
                                    expandedState = tablesExpandedState.isBreakdownTableExpanded,
                                    prizePayouts = drawResult.prizePayouts,
                                    onToggleBreakdownTable = viewModel::onToggleBreakdownTable,
                                    gameColor = resultsPageProperties.titleColor,
                                    gameName = resultsPageProperties.subtitleRes,
                                    promotionalDraws = draws.promotionalDraws,
                                    bonusDraws = draws.bonusDraws,
                                    guaranteedDraws = draws.superDraws
                                )
                                // Both sections are drawn only for Gold Ball results. Each one has
                                // its own expanded flag in tablesExpandedState and its own toggle
                                // on the view model.
                                if (showGoldBallResults) {
                                    GoldBallDrawSection(
                                        goldBallDrawUiState = goldBallDrawUiState,
                                        breakdownTableExpandedState = tablesExpandedState.isGoldBallBreakdownTableExpanded,
                                        onToggleBreakdownTable = viewModel::onToggleGoldBallBreakdownTable,
                                        gameColor = resultsPageProperties.titleColor,
                                    )
                                    // Unlike the other sections, this one receives the whole
                                    // uiState rather than selected fields.
                                    SuperDrawSection(
                                        uiState = uiState,
                                        onToggleTable = viewModel::onToggleSuperDrawTable
                                    )
                                }
                                // A fixed 40dp gap separates the main draw sections from the Extra
                                // results.
                                Spacer(modifier = Modifier.height(40.dp))
                                // Extra numbers and their breakdown are drawn for every draw
                                // result, whether or not Gold Ball sections are shown.
                                ExtraResults(
                                    extraNumbers = drawResult.extraNumbers,
                                    extraLogo = resultsPageProperties.iconRes
                                )
                                // The Extra table's expanded flag and toggle are separate from the
                                // main breakdown table's, so each table opens on its own.
                                ExtraBreakdownSection(
                                    expandedState = tablesExpandedState.isExtraTableExpanded,
                                    extraPrizePayouts = drawResult.extraPrizePayouts,
                                    gameColor = resultsPageProperties.titleColor,
                                    onToggleExtraTable = viewModel::onToggleExtraTable,
                                )
                                // Placed last, inside the drawResult block, so the disclaimer only
                                // appears when results are shown.
                                DisclaimerText()
                            }
                        }
                    }
                }
            }
        }
    }

    // Draw date selection dialog
    if (uiState.drawDateDialogState.isVisible) {
        // Composed only while isVisible is true. A tap passes the row index to onDrawDateClicked,
        // and dismissing calls onDismissDrawDateDialog.
        DrawDateSelectionDialog(
            dialogState = uiState.drawDateDialogState,
            scrollState = drawDateSelectionListState,
            onDismissRequest = viewModel::onDismissDrawDateDialog,
            onClick = { selectedIndex ->
                viewModel.onDrawDateClicked(selectedIndex)
            }
        )
    }

    // Service message dialog
    uiState.serviceMessage?.let {
        // Options whose type MasOptionType does not know are filtered out first: asserting one
        // brings the whole screen down rather than dropping that option.
        val options = it.options
            .filter { option -> MasOptionType.fromType(option.type) != null }
            .map { option ->
                MessageOption(
                    type = MasOptionType.fromType(option.type)!!,
                    url = option.url,
                    content = option.content
                )
            }
        // Built from the filtered list, so the !! above only ever sees types that fromType has
        // already returned non-null for. For example, three options where one has an unknown type
        // produce a two-option message.
        val message = ServiceMessage(
            type = it.type,
            message = it.message,
            options = options
        )
        // Shown for as long as serviceMessage is non-null, so the dialog only goes away once the
        // view model clears that field.
        ServiceMessageDialog(
            serviceMessage = message,
            onButtonClicked = viewModel::onServiceMessageButtonClicked
        )
    }

    // Error dialog
    uiState.errorDialog?.let {
        // Dismissing and confirming both call onErrorDialogClicked. This dialog and the service
        // message dialog are composed independently, so both can appear at once.
        ErrorDialog(
            title = it.titleRes,
            text = it.textRes,
            onDismissRequest = viewModel::onErrorDialogClicked,
            confirmButtonClicked = viewModel::onErrorDialogClicked,
        )
    }

    // Forwards one-off actions from the view model to the host
    LaunchedEffect(Unit) {
        // Keyed on Unit, this starts once when the screen enters composition and is cancelled when
        // it leaves. The collector and the callbacks it captures are created only once, when the
        // effect starts.
        viewModel.serviceEventsFlow.collect(
            ResultsFlowCollector(
                closeApp = closeApp,
                openUrl = openUrl
            )
        )
    }
}
