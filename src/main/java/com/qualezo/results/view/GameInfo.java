package com.qualezo.results.view;

import com.qualezo.design.theme.ThemeColors;
import com.qualezo.lotto.R;

/**
 * Display settings for one game: the colors are packed long values and the other fields are
 * resource ids.
 */
public abstract class GameInfo {
    public final long ballColor;
    public final long backgroundColor;
    public final int iconRes;
    public final int numbersRes;
    public final int titleRes;
    public final long titleColor;
    public final int subtitleRes;

    /**
     * The argument order matters: title, title color, background, ball color, numbers label,
     * subtitle, icon.
     */
    public GameInfo(int titleRes, long titleColor, long backgroundColor, long ballColor, int numbersRes, int subtitleRes, int iconRes) {
        this.titleRes = titleRes;
        this.titleColor = titleColor;
        this.backgroundColor = backgroundColor;
        this.ballColor = ballColor;
        this.numbersRes = numbersRes;
        this.subtitleRes = subtitleRes;
        this.iconRes = iconRes;
    }

    public static final class BC49Info extends GameInfo {
        public static final BC49Info instance = new BC49Info();
        
        public BC49Info() {
            // Ball color equals title color here; the numbers label is the bonus string.
            super(R.string.results_bc49_title, ThemeColors.ColorYellow, ThemeColors.ColorIvory, ThemeColors.ColorYellow, R.string.results_bonus, R.string.results_bc49, R.drawable.ic_bc49_extra);
        }
    }

    public static final class DailyGrandInfo extends GameInfo {
        public static final DailyGrandInfo instance = new DailyGrandInfo();
        
        public DailyGrandInfo() {
            // Uses the grand number label instead of the bonus label.
            super(R.string.results_daily_grand_title, ThemeColors.ColorPaleGrey, ThemeColors.ColorIvory, ThemeColors.ColorPaleGrey, R.string.results_grand_number, R.string.results_daily_grand, R.drawable.ic_dgrd_extra);
        }
    }

    public static final class LottoMaxInfo extends GameInfo {
        public static final LottoMaxInfo instance = new LottoMaxInfo();
        
        public LottoMaxInfo() {
            super(R.string.results_lotto_max_title, ThemeColors.ColorLightBlue, ThemeColors.ColorIvory, ThemeColors.ColorLightBlue, R.string.results_bonus, R.string.results_Lotto_max, R.drawable.ic_lmax_extra);
        }
    }

    public static final class SixFortyNineInfo extends GameInfo {
        public static final SixFortyNineInfo instance = new SixFortyNineInfo();
        
        public SixFortyNineInfo() {
            // Unlike the other games, the ball color matches the background, not the title color.
            super(R.string.results_six_49_title, ThemeColors.ColorBlack, ThemeColors.ColorPale, ThemeColors.ColorPale, R.string.results_bonus, R.string.results_six_49, R.drawable.ic_six49_extra);
        }
    }
}
