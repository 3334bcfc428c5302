package com.qualezo.lotto.navigation

import androidx.navigation.r_2

/**
 * Passes the builder to r_2.a as the home route's only navigation option.
 */
internal object HomeNavOptions : (r_2) -> Unit {
    override fun invoke(navigate: r_2) {
        r_2.a(navigate)
    }
}
