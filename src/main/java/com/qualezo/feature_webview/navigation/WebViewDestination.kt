package com.qualezo.feature_webview.navigation

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import com.qualezo.feature_webview.view.WebViewRoute

private const val WEBVIEW_ROUTE = "webview_route?itemTitle={itemTitle}&pageTitle={pageTitle}&url={url}"

fun NavController.navigateToWebView(itemTitle: String?, pageTitle: String?, url: String) {
    // An itemTitle without a pageTitle is dropped, and values are inserted unencoded, so "&" or
    // "?" inside them would split the query.
    val webViewRoute = if(itemTitle != null && pageTitle != null){
        "webview_route?itemTitle=$itemTitle&pageTitle=$pageTitle&url=$url"
    } else if(pageTitle != null) {
        "webview_route?pageTitle=$pageTitle&url=$url"
    } else {
        "webview_route?url=$url"
    }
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
                // Nullable with a null default lets routes omit itemTitle and pageTitle; url has
                // no default and must always be present.
                nullable = true
                defaultValue = null },
            navArgument("pageTitle"){
                type = NavType.StringType
                nullable = true
                defaultValue = null },
            navArgument("url") { type = NavType.StringType })
    ) {
        WebViewRoute(
            onBackClicked = onBackClicked,
        )
    }
}
