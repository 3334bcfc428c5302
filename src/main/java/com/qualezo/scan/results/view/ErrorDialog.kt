package com.qualezo.scan.results.view

import androidx.annotation.StringRes
import com.qualezo.lotto.R

/** The error shown when the ticket could not be checked: by default, no connection. */
data class ErrorDialog(
    @StringRes val title: Int = R.string.generic_no_internet_dialog_title,
    @StringRes val text: Int = R.string.generic_no_internet_dialog_text,
)
