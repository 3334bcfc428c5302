/*
 * Holds four RowScope composable lambdas, each laying out product banner drawables through
 * ProductImage with a number given to weightedHeight for each image; the rows hold three, three,
 * three and one banner.
 */
package com.qualezo.scan.results.view.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import com.qualezo.lotto.R

// Rows of product banner images; each image is weighted within its row.
internal object ComposableSingletonsUnsupportedResultKt {
    /**
     * First row: all three banners pass the same value, 45, to weightedHeight.
     */
    @JvmField
    internal val lambda1: @Composable RowScope.() -> Unit = {
        ProductImage(R.drawable.ic_lmax_banner, weightedHeight(45))
        ProductImage(R.drawable.ic_six49_banner, weightedHeight(45))
        ProductImage(R.drawable.ic_bc49_banner, weightedHeight(45))
    }

    /**
     * Unlike the first row, each banner here passes a different number (45, 40, 55) to
     * weightedHeight.
     */
    @JvmField
    internal val lambda2: @Composable RowScope.() -> Unit = {
        ProductImage(R.drawable.ic_dgrd_banner, weightedHeight(45))
        ProductImage(R.drawable.ic_keno_banner, weightedHeight(40))
        ProductImage(R.drawable.ic_pacific_poker_banner, weightedHeight(55))
    }

    @JvmField
    internal val lambda3: @Composable RowScope.() -> Unit = {
        ProductImage(R.drawable.ic_poker_lotto_banner, weightedHeight(45))
        ProductImage(R.drawable.ic_bc_50_50_banner, weightedHeight(45))
        ProductImage(R.drawable.ic_scratch_win_banner, weightedHeight(55))
    }

    /**
     * Last row holds a single banner, with the smallest value of any row, 35.
     */
    @JvmField
    internal val lambda4: @Composable RowScope.() -> Unit = {
        ProductImage(R.drawable.ic_sports_action_banner, weightedHeight(35))
    }
}
