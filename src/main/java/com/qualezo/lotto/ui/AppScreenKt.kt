package com.qualezo.lotto.ui

import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.d_2
import com.qualezo.design.theme.AppTheme
import composition.ComposableLambdas

public fun AppScreen(
    changed: Int,
    composer: d_2,
    closeApp: () -> Unit,
    openUrl: (String) -> Unit,
) {
    val composable: ComposerImpl = composer.p(-1572123348)
    // Change flags: bits for closeApp (0xe) and openUrl (0x70)
    var dirty = changed
    // Compares closeApp only when the caller gave no flag for it: 4 means changed, 2 means same.
    if ((changed and 0xe) == 0) {
        dirty = (if (composable.H(closeApp)) 4 else 2) or changed
    }
    // The same for openUrl in bits 4-6: 32 means changed, 16 means same.
    if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composable.H(openUrl)) 32 else 16)
    }
    // 18 is 2 or 16, meaning both callbacks are unchanged. For example, dirty 20 (closeApp
    // changed) recomposes.
    if ((dirty and 0x5b) == 18 && composable.s()) {
        composable.w()
    } else {
        AppTheme(
            ComposableLambdas.composableLambda(
                composable,
                -1579058842,
                AppScreenContent(
                    openUrl = openUrl,
                    closeApp = closeApp,
                    dirty = dirty,
                ),
            ),
            composable,
            6,
        )
    }
    // Stores a restart block so the scope can recompose on its own.
    val scope = composable.V()
    if (scope != null) {
        scope.d = AppScreenRecomposeBlock(closeApp, openUrl, changed)
    }
}
