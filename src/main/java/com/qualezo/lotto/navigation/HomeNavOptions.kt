package com.qualezo.lotto.navigation

import androidx.navigation.NavOptionsBuilder

/**
 * The home route's navigation option.
 */
internal object HomeNavOptions : (NavOptionsBuilder) -> Unit {
    override fun invoke(navigate: NavOptionsBuilder) {
        // Leaving the start-up screens removes them, so back does not return to them.
        navigate.popUpTo("startup_route") { inclusive = true }
    }
}
