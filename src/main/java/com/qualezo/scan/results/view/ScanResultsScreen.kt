/*
 * Shows the outcome of a scanned ticket and turns the view model's state and one-shot events into
 * UI and navigation. ScanResultsRoute passes four navigation callbacks to ScanResultsScreen. The
 * screen collects the view model's state, tells it when the app is backgrounded, and calls onStart
 * once on entry. It then collects events, which either play a sound or call one of the callbacks.
 * User actions go back to the view model, except the Invalid and generic-error buttons, which pop
 * the screen directly. The body picks one component per ticket status and can draw a
 * service-message dialog and an error dialog on top.
 */
package com.qualezo.scan.results.view

import android.media.MediaPlayer
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.qualezo.design.components.BclcTopAppBar
import com.qualezo.design.components.BoxWithNineteenPlusLogo
import com.qualezo.design.components.ErrorDialog
import com.qualezo.design.components.MasOptionType
import com.qualezo.design.components.MessageOption
import com.qualezo.design.components.ServiceMessage
import com.qualezo.design.components.ServiceMessageDialog
import com.qualezo.lotto.R
import com.qualezo.scan.results.view.components.InvalidResult
import com.qualezo.scan.results.view.components.NotAWinner
import com.qualezo.scan.results.view.components.UnsupportedResult
import com.qualezo.scan.results.view.components.Winner

/**
 * Thin entry point that forwards the callbacks unchanged, so the view model comes from the
 * screen's default argument.
 */
@Composable
internal fun ScanResultsRoute(
    onNavigateBack: () -> Unit,
    navigateToResults: () -> Unit,
    openUrl: (String) -> Unit,
    closeApp: () -> Unit
) {
    ScanResultsScreen(
        onNavigateBack = onNavigateBack,
        navigateToResults = navigateToResults,
        openUrl = openUrl,
        closeApp = closeApp
    )
}

/**
 * The view model defaults to the one from hiltViewModel(), and a caller can pass its own instead.
 */
