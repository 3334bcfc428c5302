/*
 * Models home tiles: a plain title-and-image tile, or one also carrying a web view title and URL.
 */
package com.qualezo.home.view

import com.qualezo.lotto.R

/**
 * image is a drawable resource id.
 */
sealed class HomeTile(
    open val title: String,
    open val image: Int,
) {
    data class Regular(
        override val title: String,
        override val image: Int
    ) : HomeTile(title, image)

    data class WebView(
        override val title: String,
        // Web view tiles always show the brand image
        override val image: Int = R.drawable.ic_bclc_brand_brown,
        val webViewTitle: String,
        val webViewUrl: String,
    ) : HomeTile(title, image)
}
