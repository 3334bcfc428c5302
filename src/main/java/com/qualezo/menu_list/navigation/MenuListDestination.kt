/*
 * Registers the menu list screen in a navigation graph under a route that takes an optional
 * menuItem string, and hands the two navigation callbacks to MenuListRoute.
 */
package com.qualezo.menu_list.navigation

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import com.qualezo.menu_list.view.MenuListRoute

fun NavGraphBuilder.menuListGraph(
    onBackClicked: () -> Unit,
    navigateToMenuItem: (String) -> Unit,
) {
    // backStackEntry is unused here; the view model reads the menuItem argument by name from its
    // SavedStateHandle.
    composable(
        route = "menu_list_route?menuItem={menuItem}",
        arguments = listOf(
            navArgument(name = "menuItem") {
                type = NavType.StringType
            },
        ),
    ) { backStackEntry ->
        MenuListRoute(
            onBackClicked = onBackClicked,
            navigateToMenuItem = navigateToMenuItem
        )
    }
}
