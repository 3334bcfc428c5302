/*
 * Screen title and the menu items shown under it.
 */
package com.qualezo.menu_list.view

import com.qualezo.menu_list.business.MenuItem

data class MenuListState(
    val title: String,
    val items: List<MenuItem>
)