@Composable
fun ScanResultsScreen(
    onNavigateBack: () -> Unit,
    navigateToResults: () -> Unit,
    openUrl: (String) -> Unit,
    closeApp: () -> Unit,
    viewModel: ScanResultsViewModel = hiltViewModel()
) {
    // Collection pauses while the lifecycle is below STARTED, and each new state value recomposes
    // the screen.
    val state by viewModel.uiState.collectAsStateWithLifecycle()
    // This is the process-wide owner, not the screen's, so moving to another screen inside the app
    // does not count as a pause. get() returns the same owner each time, so the effect keyed on it
    // below registers its observer only once rather than on every recomposition.
    val lifecycleOwner = ProcessLifecycleOwner.get()
    val context = LocalContext.current
    // Created once per composition of this screen and reused by every Retry event.
    // It is null when the sound cannot be prepared, and then the win is silent.
    val mediaPlayer = remember { MediaPlayer.create(context, R.raw.scan_results_win) }

    // Notifies the view model when the whole app goes to the background
    DisposableEffect(lifecycleOwner) {
        // Only ON_PAUSE is acted on, and every other lifecycle event is ignored.
        val eventObserver = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_PAUSE) viewModel.onAppBackgrounded()
        }
        lifecycleOwner.lifecycle.addObserver(eventObserver)
        // Removing the observer on dispose stops a screen that has left composition from still
        // calling into the view model.
        onDispose { lifecycleOwner.lifecycle.removeObserver(eventObserver) }
    }
    // Keyed on the flow object, so collection restarts only if the view model exposes a different
    // flow, and it is cancelled when the screen leaves composition.
    LaunchedEffect(viewModel.uiEvents) {
        viewModel.uiEvents.collect { event ->
            when (event) {
                // The safe call skips playback when create returned null, and later Retry events
                // reuse the same player.
                ScanResultsEvent.Retry -> mediaPlayer?.start()
                ScanResultsEvent.NavigateToResults -> navigateToResults.invoke()
                is ScanResultsEvent.OpenUrl -> openUrl.invoke(event.url)
                ScanResultsEvent.CloseApp -> closeApp.invoke()
                // Back and Refresh both just pop this screen; Dismiss follows the results link.
                ScanResultsEvent.Back,
                ScanResultsEvent.Refresh -> onNavigateBack.invoke()
                ScanResultsEvent.Dismiss -> navigateToResults.invoke()
            }
        }
    }
    // The Unit key means onStart runs once each time the screen enters composition, not on
    // recomposition. It runs again if the composition is rebuilt while the view model survives.
    LaunchedEffect(Unit) {
        viewModel.onStart()
    }

    // The error dialog is drawn after this Scaffold, outside it, so it can appear over the whole
    // layout, including the top bar.
    Scaffold(
        topBar = {
            BclcTopAppBar(
                title = state.title,
                navigationIcon = Icons.Default.ArrowBack,
                onNavigationClick = { viewModel.onBackClicked() },
            )
        },
        backgroundColor = MaterialTheme.colors.background,
        content = { padding ->
            BoxWithNineteenPlusLogo(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(padding),
                isLoading = state.isLoading,
                content = {
                    BackgroundImage()
                    Column(
                        modifier = Modifier
                            .verticalScroll(rememberScrollState())
                            .padding(bottom = 32.dp)
                    ) {
                        // Binding the status to a local lets each branch use its smart-cast
                        // subtype.
                        when (val it = state.ticketStatus) {
                            //region Not a winner
                            is TicketStatus.NotAWinner -> {
                                // The click is reported to the view model with the button's status
                                // rather than navigating here, and any navigation returns later as
                                // an event.
                                NotAWinner(
                                    status = it,
                                    onResultsButtonClicked = { resultsButtonStatus ->
                                        viewModel.onResultsButtonClicked(resultsButtonStatus)
                                    },
                                )
                            }
                            //endregion

                            //region Invalid
                            is TicketStatus.Invalid -> {
                                // This button calls onNavigateBack directly and does not go
                                // through the view model.
                                InvalidResult(
                                    title = it.statusDescription,
                                    onButtonClicked = {
                                        onNavigateBack.invoke()
                                    },
                                )
                            }
                            //endregion

                            //region Unsupported
                            is TicketStatus.Unsupported -> {
                                // This branch has no button, so the top bar's back arrow is the
                                // only exit.
                                UnsupportedResult(it.statusDescription)
                            }
                            //endregion

                            //region Winner
                            is TicketStatus.Winner -> {
                                // Wired the same way as NotAWinner: the results button goes
                                // through the view model.
                                Winner(
                                    status = it,
                                    onResultsButtonClicked = { resultsButtonStatus ->
                                        viewModel.onResultsButtonClicked(resultsButtonStatus)
                                    },
                                )
                            }

                            is TicketStatus.LoadingStatus -> {
                                //Show generic
                                InvalidResult(
                                    title = stringResource(R.string.scan_results_generic_error),
                                    onButtonClicked = {
                                        onNavigateBack.invoke()
                                    },
                                )
                            }

                            else -> {
                                /* nop */
                            }
                            //endregion
                        }
                    }
                }
            )
            state.serviceMessage?.let { message ->
                // An option of a type the app does not know is left out rather than crashing.
                val messageOptions = message.options
                    .filter { actionOption -> MasOptionType.fromType(actionOption.type) != null }
                    .map { actionOption ->
                        MessageOption(
                            type = MasOptionType.fromType(actionOption.type)!!,
                            url = actionOption.url,
                            content = actionOption.content
                        )
                    }
                // Only the filtered options reach the dialog. For example, three options where one
                // type is unknown give a dialog with two buttons.
                val serviceMessage = ServiceMessage(
                    type = message.type,
                    message = message.message,
                    options = messageOptions
                )
                // The dialog stays up as long as state.serviceMessage is non-null. Each button
                // hands its callback argument to the view model.
                ServiceMessageDialog(
                    serviceMessage = serviceMessage,
                    onButtonClicked = {
                        viewModel.onServiceMessageButtonClicked(it)
                    }
                )
            }
        }
    )

    // Dismissing the dialog and pressing its confirm button both call the same handler. The dialog
    // shows for as long as state.errorDialog is non-null.
    state.errorDialog?.let { error ->
        ErrorDialog(
            title = error.title,
            text = error.text,
            onDismissRequest = {
                viewModel.onErrorDialogClicked()
            },
            confirmButtonClicked = {
                viewModel.onErrorDialogClicked()
            }
        )
    }
}

/**
 * Decorative backdrop with a null contentDescription, so accessibility services skip it.
 */
@Composable
fun BackgroundImage() {
    // Crop scales the image to cover the whole area while keeping its proportions, trimming
    // whatever overflows.
    Image(
        painter = painterResource(id = R.drawable.background_scan_results),
        contentDescription = null,
        modifier = Modifier.fillMaxSize(),
        contentScale = ContentScale.Crop
    )
}
