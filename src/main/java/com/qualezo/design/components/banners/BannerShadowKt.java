package com.qualezo.design.components.banners;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.lazy.i_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.u0_2;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;

import com.qualezo.lotto.R;

import kotlinx.coroutines.test.h_2;

public final class BannerShadowKt {
    /**
     * Draws a decorative shadow image. Bit 1 of $default means the caller left out modifier.
     */
    public static final void BannerShadow(int $changed, int $default, Composer $composer, Modifier modifier) {
        ComposerImpl composer = $composer.startRestartGroup(775646347);
        int dirty;
        if (($default & 1) != 0) {
            // A modifier that was left out is marked static (6), so it never forces recomposition.
            dirty = $changed | 6;
        } else if (($changed & 14) == 0) {
            // 4 marks the modifier as changed since the last composition, and 2 marks it as equal.
            dirty = $changed | (composer.changed(modifier) ? 4 : 2);
        } else {
            dirty = $changed;
        }

        // Skip only when the modifier is known to be unchanged and the composer allows skipping.
        if ((dirty & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (($default & 1) != 0) {
                modifier = Modifier.a_2.c;
            }
            Painter painter = i_2.t(R.drawable.home_jackpot_carousel_shadow, composer);
            // The null content description keeps the shadow out of accessibility output.
            ImageKt.Image(painter, null, h_2.E(modifier, 0.0F, -10, 1), null, ContentScale.a_2.d, 0.0F, null, composer, 24632, 104);
        }

        u0_2 scope = composer.endRestartGroup();
        if (scope != null) {
            // Captures the original flags so that a restart applies the same defaults again.
            scope.d = new BannerShadowKt$BannerShadow$1(modifier, $changed, $default);
        }
    }
}
