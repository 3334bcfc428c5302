/*
 * Shows up to two product logos side by side, vertically centered, each scaled to a fixed height.
 */
package com.qualezo.scan.results.view.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

@Composable
fun ProductLogoImage(logoImage: Int) {
    // The height is fixed at 65 dp, and Fit scales the width to keep the aspect ratio. With the
    // padding, each logo takes 127 dp of height. The null description leaves the image unannounced
    // to accessibility services.
    Image(
        painter = painterResource(id = logoImage),
        contentDescription = null,
        modifier =
            Modifier.padding(top = 32.dp, bottom = 30.dp).height(65.dp),
        contentScale = ContentScale.Fit,
    )
}

@Composable
fun ResultsLogo(
    mainLogo: Int?,
    secondaryLogo: Int?,
) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
    ) {
        mainLogo?.let { ProductLogoImage(logoImage = it) }
        // The 42 dp gap is added only with a secondary logo, so a secondary logo shown without a
        // main one still starts with that gap. If both are null, the row is empty.
        secondaryLogo?.let {
            Spacer(Modifier.width(42.dp))
            ProductLogoImage(logoImage = it)
        }
    }
}
