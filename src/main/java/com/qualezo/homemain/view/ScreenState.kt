/*
 * Bundles a loading flag and a list of settings results into one immutable value.
 */
package com.qualezo.homemain.view

import com.qualezo.homemain.business.SettingsItemResult

data class ScreenState(
    val loading: Boolean,
    val settings: List<SettingsItemResult>,
) {
    /**
     * The printed label is "State", not the class name ScreenState.
     */
    override fun toString(): String = "State(loading=$loading, settings=$settings)"
}
