/*
 * Shows a list of environments from the Hilt-provided EnvironmentsViewModel, with each row showing
 * a name and a URL. State flows from the view model into the top bar title and the list, and
 * clicks flow back into the view model. Back navigation is a round trip: the top bar calls the
 * view model, and the screen calls the caller's onBackClicked only when the view model's events
 * stream emits EnvironmentViewState.Initial.INSTANCE. The two previews render a single item and a
 * list with sample data.
 */
package com.qualezo.debug.environments.view

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.qualezo.design.components.BclcTopAppBar
import icons.backIcon

@Composable
fun EnvironmentsRoute(
    onBackClicked: () -> Unit
) {

    // The view model is left to its default, so Hilt supplies it scoped to the current navigation
    // entry or owner.
    EnvironmentsScreen(
        onBackClicked = onBackClicked
    )

}

@Composable
fun EnvironmentsScreen(
    onBackClicked: () -> Unit,
    viewModel: EnvironmentsViewModel = hiltViewModel()
) {

    // Collection pauses while the lifecycle is below STARTED, so state updates are not observed
    // while the screen is in the background.
    val state by viewModel.state.collectAsStateWithLifecycle()

    Scaffold(
        topBar = {
            BclcTopAppBar(
                title = stringResource(id = state.title),
                navigationIcon = backIcon(),
                onNavigationClick = { viewModel.onBackClicked() }
            )
        },
        backgroundColor = MaterialTheme.colors.background
    ) { padding ->
        DebugList(
            debugItems = state.items,
            onItemClick = viewModel::onEnvironmentClicked,
            modifier = Modifier.padding(padding)
        )
    }

    // Keyed on Unit, so the collector starts once when this enters composition and recomposition
    // does not restart it. It is cancelled when the screen leaves composition.
    LaunchedEffect(key1 = Unit) {
        viewModel.events.collect {
            when(it) {
                EnvironmentViewState.Initial.INSTANCE -> onBackClicked.invoke()
                // Only one-off events that are not screen/ui related, like navigation, are handled here.
                else -> Unit
            }
        }
    }
}

@Composable
fun DebugList(
    debugItems: List<EnvironmentUiModel>,
    onItemClick: (EnvironmentUiModel) -> Unit,
    modifier: Modifier
) {
    LazyColumn(modifier = modifier) {
        items(debugItems) { debugItem ->
            DebugItem(item = debugItem, onItemClick = onItemClick)

            // Drawn after every row, including the last one.
            Divider()
        }
    }
}

@Composable
fun DebugItem(
    item: EnvironmentUiModel,
    onItemClick: (EnvironmentUiModel) -> Unit
) {

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onItemClick.invoke(item) },
        verticalAlignment = Alignment.CenterVertically
    ) {

        Text(
            text = item.name,
            modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 4.dp, bottom = 16.dp),
            color = MaterialTheme.colors.onSurface,
            style = MaterialTheme.typography.body1
        )

        // Uses the same padding as the name, so the gap between the name and the URL is 4 dp plus
        // 16 dp.
        Text(
            text = item.url,
            modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 4.dp, bottom = 16.dp),
            color = MaterialTheme.colors.onSurface,
            style = MaterialTheme.typography.body2
        )
    }

}

@Composable
@Preview
private fun PreviewDebugItem() {
    DebugItem(
        item = EnvironmentUiModel(
            name = "Title",
            url = "Value"
        ),
        onItemClick = {}
    )
}

@Composable
@Preview
private fun PreviewDebugList() {
    DebugList(
        debugItems = listOf(
            EnvironmentUiModel(
                name = "Title",
                url = "value"
            ),
            EnvironmentUiModel(
                name = "Title",
                url = "value"
            ),
        ),
        onItemClick = {},
        modifier = Modifier
    )
}
