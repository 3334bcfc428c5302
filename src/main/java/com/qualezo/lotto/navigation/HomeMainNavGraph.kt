/*
 * Builds the navigation host for the app's main area, connecting each feature graph to one shared
 * NavHostController and to callbacks passed in by the caller. Back actions inside features pop
 * this controller's stack. Scanning, showing results, opening URLs and closing the app are handed
 * out to the caller's lambdas. The debug graphs are built inside the home graph's trailing lambda,
 * and the scan results graph is passed to the scanner graph as a lambda.
 */
package com.qualezo.lotto.navigation

import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import com.qualezo.debug.environments.navigation.debugEnvsGraph
import com.qualezo.debug.main.navigation.debugGraph
import com.qualezo.feature_webview.navigation.navigateToWebView
import com.qualezo.feature_webview.navigation.webViewGraph
import com.qualezo.home.navigation.homeGraph
import com.qualezo.hybridpages.navigation.hybridPageGraph
import com.qualezo.menu_list.navigation.menuListGraph
import com.qualezo.results.navigation.resultsGraph
import com.qualezo.scan.results.navigation.scanResultsGraph
import com.qualezo.scan.scanner.navigation.scannerGraph

/**
 * The opt-in is needed because consumeWindowInsets belongs to Compose's experimental layout API.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun HomeMainNavGraph(
    navController: NavHostController,
    padding: PaddingValues,
    navigateToScan: () -> Unit,
    navigateToResults: () -> Unit,
    navigateToMenuItem: (url: String) -> Unit,
    openUrl: (String) -> Unit,
    closeApp: () -> Unit,
) {
    // The padding is applied and then consumed, so nested screens do not add the same insets a
    // second time. "home_route" must match a destination registered by one of the graphs below, or
    // NavHost fails when it builds the graph.
    NavHost(
        navController = navController,
        startDestination = "home_route",
        route = "home_main_route",
        modifier = Modifier.padding(padding).consumeWindowInsets(padding),
    ) {
        menuListGraph(
            onBackClicked = { navController.popBackStack() },
            navigateToMenuItem = { navigateToMenuItem(it) },
        )
        webViewGraph(
            onBackClicked = { navController.popBackStack() }
        )
        hybridPageGraph(
            onBackClicked = { navController.popBackStack() }
        )
        // Scan and results navigation leave this host through the caller's lambdas. Debug is
        // reached by the literal "debug_route", which must match the route that debugGraph
        // registers.
        homeGraph(
            navigateToDebug = { navController.navigate("debug_route") },
            navigateToScan = { navigateToScan() },
            navigateToResults = { navigateToResults() },
            navigateToGroceryCheckout = { title, back, webViewUrl ->
                navController.navigateToWebView(title, back, webViewUrl)
            },
            openUrl = { openUrl(it) },
            closeApp = { closeApp() }
        ) {
            // navigateToHome only pops a single entry, so it returns to the screen below the
            // environments screen.
            debugGraph(
                navigateToEnvironments = { navController.navigate("debug_environments_route") },
                onBackClick = { navController.popBackStack() },
                destination = {
                    debugEnvsGraph(
                        navigateToHome = { navController.popBackStack() }
                    )
                }
            )
        }
        // The scanner hands on the ticket value URL-encoded, so characters such as "&" or "?" in it
        // stay part of the value.
        scannerGraph(
            navigateToResults = { ticket ->
                navController.navigate("scan_results_route?ticket=$ticket")
            },
            navigateToResultsScreen = {
                scanResultsGraph(
                    onBackClicked = { navController.popBackStack() },
                    navigateToResults = { navigateToResults() },
                    openUrl = { openUrl(it) },
                    closeApp = { closeApp() }
                )
            }
        )
        // This host passes the results graph no back handler, only closeApp and openUrl.
        resultsGraph(
            closeApp = { closeApp() },
            openUrl = { openUrl(it) }
        )
    }
}
