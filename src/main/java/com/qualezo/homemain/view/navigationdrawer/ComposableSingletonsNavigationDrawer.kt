package com.qualezo.homemain.view.navigationdrawer

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImageContent
import coil.compose.SubcomposeAsyncImageScope

object ComposableSingletonsNavigationDrawer {
    // SubcomposeAsyncImage content: a 16x16 image indented by 24, tinted from the theme colours
    @JvmField
    val tintedMenuIcon: @Composable SubcomposeAsyncImageScope.() -> Unit = {
        if (painter.state is AsyncImagePainter.State.Success) {
            SubcomposeAsyncImageContent(
                modifier = Modifier.padding(start = 24.dp).size(16.dp),
                // blend mode SrcIn paints the icon's shape in the theme colour
                colorFilter = ColorFilter.tint(MaterialTheme.colors.error, BlendMode.SrcIn),
            )
        }
    }
}
