/*
 * Navigates to the home route, applying HomeNavOptions so the start-up route is popped first.
 */
package com.qualezo.lotto.navigation

import androidx.navigation.NavController

internal class NavigateToHome(
    private val navController: NavController,
) : () -> Unit {
    override fun invoke() {
        navController.navigate("home_main_route", HomeNavOptions)
    }
}
