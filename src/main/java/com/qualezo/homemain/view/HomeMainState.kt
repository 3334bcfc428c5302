/*
 * Wraps a navigation controller and the top-level destinations, answering composable queries about
 * the current back stack position and performing navigation. Every query reads the destination
 * through currentDestination, which observes the back stack as Compose state, so callers recompose
 * when it changes. navigate treats top-level destinations as tabs and pushes any other destination
 * plainly.
 */
package com.qualezo.homemain.view

import androidx.compose.runtime.Composable
import androidx.navigation.NavDestination
import androidx.navigation.NavDestination.Companion.hierarchy
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavHostController
import androidx.navigation.compose.currentBackStackEntryAsState
import com.qualezo.homemain.navigation.TopLevelDestination
import navigation.NavigationDestination

class HomeMainState(
    val navController: NavHostController,
    val topLevelDestinations: List<TopLevelDestination>,
) {
    @Composable
    fun isTopLevelSelected(): Boolean {
        val routes = topLevelDestinations.map(TopLevelDestination::route)
        // A null current destination yields a null route, which matches neither list, so the
        // result is false.
        return currentDestination()?.route in routes ||
                (currentDestination()?.route in topLevelDestinations.map(TopLevelDestination::destination))
    }

    @Composable
    fun isSubDestinationSelected(): Boolean {
        if (isTopLevelSelected()) {
            return true
        }

        // Empty sub routes never match, otherwise every route would contain them
        return topLevelDestinations.any { tlDest ->
            val subRoute = tlDest.subDestination?.route ?: ""
            val subDestination = tlDest.subDestination?.destination ?: ""
            // Matching uses contains rather than equality, so a sub route "detail" matches a
            // current route "detail/{id}".
            val currentRoute = currentDestination()?.route ?: ""
            (subRoute.isNotEmpty() && currentRoute.contains(subRoute)) ||
                    (subDestination.isNotEmpty() && currentRoute.contains(subDestination))
        }
    }

    @Composable
    fun isNotFirstDestination(): Boolean {
        // The whole hierarchy is checked, so a destination nested in the first entry's graph
        // counts as first; the list must not be empty, and with no current destination the result
        // is true.
        return !(currentDestination()?.hierarchy?.any { it.route == topLevelDestinations.first().route }
            ?: false)
    }

    @Composable
    fun currentDestination(): NavDestination? {
        return navController.currentBackStackEntryAsState().value?.destination
    }

    fun navigate(destination: NavigationDestination) {
        when (destination) {
            is TopLevelDestination -> {
                // Popping to the start screen, saving the popped state, keeps one tab over it on
                // the stack; single top avoids stacking duplicate copies.
                navController.navigate(destination.route) {
                    popUpTo(navController.graph.findStartDestination().id) { saveState = true }
                    launchSingleTop = true
                    // When true, the state saved by an earlier popUpTo for this route is brought
                    // back.
                    restoreState = destination.shouldRestoreStateWhenNavigating
                }
            }
            else -> navController.navigate(destination.route)
        }
    }
}
