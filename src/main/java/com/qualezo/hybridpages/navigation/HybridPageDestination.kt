/*
 * Registers a navigation destination whose route carries a title, game identifier and URL as query
 * arguments, and shows HybridPageRoute with the given back callback. The argument names match the
 * keys HybridPageViewModel reads from its SavedStateHandle.
 */
package com.qualezo.hybridpages.navigation

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import com.qualezo.hybridpages.view.HybridPageRoute

//region Graph

fun NavGraphBuilder.hybridPageGraph(onBackClicked: () -> Unit) {
    composable(
        route = "hybrid_page_route?title={title}&gameId={gameId}&url={url}",
        arguments = listOf(
            navArgument("title") {
                type = NavType.StringType
                // Only title may be absent; the view model then uses an empty title.
                nullable = true
                defaultValue = null
            },
            navArgument("gameId") {
                type = NavType.StringType
            },
            navArgument("url") {
                type = NavType.StringType
            },
        )
    ) {
        HybridPageRoute(onBackClicked = onBackClicked)
    }
}
//endregion
