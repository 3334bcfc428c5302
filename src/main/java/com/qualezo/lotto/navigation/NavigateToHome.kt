package com.qualezo.lotto.navigation

import androidx.navigation.o_2

/**
 * Navigates to the home route with the options in HomeNavOptions.
 */
internal class NavigateToHome(
    private val navController: o_2,
) : () -> Unit {
    override fun invoke() {
        navController.j(HomeNavOptions, "home_main_route")
    }
}
