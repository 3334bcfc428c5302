/*
 * Builds the home container screen as a Scaffold whose top bar, bottom navigation bar and side
 * drawer appear or hide according to the navigation state in HomeMainState, with the nested nav
 * graph drawn as the body. Drawer settings come from HomeMainViewModel's uiStateFlow, and one-off
 * events from its eventsFlow open or close the drawer or pass a menu item string to the caller.
 * Menu button and drawer item clicks go to the view model rather than touching the drawer
 * directly, so a drawer change travels from click to view model to event collector to drawerState.
 */
package com.qualezo.homemain.view

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavDestination
import androidx.navigation.NavDestination.Companion.hierarchy
import com.qualezo.design.components.BclcNavigationBar
import com.qualezo.design.components.BclcNavigationBarItem
import com.qualezo.design.components.BclcTopAppBar
import com.qualezo.homemain.navigation.TopLevelDestination
import com.qualezo.homemain.view.navigationdrawer.DrawerContent
import kotlinx.coroutines.launch

/**
 * Passes every argument on to HomeMainScreen unchanged, leaving that function's default
 * hiltViewModel() to supply the view model.
 */
@Composable
internal fun HomeMainRoute(
    destinations: List<TopLevelDestination>,
    homeMainState: HomeMainState,
    homeMainNavGraph: @Composable (PaddingValues) -> Unit,
    navigateToMenuItem: (String) -> Unit
) {
    HomeMainScreen(
        destinations = destinations,
        homeMainState = homeMainState,
        homeMainNavGraph = homeMainNavGraph,
        navigateToMenuItem = navigateToMenuItem
    )
}

/**
 * The viewModel default is resolved by Hilt from the nearest ViewModelStoreOwner, so it can be
 * replaced by passing an instance.
 */
@Composable
internal fun HomeMainScreen(
    destinations: List<TopLevelDestination>,
    homeMainState: HomeMainState,
    homeMainNavGraph: @Composable (PaddingValues) -> Unit,
    navigateToMenuItem: (String) -> Unit,
    viewModel: HomeMainViewModel = hiltViewModel()
) {
    // Collection pauses while the lifecycle is below STARTED and resumes with the latest state.
    val state by viewModel.uiStateFlow.collectAsStateWithLifecycle()
    val scaffoldState = rememberScaffoldState()
    // The drawer's open and close calls are suspend functions, so they need a scope tied to this
    // composition.
    val scope = rememberCoroutineScope()
    // Drawer swipe gestures are enabled under the same condition as the bottom bar, so elsewhere
    // the drawer opens only through the OpenMenu event.
    Scaffold(
        topBar = {
            AnimatedVisibility(
                visible = homeMainState.isTopLevelSelected(),
            ) {
                // The title is found by matching the current route against either the route or the
                // destination field of each top-level destination; the first match wins, and with
                // no match the title is null.
                val currentDestination = homeMainState.currentDestination()
                val destination = homeMainState.topLevelDestinations.firstOrNull {
                    it.route == currentDestination?.route || it.destination == currentDestination?.route
                }
                // isNotFirstDestination drives both the progress indicator and the choice between
                // the background and surface colors.
                BclcTopAppBar(
                    title = destination?.screenTitle?.let { stringResource(it) },
                    navigationIcon = Icons.Filled.Menu,
                    onNavigationClick = viewModel::onMenuClicked,
                    isProgressVisible = homeMainState.isNotFirstDestination(),
                    backgroundColor = if (homeMainState.isNotFirstDestination()) {
                        MaterialTheme.colors.background
                    } else MaterialTheme.colors.surface
                )
            }
        },
        bottomBar = {
            AnimatedVisibility(
                visible = homeMainState.isSubDestinationSelected(),
            ) {
                BottomBar(destinations, homeMainState::navigate, homeMainState.currentDestination())
            }
        },
        scaffoldState = scaffoldState,
        drawerContent = {
            DrawerContent(state.settings, viewModel::onMenuItemClicked)
        },
        drawerGesturesEnabled = homeMainState.isSubDestinationSelected(),
        backgroundColor = MaterialTheme.colors.background
    ) { padding ->
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier
                .fillMaxSize()
                .windowInsetsPadding(
                    WindowInsets.navigationBars.only(WindowInsetsSides.Horizontal)
                )
        ) {
            // Scaffold padding is handed to the nav graph so its content is not drawn under the
            // bars, while the Row adds only horizontal navigation-bar insets.
            homeMainNavGraph(padding)
        }
    }
    // Keyed on Unit, the collector starts once on entering composition, is not restarted on
    // recomposition and is cancelled when the screen leaves.
    LaunchedEffect(Unit) {
        viewModel.eventsFlow.collect { event ->
            when (event) {
                // open() suspends until its animation ends, so launching it separately keeps the
                // collector free for the next event.
                HomeMainEvent.OpenMenu ->
                    scope.launch {
                        scaffoldState.drawerState.open()
                    }
                HomeMainEvent.CloseMenu ->
                    scope.launch {
                        scaffoldState.drawerState.close()
                    }
                is HomeMainEvent.NavigateToMenuItem -> {
                    // The menu item string is passed on as is, and any parsing is left to the
                    // caller.
                    navigateToMenuItem(event.menuItemJson)
                }
            }
        }
    }
}

@Composable
private fun BottomBar(
    destinations: List<TopLevelDestination>,
    onNavigateToDestination: (TopLevelDestination) -> Unit,
    currentDestination: NavDestination?
) {
    BclcNavigationBar(
        modifier = Modifier.windowInsetsPadding(
            WindowInsets.navigationBars.only(WindowInsetsSides.Horizontal + WindowInsetsSides.Bottom)
        )
    ) {
        // A null destination gives an empty string, which cannot contain the scan results text, so
        // only the hierarchy check can select an item.
        val currentRoute = currentDestination?.route ?: ""
        destinations.forEach { destination ->
            val selected = (currentDestination?.hierarchy?.any {
                it.route == destination.route
            } ?: false) || (destination.subDestination != null && currentRoute.contains("scan_results_route"))
            // Each onClick captures its own destination from this iteration.
            BclcNavigationBarItem(
                selected = selected,
                label = destination.label,
                icon = destination.icon,
                onClick = { onNavigateToDestination(destination) }
            )
        }
    }
}
