/*
 * Shows an AlertDialog with a single confirm button. When a title or text id is null, it falls
 * back to the generic error string resources. Pressing back or tapping outside calls
 * onDismissRequest, which does nothing by default.
 */
package com.qualezo.design.components

import androidx.compose.material.AlertDialog
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.window.DialogProperties
import com.qualezo.lotto.R

/** Material design dialog for generic errors */
@Composable
fun ErrorDialog(
  title: Int? = null,
  text: Int? = null,
  confirmButtonText: Int = R.string.dialog_ok_button,
  confirmButtonClicked: () -> Unit,
  onDismissRequest: () -> Unit = {},
) {
  AlertDialog(
    onDismissRequest = { onDismissRequest() },
    confirmButton = {
      TextButton(onClick = { confirmButtonClicked() }) {
        // The label comes from a string resource id, the dialog OK string by default, and is
        // tinted with the theme's secondary color.
        Text(stringResource(confirmButtonText), color = MaterialTheme.colors.secondary)
      }
    },
    title = { Text(stringResource(title ?: R.string.generic_error_dialog_title)) },
    text = { Text(stringResource(text ?: R.string.generic_error_dialog_text)) },
    properties =
      DialogProperties(dismissOnBackPress = true, dismissOnClickOutside = true),
  )
}
