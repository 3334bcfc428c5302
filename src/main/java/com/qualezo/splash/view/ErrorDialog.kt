package com.qualezo.splash.view

import androidx.annotation.StringRes
import com.qualezo.lotto.R

/** The error shown when the device could not be registered. */
data class ErrorDialog(
    @StringRes val title: Int = R.string.generic_error_dialog_title,
    @StringRes val message: Int = R.string.generic_error_dialog_text,
)
