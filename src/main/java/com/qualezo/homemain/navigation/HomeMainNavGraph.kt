/*
 * Registers the home screen under the single route "home_main_route" in a navigation graph,
 * passing the destinations, the shared state, the nested graph content and the menu item callback
 * unchanged to HomeMainScreen.
 */
package com.qualezo.homemain.navigation

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.qualezo.homemain.view.HomeMainScreen
import com.qualezo.homemain.view.HomeMainState

fun NavGraphBuilder.homeMainGraph(
    destinations: List<TopLevelDestination>,
    homeMainState: HomeMainState,
    homeMainNavGraph: @Composable (PaddingValues) -> Unit,
    navigateToMenuItem: (String) -> Unit
) {
    // Only navigation to exactly this route string shows the screen.
    composable("home_main_route") {
        HomeMainScreen(
            destinations = destinations,
            homeMainState = homeMainState,
            homeMainNavGraph = homeMainNavGraph,
            navigateToMenuItem = navigateToMenuItem
        )
    }
}
