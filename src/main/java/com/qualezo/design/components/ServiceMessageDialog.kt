/*
 * Shows a ServiceMessage as a modal dialog whose title is the message type in upper case and whose
 * body is the message text. Each option becomes one text button, and a tap passes that option back
 * to the caller.
 */
package com.qualezo.design.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.AlertDialog
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun ServiceMessageDialog(
    serviceMessage: ServiceMessage,
    onButtonClicked: (options: MessageOption) -> Unit
) {

    // The empty onDismissRequest means an outside tap or back press leaves the dialog open. It
    // goes away only when the caller stops composing it, for example after handling
    // onButtonClicked.
    AlertDialog(
        onDismissRequest = { },
        confirmButton = {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(8.dp, vertical = 2.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                // Buttons keep list order and SpaceBetween spreads them across the row. With no
                // options the row is empty, so the dialog cannot be closed from inside.
                serviceMessage.options.forEach { option ->
                    TextButton(
                        onClick = { onButtonClicked(option) },
                    ) {
                        Text(
                            text = option.content,
                            color = MaterialTheme.colors.secondary
                        )
                    }
                }
            }
        },
        title = {
            Text(
                text = serviceMessage.type.uppercase()
            )
        },
        text = {
            Text(serviceMessage.message)
        }
    )
}
