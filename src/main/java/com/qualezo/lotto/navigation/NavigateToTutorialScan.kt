/*
 * Pushes the tutorial scan route with default options, leaving the back stack below it intact.
 */
package com.qualezo.lotto.navigation

import androidx.navigation.NavController

internal class NavigateToTutorialScan(
    private val navController: NavController,
) : () -> Unit {
    override fun invoke() {
        navController.navigate("tutorial_scan_route")
    }
}
