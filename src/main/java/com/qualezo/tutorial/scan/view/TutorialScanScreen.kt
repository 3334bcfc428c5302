/*
 * Draws the scan tutorial as a gradient column, with a title and body text on top and an
 * illustration and full-width button at the bottom. Pressing the button asks the view model to
 * complete the tutorial. A launched effect collects the view model's completion flow and calls the
 * home-navigation callback when it emits Done, so leaving the screen goes through that flow rather
 * than the click itself.
 */
package com.qualezo.tutorial.scan.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.qualezo.design.components.FullWidthButton
import com.qualezo.lotto.R

/**
 * Title drawn in onPrimary over the gradient, with padding that sets its gap from the top edge and
 * from the body.
 */
@Composable
fun TutorialScanTitle() {
    Text(
        stringResource(R.string.tutorial_scan_title),
        modifier = Modifier.padding(start = 48.dp, top = 40.dp, end = 48.dp, bottom = 16.dp),
        color = MaterialTheme.colors.onPrimary,
        style = MaterialTheme.typography.h5
    )
}

/**
 * Body text shares the title's 48 dp side insets so both blocks line up.
 */
@Composable
fun TutorialScanBodyText() {
    Text(
        stringResource(R.string.tutorial_scan_body),
        modifier = Modifier.padding(horizontal = 48.dp),
        color = MaterialTheme.colors.onPrimary,
        style = MaterialTheme.typography.body1
    )
}


/**
 * Entry point used by the navigation graph; it forwards the callback and lets the screen obtain
 * its default view model.
 */
@Composable
internal fun TutorialScanRoute(
    navigateToHome: () -> Unit
) {
    TutorialScanScreen(navigateToHome)
}

@Composable
fun TutorialScanScreen(
    navigateToHome: () -> Unit,
    viewModel: TutorialScanViewModel = hiltViewModel()
) {
    // Keyed on Unit, so collection starts once when the screen enters composition and is cancelled
    // when it leaves; recomposition does not restart it.
    LaunchedEffect(Unit) {
        viewModel.completionFlow.let { flow ->
            flow.collect { completion ->
                when (completion) {
                    // Other completion values are ignored, so only Done leaves the screen.
                    TutorialScanCompletion.Done -> {
                        navigateToHome()
                    }
                    else -> { /* Nothing */ }
                }
            }
        }
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(
                brush = Brush.verticalGradient(
                    listOf(MaterialTheme.colors.primary, MaterialTheme.colors.secondary)
                )
            ),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Title and body take the remaining height, keeping the image and button at the bottom.
        Column(
            modifier = Modifier.weight(1f),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            TutorialScanTitle()
            TutorialScanBodyText()
        }

        Column(
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Fit scaling keeps the whole illustration visible within the full width.
            Image(
                painter = painterResource(id = R.drawable.background_tutorial_scan),
                contentDescription = "",
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 42.dp),
                contentScale = ContentScale.Fit
            )

            // The click only notifies the view model; navigation waits for the completion flow
            // above to emit Done.
            FullWidthButton(
                text = stringResource(R.string.tutorial_scan_button),
                onClick = {
                    viewModel.onCompleteTutorial()
                }
            )
        }
    }
}
