/*
 * Draws one full-width row with a date label at the start and a radio button at the end, both
 * showing the same selected state.
 */
package com.qualezo.results.view.components.drawdateselection

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.material.MaterialTheme
import androidx.compose.material.RadioButton
import androidx.compose.material.RadioButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.qualezo.design.theme.ColorOlive
import com.qualezo.design.theme.ColorSteel

@Composable
fun DrawDateOption(text: String, isSelected: Boolean, onClick: (String) -> Unit) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .selectable(
                selected = isSelected,
                onClick = { onClick(text) }
            ),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = text,
            modifier = Modifier.align(Alignment.CenterStart)
                .padding(8.dp),
            color = ColorSteel,
            style = MaterialTheme.typography.body1.copy(fontSize = 20.sp)
        )
        // The button calls the same callback with the same text, so tapping either the row or the
        // button reports identically.
        RadioButton(
            selected = isSelected,
            onClick = { onClick(text) },
            modifier = Modifier.align(Alignment.CenterEnd),
            colors = RadioButtonDefaults.colors(selectedColor = ColorOlive)
        )
    }
}
