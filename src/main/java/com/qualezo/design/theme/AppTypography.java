package com.qualezo.design.theme;

import androidx.activity.o_2;
import androidx.compose.material.e2_2;
import androidx.compose.ui.text.font.h_2;
import androidx.compose.ui.text.font.m_2;
import androidx.compose.ui.text.s_2;

public final class AppTypography {
    public static final e2_2 AppTypography;

    static {
        // Reading this field runs OmnesFontFamily's static initializer first, so fontFamily is
        // never null here.
        h_2 fontFamily = OmnesFontFamily.OmnesFontFamily;

        // Only h1, subtitle2 and body1 pass a line height as the ninth argument. The other styles
        // pass 0L there.
        s_2 h1 = new s_2(0L, o_2.n(40), m_2.x, null, fontFamily, o_2.n(1), null, null, o_2.n(43), 196441);

        s_2 h2 = new s_2(0L, o_2.m(34.5), m_2.y, null, fontFamily, o_2.m(0.69), null, null, 0L, 261977);

        s_2 h3 = new s_2(0L, o_2.n(30), m_2.y, null, fontFamily, o_2.m(0.5), null, null, 0L, 261977);

        s_2 h4 = new s_2(0L, o_2.n(22), m_2.y, null, fontFamily, o_2.m(0.2), null, null, 0L, 261977);

        s_2 h5 = new s_2(0L, o_2.n(18), m_2.x, null, fontFamily, o_2.m(0.3), null, null, 0L, 261977);

        s_2 subtitle2 = new s_2(0L, o_2.n(16), m_2.v, null, fontFamily, 0L, null, null, o_2.n(20), 196569);

        s_2 body1 = new s_2(0L, o_2.n(14), m_2.w, null, fontFamily, 0L, null, null, o_2.n(20), 196569);

        s_2 body2 = new s_2(0L, o_2.n(16), m_2.x, null, fontFamily, o_2.m(0.5), null, null, 0L, 261977);

        s_2 h6 = new s_2(0L, o_2.n(14), m_2.x, null, fontFamily, o_2.m(0.0), null, null, 0L, 261977);

        s_2 subtitle1 = new s_2(0L, o_2.n(12), m_2.w, null, fontFamily, o_2.m(0.0), null, null, 0L, 261977);

        // Arguments are positional: h1 to h6, subtitle1, subtitle2, body1, body2. This differs
        // from the declaration order above, so match them by name.
        AppTypography = new e2_2(h1, h2, h3, h4, h5, h6, subtitle1, subtitle2, body1, body2, 12353);
    }
}
