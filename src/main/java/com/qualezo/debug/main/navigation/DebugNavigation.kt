/*
 * Registers a nested debug graph whose start screen renders DebugRoute with the two navigation
 * callbacks.
 */
package com.qualezo.debug.main.navigation

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.navigation
import com.qualezo.debug.main.view.DebugRoute

fun NavGraphBuilder.debugGraph(
    navigateToEnvironments: () -> Unit,
    onBackClick: () -> Unit,
    destination: NavGraphBuilder.() -> Unit,
) {
    navigation(startDestination = "debug_destination", route = "debug_route") {
        composable("debug_destination") {
            DebugRoute(navigateToEnvironments, onBackClick)
        }
        // Caller-supplied destinations are added inside this same nested graph under debug_route.
        destination()
    }
}
