/*
 * Draws the tutorial welcome screen: a centered title and a terms sentence whose link part opens
 * an address, above a picture and a full-width button. TutorialLandingRoute hands the navigation
 * callback to TutorialLandingScreen, which gets its view model from Hilt and observes its state.
 * The terms address flows from that state into TermsTextLink, which tags the link range of the
 * text with it, and a tap looks up the tag at the touched character to open the address. The
 * button only calls the navigation callback.
 */
package com.qualezo.tutorial.landing.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.hilt.navigation.compose.hiltViewModel
import com.qualezo.design.components.FullWidthButton
import com.qualezo.lotto.R

@Composable
fun TutorialLandingRoute(
    navigateToTutorialScan: () -> Unit,
) {
    TutorialLandingScreen(navigateToTutorialScan = navigateToTutorialScan)
}

/**
 * The default view model comes from hiltViewModel, which ties it to the nearest
 * ViewModelStoreOwner, so callers normally leave this parameter out.
 */
@Composable
fun TutorialLandingScreen(
    navigateToTutorialScan: () -> Unit,
    viewModel: TutorialLandingViewModel = hiltViewModel(),
) {
    // Collection follows the lifecycle, so state updates are gathered only while the screen is at
    // least started; only termsUrl is read here.
    val landingState by viewModel.termsState.collectAsStateWithLifecycle()

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(
                Brush.verticalGradient(
                    listOf(
                        MaterialTheme.colors.background, MaterialTheme.colors.surface
                    )
                )
            ),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The weight gives this column all the height the lower column leaves over, so the title
        // and link sit centered in the space above the picture.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            WelcomeTitle()

            TermsTextLink(landingState.termsUrl)
        }

        Column(
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            Image(
                painter = painterResource(id = R.drawable.background_tutorial_landing),
                contentDescription = "",
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 42.dp),
                contentScale = ContentScale.Fit
            )

            FullWidthButton(stringResource(id = R.string.tutorial_landing_ok_button), navigateToTutorialScan)
        }
    }
}

@Composable
fun WelcomeTitle() {
    Text(
        text = stringResource(id = R.string.tutorial_landing_title),
        modifier = Modifier.padding(
            start = 48.dp,
            top = 40.dp,
            end = 48.dp,
            bottom = 16.dp
        ),
        style = MaterialTheme.typography.h3,
        color = MaterialTheme.colors.onBackground,
    )
}

@Composable
fun TermsTextLink(
    termsUrl: String,
) {
    val prefixStr = stringResource(id = R.string.tutorial_landing_terms_prefix)
    val suffixStr = stringResource(id = R.string.tutorial_landing_terms_clickable_suffix)
    val linkColor = MaterialTheme.colors.primary

    val annotatedText = buildAnnotatedString {
        append(prefixStr)
        // The suffix is built as its own annotated string with ranges counted from its first
        // character; appending it shifts those ranges by the prefix length, so a 10-character
        // prefix moves a 0..5 range to 10..15.
        append(
            buildAnnotatedString {
                // The styled, clickable range stops one character before the end of the suffix
                val linkEnd = if (suffixStr.isBlank()) 0 else suffixStr.length - 1
                // With a suffix of "Terms." (6 characters) linkEnd is 5, so indices 0 to 4 get the
                // colour and the final character stays plain; a blank suffix gives an empty 0..0
                // range.
                addStyle(SpanStyle(color = linkColor), 0, linkEnd)
                addStringAnnotation(tag = "terms_url", annotation = termsUrl, start = 0, end = linkEnd)
                append(suffixStr)
            }
        )
    }

    val uriHandler = LocalUriHandler.current
    // onClick receives the character offset of the tap; querying annotations from offset to offset
    // returns the tag only when that character lies in the link range, so taps on the prefix or on
    // the suffix's last character do nothing.
    ClickableText(
        text = annotatedText,
        modifier = Modifier.padding(horizontal = 48.dp),
        style = TextStyle(
            fontSize = 16.sp,
            fontFamily = MaterialTheme.typography.body1.fontFamily,
            color = MaterialTheme.colors.onBackground,
            lineHeight = 20.sp,
        ),
        onClick = { offset ->
            annotatedText.getStringAnnotations(tag = "terms_url", start = offset, end = offset)
                .firstOrNull()
                ?.let { annotation ->
                    val link = annotation.item
                    // Before loading finishes termsUrl is the empty string from the initial state,
                    // so nothing opens until the address is known.
                    if (link.isNotEmpty()) uriHandler.openUri(link)
                }
        }
    )
}
