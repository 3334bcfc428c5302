package com.qualezo.design.theme

import androidx.compose.material.MaterialTheme
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable

/**
 * Material color slots are reused for app-specific roles, so each slot's trailing note names where
 * it actually appears; changing one slot recolors every component listed beside it.
 */
val colors = lightColors(
    primary = ThemeColors.ColorWhite, //background
    primaryVariant = ThemeColors.ColorSilver,  //input button
    secondary = ThemeColors.ColorDarkGreen, //buttons, check boxes
    secondaryVariant = ThemeColors.ColorGreen, // button disabled state
    onPrimary = ThemeColors.ColorBlueGrey, //drop downs
    onSecondary = ThemeColors.ColorGrey, // Toggle switch off, toggle on shaded, radio button disabled border and inner circle, but button outline text
    background = ThemeColors.ColorTeal, //Checkbox background
    onBackground = ThemeColors.ColorLightGrey, // toggle bar, toggle on button
)


/**
 * App theme: wraps [content] in MaterialTheme with the app's colors, typography and shapes.
 */
@Composable
fun BclcTheme(
    content: @Composable () -> Unit
) = MaterialTheme(
    colors = colors,
    typography = AppTypography.typography,
    shapes = CornerShapes.shapes,
    content = content
)
