package com.qualezo.lotto.navigation

import androidx.navigation.NavController
import androidx.navigation.o_2

/**
 * Navigates to the tutorial scan route with no options applied.
 */
internal class NavigateToTutorialScan(
    private val navController: o_2,
) : () -> Unit {
    override fun invoke() {
        // 6: the navigation options and extras take their default values
        NavController.k(navController, "tutorial_scan_route", null, 6)
    }
}
