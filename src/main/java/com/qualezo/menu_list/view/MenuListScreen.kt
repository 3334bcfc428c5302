/*
 * Renders a settings-style menu list. The route hands navigation callbacks to the screen, which
 * gets its view model from Hilt, draws the state's title and items, and sends row taps and switch
 * toggles to the view model. Navigation comes back as events collected in a LaunchedEffect, which
 * call the route's callbacks. Each row's trailing widget and whether it is tappable depend on its
 * SettingValue kind.
 */
package com.qualezo.menu_list.view

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Switch
import androidx.compose.material.SwitchDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.hilt.navigation.compose.hiltViewModel

import com.qualezo.design.components.BclcTopAppBar
import com.qualezo.design.components.BoxWithNineteenPlusLogo
import com.qualezo.lotto.R
import icons.backIcon
import com.qualezo.menu_list.business.MenuItem
import com.qualezo.menu_list.business.SettingValue

/**
 * Entry point for the navigation graph; leaving out the view model lets MenuListScreen's default
 * fetch it through Hilt.
 */
@Composable
fun MenuListRoute(
    onBackClicked: () -> Unit,
    navigateToMenuItem: (String) -> Unit
) {
    MenuListScreen(
        onBackClicked = onBackClicked,
        navigateToMenuItem = navigateToMenuItem
    )
}

@Composable
fun MenuListScreen(
    onBackClicked: () -> Unit,
    navigateToMenuItem: (String) -> Unit,
    viewModel: MenuListViewModel = hiltViewModel()
) {
    // Collection pauses when the lifecycle drops below its active state, so the list does not
    // update in the background.
    val state: MenuListState by viewModel.state.collectAsStateWithLifecycle()
    // The back arrow calls the view model, not onBackClicked, so leaving the screen happens only
    // when a NavigateBack event arrives below.
    Scaffold(
        topBar = {
            BclcTopAppBar(
                title = state.title,
                navigationIcon = backIcon(),
                onNavigationClick = { viewModel.onBackClicked() }
            )
        },
        backgroundColor = MaterialTheme.colors.background,
    ) { padding ->
        BoxWithNineteenPlusLogo(
            modifier = Modifier
                .fillMaxSize()
                .padding(padding),
        ) {
            // The Scaffold padding is applied once, on the enclosing box.
            MenuList(
                items = state.items,
                onItemClick = viewModel::onItemClicked,
                onCheckedChange = viewModel::onCheckedChange,
                modifier = Modifier
            )
        }
    }

    // The Unit key starts the collector once, when the screen enters composition, and keeps it
    // alive across recompositions. It is cancelled when the screen leaves.
    LaunchedEffect(Unit) {
        viewModel.events.collect { event ->
            when (event) {
                // A NavigateToMenuItem event carries the item as a JSON string, which is passed
                // unchanged to the navigation callback.
                MenuListEvent.NavigateBack -> onBackClicked()
                is MenuListEvent.NavigateToMenuItem -> navigateToMenuItem(event.menuItemJson)
            }
        }
    }
}

@Composable
fun MenuList(
    items: List<MenuItem>,
    onItemClick: (MenuItem) -> Unit,
    onCheckedChange: (MenuItem, Boolean) -> Unit,
    modifier: Modifier,
) {
    LazyColumn(modifier = modifier) {
        // Each item is followed by its own Divider, so the last row also has a line under it.
        items(items) { item ->
            ListItem(
                item = item,
                onItemClick = onItemClick,
                onCheckedChange = onCheckedChange
            )
            Divider()
        }
    }
}

@Composable
fun ListItem(
    item: MenuItem,
    onItemClick: (MenuItem) -> Unit,
    onCheckedChange: (MenuItem, Boolean) -> Unit,
) {
    // Only rows whose itemType is SettingValue.Empty respond to taps. Switch and Text rows ignore
    // taps on the row itself, and a Switch row reports changes only through the switch.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .then(
                if (item.itemType is SettingValue.Empty) {
                    Modifier.clickable { onItemClick(item) }
                } else {
                    // An empty Modifier leaves the chain unchanged, so the row stays full width
                    // but is not clickable.
                    Modifier
                }
            ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Title
        Text(
            text = item.title,
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 18.dp),
            color = MaterialTheme.colors.onSurface
        )
        // Push the trailing content to the end of the row
        Spacer(modifier = Modifier.weight(1f))
        // The trailing widget matches the tap rule above: a chevron for Empty, a switch for
        // Switch, grey text for Text.
        when (item.itemType) {
            SettingValue.Empty -> Icon(
                painter = painterResource(id = R.drawable.ic_chevron_right),
                contentDescription = null,
                modifier = Modifier.padding(horizontal = 16.dp)
            )

            is SettingValue.Switch -> Switch(
                checked = item.itemType.isOn,
                onCheckedChange = { checkValue -> onCheckedChange(item, checkValue) },
                modifier = Modifier.padding(horizontal = 16.dp),
                colors = SwitchDefaults.colors(
                    checkedThumbColor = MaterialTheme.colors.primary,
                )
            )

            is SettingValue.Text -> Text(
                text = item.itemType.text,
                modifier = Modifier.padding(horizontal = 16.dp),
                color = Color(0xFF999999)
            )

            // A null itemType shows only the title, with no trailing widget and no tap handling.
            null -> {}
        }
    }
}
