/*
 * Shows an editable dialog for the mock server IP. Typed text stays in local state and goes to the
 * caller's callback only when OK is tapped. Both dismissal and confirmation close the dialog by
 * writing false to the caller-owned showDialog state.
 */
package com.qualezo.debug.main.view.components

import androidx.compose.material.AlertDialog
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.res.stringResource
import com.qualezo.lotto.R

/**
 * Because remember has no key, a change to mockServerIp while this stays composed does not reset
 * the field's text.
 */
@Composable
fun EditMockServerIpDialog(
    showDialog: MutableState<Boolean>,
    mockServerIp: String,
    updateMockServerIp: (String) -> Unit,
) {
    // Local copy of the input; it is only passed on when the confirm button is pressed
    var text by remember { mutableStateOf(mockServerIp) }

    // Back press or outside tap only hides the dialog, so edits are dropped and updateMockServerIp
    // is not called.
    AlertDialog(
        onDismissRequest = {
            showDialog.value = false
        },
        confirmButton = {
            ConfirmButton(
                text = text,
                showDialog = showDialog,
                updateMockServerIp = updateMockServerIp,
            )
        },
        text = {
            TextField(
                value = text,
                onValueChange = {
                    text = it
                },
                label = {
                    Text(
                        text = stringResource(id = R.string.debug_mock_server_ip_dialog_title),
                        color = MaterialTheme.colors.onSurface,
                    )
                },
                colors =
                    TextFieldDefaults.textFieldColors(
                        cursorColor = MaterialTheme.colors.onSurface,
                    ),
            )
        },
    )
}

/**
 * Recomposed with each keystroke, so the click lambda always sees the latest typed text.
 */
@Composable
fun ConfirmButton(
    text: String,
    showDialog: MutableState<Boolean>,
    updateMockServerIp: (String) -> Unit,
) {
    // Text is passed unchanged, with no trimming or validation, so even an empty string reaches
    // the callback before the dialog hides.
    TextButton(
        onClick = {
            updateMockServerIp(text)
            showDialog.value = false
        },
    ) {
        Text(
            text = stringResource(id = R.string.dialog_ok_button),
            color = MaterialTheme.colors.onSurface,
        )
    }
}
