/*
 * Draws one legend-style entry: a small icon from a drawable resource, followed by a text label,
 * in a row centred vertically so that icon and text line up.
 */
package com.qualezo.results.view.components.lottosix49

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

@Composable
internal fun BallDrawnCell(
    resId: Int, ballColorText: String, modifier: Modifier
) {
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {

        // The icon is fixed at 13dp and has no content description, so screen readers treat it as
        // decorative and only the label text beside it carries meaning.
        Image(painter = painterResource(resId), modifier = Modifier.size(13.dp), contentDescription = null)
        Spacer(modifier = Modifier.width(3.dp))
        Text(
            text = ballColorText,
            style = MaterialTheme.typography.body2,
        )
    }
}
