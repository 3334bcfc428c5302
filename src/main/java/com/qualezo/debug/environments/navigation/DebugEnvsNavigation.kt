/*
 * Adds the debug environment screen to the app's navigation graph; the home callback is handed
 * unchanged to that screen's route composable.
 */
package com.qualezo.debug.environments.navigation

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.qualezo.debug.environments.view.EnvironmentsRoute

/**
 * Registers the environment list under "debug_environments_route".
 */
fun NavGraphBuilder.debugEnvsGraph(navigateToHome: () -> Unit) {
    composable("debug_environments_route") {
        EnvironmentsRoute(navigateToHome)
    }
}
