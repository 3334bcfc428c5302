/*
 * Immutable screen state, which holds a string-resource title, the environment rows and a loading
 * flag, and which the view model replaces with copies.
 */
package com.qualezo.debug.environments.view

import androidx.annotation.StringRes

data class EnvironmentsState(
    @StringRes val title: Int,
    val items: List<EnvironmentUiModel>,
    val loading: Boolean
) {
    // Hash and text follow the order loading, title, items
    override fun hashCode(): Int {
        // For loading=true and title t this gives (31 + t) * 31 + items.hashCode().
        var result = (if (loading) 1 else 0) * 31
        result = (result + title.hashCode()) * 31
        return items.hashCode() + result
    }

    override fun toString(): String =
        "State(loading=$loading, title=$title, items=$items)"
}
