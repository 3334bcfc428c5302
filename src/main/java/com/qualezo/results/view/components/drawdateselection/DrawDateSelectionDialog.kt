/*
 * Shows a dialog at the platform's default width that lists draw date options. Each time the
 * dialog's visibility flag changes, it scrolls the caller-owned LazyListState to the selected
 * option. The caller also owns the dialog state and handles dismiss and click callbacks. The
 * composable only passes the options, selected index and scroll state down to
 * DrawDateDialogContent.
 */
package com.qualezo.results.view.components.drawdateselection

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

import com.qualezo.design.theme.ThemeColors
import com.qualezo.results.view.DrawDateDialogState

@Composable
fun DrawDateSelectionDialog(
    dialogState: DrawDateDialogState,
    scrollState: LazyListState,
    onDismissRequest: () -> Unit,
    onClick: (Int) -> Unit,
) {
    // The effect is keyed on isVisible only, so a change to selectedOptionIndex while the dialog
    // stays open does not scroll the list again.
    LaunchedEffect(dialogState.isVisible) {
        // scroll to the selected option
        scrollState.scrollToItem(index = dialogState.selectedOptionIndex)
    }

    Dialog(
        onDismissRequest = { onDismissRequest() },
        properties = DialogProperties(usePlatformDefaultWidth = true),
    ) {
        Column(
            modifier = Modifier
                .background(ThemeColors.ColorNavyAlpha)
                .padding(top = 8.dp, bottom = 16.dp)
        ) {
            DrawDateDialogContent(
                optionsList = dialogState.optionsList,
                selectedOptionIndex = dialogState.selectedOptionIndex,
                onClick = onClick,
                scrollState = scrollState,
            )
        }
    }
}
