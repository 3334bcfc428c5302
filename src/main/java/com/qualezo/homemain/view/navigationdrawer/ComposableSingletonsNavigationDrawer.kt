package com.qualezo.homemain.view.navigationdrawer

import android.graphics.BlendModeColorFilter

import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.material.LocalColors
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.k_2
import androidx.compose.ui.graphics.s_2

import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImageKt
import coil.compose.SubcomposeAsyncImageScope

import p5.b

object ComposableSingletonsNavigationDrawer {
    // SubcomposeAsyncImage content: a 16x16 image indented by 24, tinted from the theme colours
    @JvmField
    val lambda_1994814447: ComposableLambdaImpl = b.F(
        { SubcomposeAsyncImage: SubcomposeAsyncImageScope, composer: Composer, changed: Int ->
            var i = changed
            // When the low bits of changed are zero, the scope's stability is unknown, so ask the
            // composer and record 4 for changed or 2 for unchanged.
            if ((i and 0xe) == 0) {
                i = i or if (composer.changed(SubcomposeAsyncImage)) 4 else 2
            }
            // The comparison with 18 checks that the scope is marked unchanged and that no other
            // flag bits are set, so the whole body can be skipped.
            if ((i and 0x5b) == 18 && composer.skipping) {
                composer.skipToGroupEnd()
            } else if (SubcomposeAsyncImage.j().O.getValue() is AsyncImagePainter.State.d_2) {
                val size = 16f
                val modifier = SizeKt.p(SizeKt.i(PaddingKt.c0(Modifier, 24f, 0.0f, 0.0f, 0.0f, 14), size), size)
                val tint = composer.consume(LocalColors).g()
                // blend mode 5 is SrcIn
                val filter: BlendModeColorFilter = k_2.a.a(tint, 5)
                // The trailing 62 is a defaults mask telling the callee to use its own defaults
                // for the arguments left null.
                SubcomposeAsyncImageKt.c(
                    SubcomposeAsyncImage, modifier, null, null, null, null, 0.0f, s_2(filter),
                    composer, (i and 0xe) or 0x30, 62,
                )
            }
        },
        1994814447,
        false,
    )
}
