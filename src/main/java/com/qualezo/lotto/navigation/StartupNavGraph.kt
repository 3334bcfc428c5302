/*
 * Groups the start-up screens in a nested graph reached as "startup_route", which opens on the
 * splash screen. Navigation callbacks built from the controller are handed to each screen graph.
 */
package com.qualezo.lotto.navigation

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.navigation
import com.qualezo.splash.navigation.splashGraph
import com.qualezo.tutorial.landing.navigation.tutorialLandingGraph

/**
 * The start-up screens: the splash, then the first-run tutorial (landing and scan page).
 */
internal fun NavGraphBuilder.startupNavGraph(navController: NavController, closeApp: () -> Unit) {
    navigation(startDestination = "splash_route", route = "startup_route") {
        // The app-closing lambda is wrapped before the splash graph receives it.
        splashGraph(NavigateToTutorialLanding(navController), NavigateToHome(navController), CloseAppAction(closeApp))
        tutorialLandingGraph(NavigateToTutorialScan(navController), TutorialLandingGraph(navController))
    }
}
