/*
 * Navigates to home with HomeNavOptionsFromTutorial, which pops the start-up route inclusively so
 * back cannot return there.
 */
package com.qualezo.lotto.navigation

import androidx.navigation.NavController

internal class NavigateToHomeFromTutorial(
    private val navController: NavController,
) : () -> Unit {
    override fun invoke() {
        navController.navigate("home_main_route", HomeNavOptionsFromTutorial)
    }
}
