package com.qualezo.lotto.ui

import androidx.compose.runtime.Composable
import com.qualezo.design.theme.BclcTheme
import com.qualezo.lotto.navigation.RootNavGraph

/**
 * The whole app: the theme around the root navigation graph. closeApp and openUrl are the host's.
 */
@Composable
fun AppScreen(
    closeApp: () -> Unit,
    openUrl: (String) -> Unit,
) {
    BclcTheme {
        RootNavGraph(
            openUrl = openUrl,
            closeApp = closeApp,
        )
    }
}
