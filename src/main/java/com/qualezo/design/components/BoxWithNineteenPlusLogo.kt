/*
 * Wraps caller-supplied content in a Box and draws an optional centered progress spinner and a
 * white 19+ icon in the bottom-end corner on top of it. The icon reacts to taps only when
 * isIconEnabled is true, and that flag is false by default.
 */
package com.qualezo.design.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.qualezo.lotto.R

/** Material design box containing the 19+ logo */
@Composable
fun BoxWithNineteenPlusLogo(
    modifier: Modifier = Modifier,
    isLoading: Boolean = false,
    onIconClick: () -> Unit = {},
    isIconEnabled: Boolean = false,
    content: @Composable () -> Unit,
) {
    Box(modifier = modifier) {
        // Content is emitted first so that the spinner and icon, declared after it, are stacked
        // above it.
        content()
        if (isLoading) {
            CircularProgressIndicator(
                modifier = Modifier.align(Alignment.Center),
                color = MaterialTheme.colors.primary,
            )
        }
        // Padding comes before clickable, so the tap area is just the icon, inset 16dp from the
        // end and 10dp from the bottom.
        Icon(
            painterResource(R.drawable.ic_19_plus),
            "19+",
            modifier = Modifier.align(Alignment.BottomEnd)
                .padding(end = 16.dp, bottom = 10.dp)
                .clickable(enabled = isIconEnabled) { onIconClick() },
            tint = Color.White,
        )
    }
}
