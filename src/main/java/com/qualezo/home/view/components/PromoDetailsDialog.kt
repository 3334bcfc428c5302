/*
 * Shows one promotion in a modal dialog. Every way of dismissing it reports to onClose, and the
 * caller decides when to remove it.
 */
package com.qualezo.home.view.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import coil.compose.AsyncImage
import com.qualezo.home.business.Promotion

/** A promotion's picture and text over the home screen, with a close button. */
@Composable
fun PromoDetailsDialog(promotion: Promotion, onClose: () -> Unit) {
    // A back press or an outside tap calls onClose. The dialog stays on screen until the caller
    // stops composing it.
    Dialog(onDismissRequest = onClose) {
        Surface(shape = MaterialTheme.shapes.medium) {
            Column(Modifier.padding(16.dp)) {
                IconButton(onClick = onClose, modifier = Modifier.align(Alignment.End)) {
                    PromoDetailsCloseIcon()
                }
                // Loads the tile image asynchronously at full width; the promotion's name serves
                // as its accessible description.
                AsyncImage(model = promotion.tileImage, contentDescription = promotion.name, modifier = Modifier.fillMaxWidth())
                Text(promotion.tileContent, Modifier.padding(top = 16.dp), style = MaterialTheme.typography.body1)
            }
        }
    }
}
