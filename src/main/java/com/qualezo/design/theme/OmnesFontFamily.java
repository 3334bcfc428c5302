package com.qualezo.design.theme;

import androidx.compose.ui.text.font.h_2;
import androidx.compose.ui.text.font.m_2;

import com.qualezo.lotto.R;
import com.google.android.gms.internal.mlkit_common.s_2;

import kotlin.collections.k_2;

public final class OmnesFontFamily {
    public static final h_2 OmnesFontFamily;

    static {
        androidx.compose.ui.text.font.d_2[] fonts = {
                s_2.f(R.font.omnes_bold_roman, m_2.y),
                s_2.f(R.font.omnes_medium_roman, m_2.v),
                s_2.f(R.font.omnes_semibold_roman, m_2.x)
        };
        // AppTypography reads this field. Java class initialization fills it on first access, so
        // AppTypography never sees null.
        OmnesFontFamily = new h_2(k_2.U(fonts));
    }
}
