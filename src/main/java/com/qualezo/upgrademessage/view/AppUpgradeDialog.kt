package com.qualezo.upgrademessage.view

import androidx.compose.material.AlertDialog
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.qualezo.lotto.R

/** Tells the user that this version is no longer supported and a newer one is needed. */
@Composable
fun AppUpgradeDialog() {
    AlertDialog(
        onDismissRequest = {},
        confirmButton = {},
        text = { Text(stringResource(R.string.app_upgrade_message)) },
    )
}
