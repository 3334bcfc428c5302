/*
 * Navigates to the tutorial landing route, and TutorialLandingNavOptions removes the start-up
 * route from the back stack.
 */
package com.qualezo.lotto.navigation

import androidx.navigation.NavController

internal class NavigateToTutorialLanding(
    private val navController: NavController,
) : () -> Unit {
    override fun invoke() {
        navController.navigate("tutorial_landing_route", TutorialLandingNavOptions)
    }
}
