/*
 * Holds a shared composable lambda for the results carousel: a full-width box filled with
 * ColorPink and no content.
 */
package com.qualezo.results.view.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.qualezo.design.theme.ColorPink

internal object ComposableSingletons {

    /**
     * The lambda is stored in an object property, so every use shares one instance. It sets no
     * height, so its height comes from the constraints of wherever it is placed.
     */
    internal object ResultsCarousel {
        // Empty coloured box used as a placeholder in the results carousel
        internal val placeholder: @Composable () -> Unit = {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(ColorPink)
            ) {}
        }

    }
}
