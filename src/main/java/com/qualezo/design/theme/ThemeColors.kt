/*
 * Defines the app's colour palette as numbered ARGB values, then names each role the screens use
 * on one of those values. A few file-level values and a Colors extension make them available
 * outside the object.
 */
package com.qualezo.design.theme

import androidx.compose.material.Colors
import androidx.compose.ui.graphics.Color

/**
 * Colour constants, each built from a 32-bit ARGB literal.
 */
object ThemeColors {

    val White = Color(4294967295L)

    val Palette01 = Color(4293848814L)

    val Palette02 = Color(4284900966L)

    val Palette03 = Color(4278236642L)

    val Palette04 = Color(4278213817L)

    val Palette05 = Color(4278224330L)

    val Palette06 = Color(4292401368L)

    val Palette07 = Color(4282339933L)

    val Palette08 = Color(4293853184L)

    val Palette09 = Color(4285970688L)

    val Palette10 = Color(4293349651L)

    /**
     * Uses the same literal as Palette04, so both give one colour.
     */
    val Palette11 = Color(4278213817L)

    val Palette12 = Color(4294375158L)

    val Palette13 = Color(4287481407L)

    val Palette14 = Color(4278203238L)

    val Palette15 = Color(4292345867L)

    val Palette16 = Color(4292730333L)

    val Palette17 = Color(4281545523L)

    val Palette18 = Color(3425907507L)

    val Palette19 = Color(4280391411L)

    val Palette20 = Color(4282335818L)

    val Palette21 = Color(4292469218L)

    val Palette22 = Color(4282401869L)

    val Palette23 = Color(4288256409L)

    // The names the screens use, each on a palette value
    val ColorWhite = White
    /**
     * These roles are aliases: each reads its Palette field, so changing a palette literal changes
     * every role mapped to it. ColorIvory and ColorYellow are the only roles built from their own
     * literals.
     */
    val ColorSilver = Palette06
    val ColorDarkGreen = Palette09
    val ColorGreen = Palette13
    val ColorBlueGrey = Palette07
    val ColorGrey = Palette02
    val ColorTeal = Palette03
    val ColorLightGrey = Palette16
    val ColorLightBlue = Palette05
    val ColorPaleGrey = Palette12
    val ColorPale = Palette01
    val ColorIvory = Color(0xFFFFFBEB)
    val ColorBlack = Palette17
    val ColorYellow = Color(0xFFFFD100)
    val ColorRose = Palette15
    val ColorOrange = Palette10
    val ColorNavyAlpha = Palette18
}

/**
 * File-level names for code outside ThemeColors. ColorGreenAlt reads the same value as ColorGreen,
 * and ColorPink is the only one here built from its own literal.
 */
val ColorCobalt = ThemeColors.Palette04
val ColorGreenAlt = ThemeColors.Palette13
val ColorIvory = ThemeColors.ColorIvory
val ColorMist = ThemeColors.Palette21
val ColorOlive = ThemeColors.Palette09
val ColorPink = Color(0xFFF9D5DC)
val ColorRose = ThemeColors.ColorRose
val ColorSlate = ThemeColors.Palette22
val ColorSteel = ThemeColors.Palette20
val ColorYellow = ThemeColors.ColorYellow
val textPaleGrey = ThemeColors.Palette23

/** Dark text on the light backgrounds of the banners. */
val Colors.textDark: Color get() = ThemeColors.Palette17
