/*
 * Each subclass fixes one game's display values in its constructor call and exposes one shared
 * instance through its companion.
 */
package com.qualezo.results.view

import androidx.compose.ui.graphics.Color
import com.qualezo.design.theme.ThemeColors
import com.qualezo.lotto.R

/**
 * Display settings for one game: the colors are theme colours and the other fields are
 * resource ids.
 *
 * The argument order matters: title, title color, background, ball color, numbers label,
 * subtitle, icon.
 */
abstract class GameInfo(
    val titleRes: Int,
    val titleColor: Color,
    val backgroundColor: Color,
    val ballColor: Color,
    val numbersRes: Int,
    val subtitleRes: Int,
    val iconRes: Int
) {

    /**
     * BC49, Daily Grand and Lotto Max share the Ivory background and reuse their title colour for
     * the balls.
     */
    class BC49Info : GameInfo(R.string.results_bc49_title, ThemeColors.ColorYellow, ThemeColors.ColorIvory, ThemeColors.ColorYellow, R.string.results_bonus, R.string.results_bc49, R.drawable.ic_bc49_extra) {
        companion object {
            /**
             * Created when BC49Info's companion is first used; later reads return the same object.
             */
            val instance = BC49Info()
        }
    }

    /**
     * Daily Grand is the only game whose numbers label uses the grand-number string instead of the
     * bonus one.
     */
    class DailyGrandInfo : GameInfo(R.string.results_daily_grand_title, ThemeColors.ColorPaleGrey, ThemeColors.ColorIvory, ThemeColors.ColorPaleGrey, R.string.results_grand_number, R.string.results_daily_grand, R.drawable.ic_dgrd_extra) {
        companion object {
            val instance = DailyGrandInfo()
        }
    }

    class LottoMaxInfo : GameInfo(R.string.results_lotto_max_title, ThemeColors.ColorLightBlue, ThemeColors.ColorIvory, ThemeColors.ColorLightBlue, R.string.results_bonus, R.string.results_Lotto_max, R.drawable.ic_lmax_extra) {
        companion object {
            val instance = LottoMaxInfo()
        }
    }

    /**
     * 6/49 differs: a black title on the Pale background, with balls in that same Pale colour.
     */
    class SixFortyNineInfo : GameInfo(R.string.results_six_49_title, ThemeColors.ColorBlack, ThemeColors.ColorPale, ThemeColors.ColorPale, R.string.results_bonus, R.string.results_six_49, R.drawable.ic_six49_extra) {
        companion object {
            val instance = SixFortyNineInfo()
        }
    }
}
