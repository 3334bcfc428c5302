package com.qualezo.design.theme

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import com.qualezo.lotto.R

/**
 * AppTypography reads this value.
 */
val OmnesFontFamily = FontFamily(
    Font(R.font.omnes_bold_roman, FontWeight.Bold),
    Font(R.font.omnes_medium_roman, FontWeight.Medium),
    Font(R.font.omnes_semibold_roman, FontWeight.SemiBold)
)
