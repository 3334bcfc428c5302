/*
 * Adds the ticket-check screen to a navigation graph and hands the caller's back, results, URL and
 * close-app callbacks straight to ScanResultsRoute. The registered route takes an optional ticket
 * query argument, while scanResultsDestinations exposes the bare route with no query part.
 */
package com.qualezo.scan.results.navigation

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import com.qualezo.scan.results.view.ScanResultsRoute
import navigation.NavigationDestination

fun NavGraphBuilder.scanResultsGraph(
    onBackClicked: () -> Unit,
    navigateToResults: () -> Unit,
    openUrl: (String) -> Unit,
    closeApp: () -> Unit
) {
    // Because ticket is nullable, the bare route with no ?ticket= still matches this destination.
    composable(
        route = "scan_results_route?ticket={ticket}",
        arguments = listOf(navArgument("ticket") { type = NavType.StringType; nullable = true })
    ) {
        ScanResultsRoute(
            onNavigateBack = onBackClicked,
            navigateToResults = navigateToResults,
            openUrl = openUrl,
            closeApp = closeApp
        )
    }
}

/** The ticket-check screen, a sub-destination of the scanner tab. */
val scanResultsDestinations: NavigationDestination = object : NavigationDestination {
    override val route = "scan_results_route"
    override val destination = "scan_results_route"
}
