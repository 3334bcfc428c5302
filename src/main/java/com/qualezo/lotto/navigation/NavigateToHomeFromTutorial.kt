package com.qualezo.lotto.navigation

import androidx.navigation.o_2

/**
 * Leaves the tutorial for home using HomeNavOptionsFromTutorial rather than HomeNavOptions.
 */
internal class NavigateToHomeFromTutorial(
    private val navController: o_2,
) : () -> Unit {
    override fun invoke() {
        navController.j(HomeNavOptionsFromTutorial, "home_main_route")
    }
}
