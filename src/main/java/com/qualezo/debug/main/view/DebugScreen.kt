/*
 * Shows a debug settings screen. It lists text settings and on/off settings read from the state of
 * DebugViewModel. User actions go to the view model. The view model's events stream then drives
 * the side effects: opening the mock server IP dialog, navigating to environments, or going back.
 * The dialog's visibility is kept locally, in a remembered flag that the event handler sets.
 */
package com.qualezo.debug.main.view

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Switch
import androidx.compose.material.Text
import androidx.compose.material.Divider
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.qualezo.debug.main.business.DebugItem
import com.qualezo.design.components.BclcTopAppBar
import com.qualezo.debug.main.view.components.EditMockServerIpDialog

/**
 * Passes both navigation callbacks straight through, so DebugScreen gets its view model from the
 * Hilt default.
 */
@Composable
fun DebugRoute(
    navigateToEnvironments: () -> Unit,
    onBackClicked: () -> Unit
) {
    DebugScreen(
            navigateToEnvironments = navigateToEnvironments,
            onBackClicked = onBackClicked
        )
}

@Composable
fun DebugScreen(navigateToEnvironments: () -> Unit, onBackClicked: () -> Unit, viewModel: DebugViewModel = hiltViewModel()) {
    val state by viewModel.state.collectAsStateWithLifecycle()
    // The whole MutableState is handed to the dialog, so the dialog can both read the flag and
    // write it.
    val showEditMockServerDialog = remember { mutableStateOf(false) }

    if(showEditMockServerDialog.value) {
        // The first MockServer entry among the string items supplies the current IP. If there is
        // no such entry, the dialog gets an empty string.
        EditMockServerIpDialog(
            showDialog = showEditMockServerDialog,
            mockServerIp = state.stringDebugItems.firstOrNull { it is DebugItem.ConfigItem.MockServer }?.value ?: "",
            updateMockServerIp = viewModel::updateMockServerIp
        )
    }

    // The top bar's back arrow goes to the view model, not to onBackClicked. The callback only
    // runs once the view model emits the matching event below.
    Scaffold(
        backgroundColor = MaterialTheme.colors.background,
        topBar = {
            BclcTopAppBar(
                title = stringResource(id = state.title),
                navigationIcon = Icons.Filled.ArrowBack,
                onNavigationClick = {
                    viewModel.onBackClicked()
                }
            )
        }) { padding ->
        DebugList(
            stringDebugItems = state.stringDebugItems,
            booleanDebugItems = state.booleanDebugItems,
            onStringItemClick = viewModel::onItemClicked,
            onToggleChange = viewModel::onBooleanItemToggled,
            modifier = Modifier.padding(padding)
        )
    }

    // Keying on Unit starts collection once, when the screen enters composition. Recomposition
    // does not restart it, and it is cancelled when the screen leaves composition.
    LaunchedEffect(key1 = Unit) {
        viewModel.events.collect { state ->
            when (state) {
                // Events reuse MainViewState values as one-shot commands. Idle opens the dialog,
                // Content navigates to environments, and Loading triggers the back callback.
                MainViewState.Idle.INSTANCE -> {
                    showEditMockServerDialog.value = true
                }
                MainViewState.Content.INSTANCE -> {
                    navigateToEnvironments.invoke()
                }
                MainViewState.Loading.INSTANCE -> {
                    onBackClicked.invoke()
                }
            }
        }
    }
}

@Composable
fun DebugList(
    stringDebugItems: List<DebugItem.ConfigItem>,
    booleanDebugItems: List<DebugItem.StubTicketScanItem>,
    onStringItemClick: (DebugItem) -> Unit,
    onToggleChange: (DebugItem.StubTicketScanItem, Boolean) -> Unit,
    modifier: Modifier
) {
    // All string items come first, then the boolean items. Every row, including the last, is
    // followed by a divider.
    LazyColumn(modifier = modifier) {
        items(stringDebugItems) {
            StringItem(debugItem = it, onItemClick = onStringItemClick)
            Divider()
        }

        items(booleanDebugItems) {
            // The lambda captures this row's item, so the toggle callback gets both the item and
            // the new switch value.
            BooleanItem(debugItem = it, onCheckChanged = { value ->
                onToggleChange.invoke(it, value)
            })
            Divider()
        }
    }
}

@Composable
fun StringItem(debugItem: DebugItem.ConfigItem, onItemClick: (DebugItem) -> Unit) {
    // The whole full-width column is the click target. It passes its own item to the callback.
    Column(modifier = Modifier
        .fillMaxWidth()
        .clickable(onClick = { onItemClick(debugItem) }), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        Text(debugItem.title, style = MaterialTheme.typography.body1, color = MaterialTheme.colors.onSurface, modifier = Modifier.padding(start = 16.dp, end = 16.dp, top = 8.dp, bottom = 0.dp))
        Text(debugItem.value, style = MaterialTheme.typography.body2, color = MaterialTheme.colors.onSurface, modifier = Modifier.padding(start = 16.dp, end = 16.dp, top = 0.dp, bottom = 8.dp))
    }
}

@Composable
fun BooleanItem(debugItem: DebugItem.StubTicketScanItem, onCheckChanged: (Boolean) -> Unit) {
    Column(modifier = Modifier.fillMaxWidth()) {

        Text(debugItem.title, style = MaterialTheme.typography.body1, color = MaterialTheme.colors.onSurface, modifier = Modifier.padding(start = 16.dp, end = 16.dp, top = 8.dp, bottom = 0.dp))

        // The checked value comes only from debugItem.value. A tap reaches the callback, but the
        // switch shows the new position only after the state delivers an updated item.
        Switch(
            modifier = Modifier.padding(start = 16.dp, end = 16.dp, bottom = 8.dp),
            checked = debugItem.value,
            onCheckedChange = onCheckChanged
        )
    }
}
