package com.qualezo.lotto.navigation

import androidx.navigation.r_2

/**
 * Options used only when the tutorial hands off to home.
 */
internal object HomeNavOptionsFromTutorial : (r_2) -> Unit {
    override fun invoke(navigate: r_2) {
        r_2.a(navigate)
    }
}
