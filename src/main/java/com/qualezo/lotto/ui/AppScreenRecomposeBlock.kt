package com.qualezo.lotto.ui

/**
 * Re-runs AppScreen with the same callbacks when this scope recomposes.
 */
internal class AppScreenRecomposeBlock(
    private val closeApp: () -> Unit,
    private val openUrl: (String) -> Unit,
    private val changed: Int,
) : (androidx.compose.runtime.d_2, Int) -> Unit {
    override fun invoke(
        composer: androidx.compose.runtime.d_2,
        force: Int,
    ) {
        AppScreen(
            closeApp = closeApp,
            openUrl = openUrl,
            composer = composer,
            changed = (changed or 1),
        )
    }
}
