package com.qualezo.scan.scanner.navigation

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.compose.navigation
import com.qualezo.scan.scanner.view.ScannerRoute

/**
 * The scanner tab: the scanner screen, with the ticket check nested in the same graph.
 */
fun NavGraphBuilder.scannerGraph(
    navigateToResults: (String) -> Unit,
    navigateToResultsScreen: NavGraphBuilder.() -> Unit,
) {
    navigation(startDestination = "scanner_destination", route = "scanner_route") {
        composable(route = "scanner_destination") {
            ScannerRoute(navigateToResults = navigateToResults)
        }
        navigateToResultsScreen()
    }
}
