/*
 * Adds the results screen to a navigation graph, passing the host's close and open-URL callbacks
 * to ResultsRoute.
 */
package com.qualezo.results.navigation

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import com.qualezo.results.view.ResultsRoute

fun NavGraphBuilder.resultsGraph(closeApp: () -> Unit, openUrl: (String) -> Unit) {
    composable(
        route = "results_route",
        arguments = listOf(navArgument("gameId") {
            // Nullable with a null default, so gameId may be omitted.
            nullable = true
            defaultValue = null
        })
    ) { ResultsRoute(closeApp = closeApp, openUrl = openUrl) }
}
