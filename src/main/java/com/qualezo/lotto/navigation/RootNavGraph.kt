/*
 * Builds the app's root navigation host, which opens on the startup route and nests a home section
 * that runs its own nav controller held in HomeMainState. Tab switches inside home look up entries
 * by route string in the shared topLevelDestinations list through findTopLevelDestination. Menu
 * clicks arrive as JSON strings, which navigateToMenuItem parses with Gson and sends by pageType
 * to a native menu list, a hybrid page or a webview. Every menu navigation goes through the home
 * controller, not the root one, so those screens open inside the home section.
 */
package com.qualezo.lotto.navigation

import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import com.qualezo.feature_webview.navigation.navigateToWebView
import com.qualezo.homemain.navigation.TopLevelDestination
import com.qualezo.homemain.navigation.homeMainGraph
import com.qualezo.homemain.view.HomeMainState
import com.qualezo.lotto.R
import com.qualezo.menu_list.business.MenuItem
import com.qualezo.scan.results.navigation.scanResultsDestinations
import com.qualezo.tutorial.landing.navigation.tutorialLandingGraph
import com.google.gson.Gson

/**
 * Both controllers default to fresh ones from rememberNavController, and the home state is
 * remembered keyed on its controller, so it is rebuilt only when that controller instance changes.
 */
@Composable
fun RootNavGraph(
    navController: NavHostController = rememberNavController(),
    // The home state owns its own nested nav controller, separate from the root one.
    homeMainState: HomeMainState = rememberNavController().let { homeNavController ->
        remember(homeNavController) {
            HomeMainState(
                navController = homeNavController,
                topLevelDestinations = topLevelDestinations,
            )
        }
    },
    openUrl: (String) -> Unit,
    closeApp: () -> Unit,
) {
    // The start destination string must match a route registered by one of the graph builders
    // below, or the NavHost cannot be built.
    NavHost(
        navController = navController,
        startDestination = "startup_route",
    ) {
        startupNavGraph(
            navController = navController,
            closeApp = closeApp,
        )
        // Scan and results taps pick tabs by route string, so a mistyped route such as
        // "scaner_route" finds no match and quietly falls back to the last entry, the results tab.
        homeMainGraph(
            homeMainState.topLevelDestinations,
            homeMainState = homeMainState,
            homeMainNavGraph = { padding ->
                HomeMainNavGraph(
                    navController = homeMainState.navController,
                    padding = padding,
                    navigateToScan = { homeMainState.navigate(findTopLevelDestination("scanner_route")) },
                    navigateToResults = { homeMainState.navigate(findTopLevelDestination("results_route")) },
                    navigateToMenuItem = { navigateToMenuItem(homeMainState.navController, it) },
                    openUrl = { openUrl(it) },
                    closeApp = { closeApp() },
                )
            },
            navigateToMenuItem = { navigateToMenuItem(homeMainState.navController, it) },
        )
    }
}

/**
 * Finds a [TopLevelDestination] in [topLevelDestinations] based on its route,
 * or defaults to the last destination in the list if the route is not found.
 */
fun findTopLevelDestination(route: String): TopLevelDestination =
    topLevelDestinations.firstOrNull { it.route == route } ?: topLevelDestinations.last()

/**
 * Reference of top level destinations for the top level appbar/navigation tabs.
 */
val topLevelDestinations = listOf(
    TopLevelDestination(
        route = "home_route",
        destination = "home_destination",
        icon = R.drawable.ic_home_outlined,
        label = R.string.top_level_navigation_home,
    ),
    TopLevelDestination(
        "scanner_route",
        "scanner_destination",
        scanResultsDestinations,
        icon = R.drawable.ic_scan_outlined,
        label = R.string.top_level_navigation_scan,
        screenTitle = R.string.scan_screen_title,
    ),
    TopLevelDestination(
        route = "results_route",
        destination = "results_destination",
        icon = R.drawable.ic_results_outlined,
        label = R.string.top_level_navigation_results,
        screenTitle = R.string.results_screen_title,
    ),
)

/**
 * The clickedMenuItem string must be MenuItem JSON, and malformed text makes Gson throw. A
 * pageType other than the three handled ones navigates nowhere.
 */
fun navigateToMenuItem(navController: NavController, clickedMenuItem: String) {
    val menuItemFromJson = Gson().fromJson(clickedMenuItem, MenuItem::class.java)
    val pageType = menuItemFromJson.pageType
    val url = menuItemFromJson.url
    val pageTitle = menuItemFromJson.pageTitle

    when (pageType) {
        "native" -> {
            // The parsed item is serialized again and percent-encoded, so its braces, quotes and
            // commas travel as a single menuItem query value.
            val menuItemJson = Uri.encode(Gson().toJson(menuItemFromJson))
            navController.navigate("menu_list_route?menuItem=$menuItemJson")
        }
        "hybrid" -> {
            // The item's brandId is what this route receives as its gameId parameter.
            val gameId = menuItemFromJson.brandId
            if (pageTitle != null) {
                // Title and url are encoded (gameId is inserted as-is), so neither a title nor a url
                // containing '&' or '?' splits into extra query parameters.
                navController.navigate("hybrid_page_route?title=${Uri.encode(pageTitle)}&gameId=$gameId&url=${Uri.encode(url)}")
            } else {
                // With no page title, the title parameter is left out entirely rather than sent
                // empty.
                navController.navigate("hybrid_page_route?gameId=$gameId&url=${Uri.encode(url)}")
            }
        }
        "webview" -> {
            // The webview helper gets both the item title and the page title and builds its own
            // route from them.
            navController.navigateToWebView(
                itemTitle = menuItemFromJson.title,
                pageTitle = pageTitle,
                url = url
            )
        }
    }
}
