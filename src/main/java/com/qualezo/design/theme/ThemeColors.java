package com.qualezo.design.theme;

import androidx.compose.foundation.layout.PaddingKt;

/**
 * Colour constants, each built by PaddingKt.e from a 32-bit literal. Keep the L suffix, since
 * every literal here exceeds Integer.MAX_VALUE.
 */
public final class ThemeColors {

    public static final long White = PaddingKt.e(4294967295L);

    public static final long Palette01 = PaddingKt.e(4293848814L);

    public static final long Palette02 = PaddingKt.e(4284900966L);

    public static final long Palette03 = PaddingKt.e(4278236642L);

    public static final long Palette04 = PaddingKt.e(4278213817L);

    public static final long Palette05 = PaddingKt.e(4278224330L);

    public static final long Palette06 = PaddingKt.e(4292401368L);

    public static final long Palette07 = PaddingKt.e(4282339933L);

    public static final long Palette08 = PaddingKt.e(4293853184L);

    public static final long Palette09 = PaddingKt.e(4285970688L);

    public static final long Palette10 = PaddingKt.e(4293349651L);

    /**
     * Built from the same literal as Palette04, so the two are equal. Changing one does not change
     * the other.
     */
    public static final long Palette11 = PaddingKt.e(4278213817L);

    public static final long Palette12 = PaddingKt.e(4294375158L);

    public static final long Palette13 = PaddingKt.e(4287481407L);

    public static final long Palette14 = PaddingKt.e(4278203238L);

    public static final long Palette15 = PaddingKt.e(4292345867L);

    public static final long Palette16 = PaddingKt.e(4292730333L);

    public static final long Palette17 = PaddingKt.e(4281545523L);

    public static final long Palette18 = PaddingKt.e(3425907507L);

    public static final long Palette19 = PaddingKt.e(4280391411L);

    public static final long Palette20 = PaddingKt.e(4282335818L);

    public static final long Palette21 = PaddingKt.e(4292469218L);

    public static final long Palette22 = PaddingKt.e(4282401869L);

    public static final long Palette23 = PaddingKt.e(4288256409L);

}
