/*
 * Adds a nested navigation graph with one destination that shows the scan tutorial screen.
 */
package com.qualezo.tutorial.scan.navigation

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.navigation
import com.qualezo.tutorial.scan.view.TutorialScanRoute

fun NavGraphBuilder.tutorialScanGraph(navigateToHome: () -> Unit) {
    // Navigating to the route string lands on the start destination string below.
    navigation(startDestination = "tutorial_scan_destination", route = "tutorial_scan_route") {
        composable("tutorial_scan_destination") {
            TutorialScanRoute(navigateToHome)
        }
    }
}
