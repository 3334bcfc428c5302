package com.qualezo.debug.main.view

import androidx.annotation.StringRes
import com.qualezo.debug.main.business.DebugItem.ConfigItem
import com.qualezo.debug.main.business.DebugItem.StubTicketScanItem

/**
 * Represent all the value which is shown on debug screen.
 * eg. loading status
 * string like text and configuration value.
 *
 * @property loading indicates if anything is running
 * @property title current title of screen.
 * @property stringDebugItems text and configuration items shown in debug screen.
 * @property booleanDebugItems toggleable items shown in debug screen.
 */
data class DebugViewState(
    val loading: Boolean,
    @StringRes val title: Int,
    val stringDebugItems: List<ConfigItem>,
    val booleanDebugItems: List<StubTicketScanItem>,
) {
    /**
     * Prints the title as its raw resource id, not the resolved text.
     */
    override fun toString(): String =
        "State(loading=$loading, title=$title, stringDebugItems=$stringDebugItems, booleanDebugItems=$booleanDebugItems)"
}
