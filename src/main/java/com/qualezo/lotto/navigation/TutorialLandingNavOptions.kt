package com.qualezo.lotto.navigation

import androidx.navigation.NavOptionsBuilder

/**
 * The landing route's navigation option.
 */
internal object TutorialLandingNavOptions : (NavOptionsBuilder) -> Unit {
    override fun invoke(navigate: NavOptionsBuilder) {
        // Leaving the start-up screens removes them, so back does not return to them.
        navigate.popUpTo("startup_route") { inclusive = true }
    }
}
