/*
 * Describes one top-level navigation target: HomeMainState matches the current route against route
 * and destination, and passes shouldRestoreStateWhenNavigating on as restoreState.
 */
package com.qualezo.homemain.navigation

import navigation.NavigationDestination

data class TopLevelDestination(
    override val route: String,
    override val destination: String,
    val subDestination: NavigationDestination? = null,
    val icon: Int,
    val label: Int,
    val screenTitle: Int? = null,
    val shouldRestoreStateWhenNavigating: Boolean = true
) : NavigationDestination
