/*
 * Adds a nested navigation graph, entered through "tutorial_landing_route", whose start
 * destination shows the tutorial landing screen, and runs the caller's builder inside it so
 * further destinations join the same graph.
 */
package com.qualezo.tutorial.landing.navigation

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.navigation
import com.qualezo.tutorial.landing.view.TutorialLandingRoute

fun NavGraphBuilder.tutorialLandingGraph(
    navigateToTutorialScan: () -> Unit,
    builder: NavGraphBuilder.() -> Unit,
) {
    navigation(
        startDestination = "tutorial_landing_destination",
        route = "tutorial_landing_route",
    ) {
        composable("tutorial_landing_destination") {
            TutorialLandingRoute(navigateToTutorialScan)
        }

        builder()
    }
}
