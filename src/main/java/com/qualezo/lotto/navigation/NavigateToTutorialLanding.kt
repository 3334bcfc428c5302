package com.qualezo.lotto.navigation

import androidx.navigation.o_2

/**
 * Navigates to the tutorial landing route with the options in TutorialLandingNavOptions.
 */
internal class NavigateToTutorialLanding(
    private val navController: o_2,
) : () -> Unit {
    override fun invoke() {
        navController.j(TutorialLandingNavOptions, "tutorial_landing_route")
    }
}
