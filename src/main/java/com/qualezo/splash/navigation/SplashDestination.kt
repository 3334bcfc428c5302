/*
 * Registers the splash screen under the route "splash_route" and hands the three navigation and
 * close callbacks straight to SplashRoute.
 */
package com.qualezo.splash.navigation

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.qualezo.splash.view.SplashRoute

fun NavGraphBuilder.splashGraph(
    navigateToTutorial: () -> Unit,
    navigateToHome: () -> Unit,
    closeApp: () -> Unit
) {
    composable("splash_route") {
        SplashRoute(navigateToTutorial, navigateToHome, closeApp)
    }
}
