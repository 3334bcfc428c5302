/*
 * Registers a Compose navigation destination for a web view and builds routes to it:
 * navigateToWebView fills the query string with encoded values, and webViewGraph declares the same
 * route pattern and its arguments, so the argument names in both must match.
 */
package com.qualezo.feature_webview.navigation

import android.net.Uri
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import com.qualezo.feature_webview.view.WebViewRoute

/**
 * itemTitle and pageTitle are optional query arguments, while url has no default, so every route
 * must supply it.
 */
private const val WEBVIEW_ROUTE = "webview_route?itemTitle={itemTitle}&pageTitle={pageTitle}&url={url}"

fun NavController.navigateToWebView(itemTitle: String?, pageTitle: String?, url: String) {
    // An itemTitle without a pageTitle is dropped. Values are encoded, so "&", "?" or "#" inside
    // them stay part of the value.
    val webViewRoute = if(itemTitle != null && pageTitle != null){
        "webview_route?itemTitle=${Uri.encode(itemTitle)}&pageTitle=${Uri.encode(pageTitle)}&url=${Uri.encode(url)}"
    } else if(pageTitle != null) {
        "webview_route?pageTitle=${Uri.encode(pageTitle)}&url=${Uri.encode(url)}"
    } else {
        "webview_route?url=${Uri.encode(url)}"
    }
    // Example: pageTitle "A&B" and url "x" give webview_route?pageTitle=A%26B&url=x.
    navigate(webViewRoute)
}

fun NavGraphBuilder.webViewGraph(
    onBackClicked: () -> Unit,
    ) {

    composable(
        route = WEBVIEW_ROUTE,
        arguments = listOf(
            navArgument("itemTitle"){
                type = NavType.StringType
                nullable = true
                defaultValue = null },
            navArgument("pageTitle"){
                type = NavType.StringType
                nullable = true
                defaultValue = null },
            navArgument("url") { type = NavType.StringType })
    ) {
        // WebViewRoute is given only the back callback here, not the argument values.
        WebViewRoute(
            onBackClicked = onBackClicked,
        )
    }
}
