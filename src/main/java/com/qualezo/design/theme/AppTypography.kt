/*
 * Builds the app's Material typography once, when the object is first used. Each style uses the
 * Omnes family from OmnesFontFamily and is placed into its named Typography slot.
 */
package com.qualezo.design.theme

import androidx.compose.material.Typography
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

object AppTypography {
    val typography: Typography

    init {
        // This family defines only Bold, Medium and SemiBold faces. The Normal weight of body2 and
        // subtitle2 has no exact face in it, so it resolves to one of those three faces.
        val fontFamily = OmnesFontFamily

        // Only h1, body1 and body2 set a line height.
        val h1 = TextStyle(fontSize = 40.sp, fontWeight = FontWeight.SemiBold, fontFamily = fontFamily, letterSpacing = 1.sp, lineHeight = 43.sp)

        val h2 = TextStyle(fontSize = 34.5.sp, fontWeight = FontWeight.Bold, fontFamily = fontFamily, letterSpacing = 0.69.sp)

        val h3 = TextStyle(fontSize = 30.sp, fontWeight = FontWeight.Bold, fontFamily = fontFamily, letterSpacing = 0.5.sp)

        val h4 = TextStyle(fontSize = 22.sp, fontWeight = FontWeight.Bold, fontFamily = fontFamily, letterSpacing = 0.2.sp)

        val h5 = TextStyle(fontSize = 18.sp, fontWeight = FontWeight.SemiBold, fontFamily = fontFamily, letterSpacing = 0.3.sp)

        val body1 = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Medium, fontFamily = fontFamily, lineHeight = 20.sp)

        val body2 = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Normal, fontFamily = fontFamily, lineHeight = 20.sp)

        // Same 16sp size as body1, but SemiBold, spaced 0.5sp and without a set line height.
        val button = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.SemiBold, fontFamily = fontFamily, letterSpacing = 0.5.sp)

        val subtitle1 = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.SemiBold, fontFamily = fontFamily, letterSpacing = 0.0.sp)

        val subtitle2 = TextStyle(fontSize = 12.sp, fontWeight = FontWeight.Normal, fontFamily = fontFamily, letterSpacing = 0.0.sp)

        // h6, caption and overline keep Material's defaults.
        typography = Typography(
            h1 = h1, h2 = h2, h3 = h3, h4 = h4, h5 = h5,
            subtitle1 = subtitle1, subtitle2 = subtitle2, body1 = body1, body2 = body2, button = button
        )
    }
}
