package com.qualezo.lotto.navigation

import androidx.navigation.NavOptionsBuilder

/**
 * Options used only when the tutorial hands off to home.
 */
internal object HomeNavOptionsFromTutorial : (NavOptionsBuilder) -> Unit {
    override fun invoke(navigate: NavOptionsBuilder) {
        // Leaving the start-up screens removes them, so back does not return to them.
        navigate.popUpTo("startup_route") { inclusive = true }
    }
}
