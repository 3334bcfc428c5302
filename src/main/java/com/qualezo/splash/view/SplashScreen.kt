/*
 * Shows the splash screen as three fixed images in a full-size box, while a Hilt-provided
 * SplashViewModel drives what happens next. One-off events are collected into a
 * NavigationEventCollector, which calls the home or tutorial callback. The UI state is read only
 * for an optional error dialog, and that dialog closes the app.
 */
package com.qualezo.splash.view

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.hilt.navigation.compose.hiltViewModel
import com.qualezo.design.components.ErrorDialog
import com.qualezo.lotto.R

@Composable
fun SplashRoute(
    navigateToTutorial: () -> Unit,
    navigateToHome: () -> Unit,
    closeApp: () -> Unit
) {
    // closeApp must be passed by name because the defaulted viewModel parameter comes before it.
    SplashScreen(
        navigateToTutorial, navigateToHome, closeApp = closeApp
    )
}

@Composable
fun SplashScreen(
    navigateToTutorial: () -> Unit,
    navigateToHome: () -> Unit,
    viewModel: SplashViewModel = hiltViewModel(),
    closeApp: () -> Unit
) {
    // State is gathered with lifecycle awareness, so updates stop being collected while the screen
    // is below STARTED.
    val splashUiState by viewModel.state.collectAsStateWithLifecycle()

    // Keyed on Unit, so collection starts once when the screen enters composition, continues
    // across recompositions and is cancelled when the screen leaves.
    LaunchedEffect(Unit) {
        viewModel.events
            .collect(
                NavigationEventCollector(
                    navigateToHome,
                    navigateToTutorial
                )
            )
    }

    Box(modifier = Modifier.fillMaxSize()) {
        // Unspecified tint keeps each drawable's own colours, and the null descriptions leave
        // these images out of accessibility services.
        Icon(
            painter = painterResource(id = R.drawable.ic_bclc_brand),
            contentDescription = null,
            modifier = Modifier.align(Alignment.Center),
            tint = Color.Unspecified
        )

        Icon(
            painter = painterResource(id = R.drawable.ic_bclc_logo),
            contentDescription = null,
            modifier = Modifier.align(Alignment.BottomCenter).padding(bottom = 24.dp),
            tint = Color.Unspecified
        )

        Icon(
            painter = painterResource(id = R.drawable.ic_19_plus),
            contentDescription = null,
            modifier = Modifier.align(Alignment.BottomEnd).padding(end = 16.dp, bottom = 30.dp),
            tint = Color.Unspecified
        )
    }

    // A dialog is shown only while the state holds an error; its button and dismissing it both
    // close the app.
    splashUiState.errorDialog?.let {
        // Remembered per closeApp, so both dialog handlers share one lambda that is not rebuilt on
        // every recomposition.
        val close = remember(closeApp) { { closeApp() } }
        ErrorDialog(title = it.title, text = it.message, confirmButtonClicked = close, onDismissRequest = close)
    }
}
