/*
 * Registers a nested graph routed as "home_route" whose home screen receives each callback
 * unchanged, so the caller decides what every navigation and app action does.
 */
package com.qualezo.home.navigation

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.navigation
import com.qualezo.home.view.HomeRoute

/**
 * Adds the home graph, whose start destination is the home screen, plus any graphs added by [builder].
 */
fun NavGraphBuilder.homeGraph(
    navigateToDebug: () -> Unit,
    navigateToScan: () -> Unit,
    navigateToResults: () -> Unit,
    navigateToGroceryCheckout: (itemTitle: String, webViewTitle: String, webViewUrl: String) -> Unit,
    openUrl: (url: String) -> Unit,
    closeApp: () -> Unit,
    builder: NavGraphBuilder.() -> Unit
) {
    // The start destination string must equal the composable route below.
    navigation(startDestination = "home_destination", route = "home_route") {
        composable(route = "home_destination") {
            HomeRoute(
                navigateToDebug = navigateToDebug,
                navigateToScan = navigateToScan,
                navigateToResults = navigateToResults,
                navigateToGroceryCheckout = navigateToGroceryCheckout,
                openUrl = openUrl,
                closeApp = closeApp
            )
        }
        // Runs after the home screen is added, so the caller's destinations join the same nested
        // graph.
        builder()
    }
}
