/*
 * Builds the home screen with Jetpack Compose. HomeRoute passes its navigation callbacks to
 * HomeScreen, which gets a HomeViewModel from Hilt, observes its uiState and lays out a games
 * carousel, two half-width tiles, a grocery checkout tile and a promotions carousel in a
 * vertically scrolling container. Clicks go to view model methods, and the view model answers in
 * two ways: state fields that switch dialogs on and off, and one-off events that HomeScreen turns
 * into calls to the navigation callbacks. Tile, GroceryCheckoutTile and PromotionsCarousel are
 * stateless and get their data and click lambdas from HomeScreen.
 */
package com.qualezo.home.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.hilt.navigation.compose.hiltViewModel

import coil.compose.AsyncImage

import com.qualezo.design.components.BoxWithNineteenPlusLogo
import com.qualezo.design.components.ErrorDialog
import com.qualezo.design.components.MasOptionType
import com.qualezo.design.components.ServiceMessage
import com.qualezo.design.components.MessageOption
import com.qualezo.design.components.ServiceMessageDialog
import com.qualezo.home.business.Promotion
import com.qualezo.home.view.components.GamesCarousel
import com.qualezo.home.view.components.PromoDetailsDialog
import com.qualezo.upgrademessage.view.AppUpgradeDialog

//region Route composable

@Composable
internal fun HomeRoute(
    navigateToDebug: () -> Unit,
    navigateToScan: () -> Unit,
    navigateToResults: () -> Unit,
    navigateToGroceryCheckout: (String, String, String) -> Unit,
    openUrl: (String) -> Unit,
    closeApp: () -> Unit
) {
    // No view model is passed here, so HomeScreen falls back to its hiltViewModel default, which
    // is scoped to the current navigation destination.
    HomeScreen(
        navigateToDebug = navigateToDebug,
        navigateToScan = navigateToScan,
        navigateToResults = navigateToResults,
        navigateToGroceryCheckout = navigateToGroceryCheckout,
        openUrl = openUrl,
        closeApp = closeApp
    )
}

//endregion

//region Screen composable

@Composable
internal fun HomeScreen(
    navigateToDebug: () -> Unit,
    navigateToScan: () -> Unit,
    navigateToResults: () -> Unit,
    navigateToGroceryCheckout: (String, String, String) -> Unit,
    openUrl: (String) -> Unit,
    closeApp: () -> Unit,
    viewModel: HomeViewModel = hiltViewModel()
) {
    // Collection pauses while the lifecycle is below STARTED, and each new state value recomposes
    // every reader below.
    val state by viewModel.uiState.collectAsStateWithLifecycle()

    // Keyed on Unit, so these loads run once each time the screen enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        viewModel.checkAppUpgrade()
        viewModel.getAllGamesDetails()
        viewModel.getHomeCarouselItems()
    }

    // The scroll state is remembered, so the scroll position survives recomposition.
    BoxWithNineteenPlusLogo(
        modifier = Modifier
            .background(color = MaterialTheme.colors.surface, shape = RectangleShape)
            .fillMaxSize()
            .verticalScroll(rememberScrollState()),
        onIconClick = { viewModel.on19PlusClicked() },
        isIconEnabled = state.plus19IconEnabled,
    ) {
        // spacedBy puts 16dp between the carousel, the tile row, the grocery tile and the
        // promotions row.
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            //region carousel
            // Display the games carousel at the top of the home page. Carousel items are displayed at the top
            // and the rest of the cards/tiles are displayed below it.
            GamesCarousel(state.games)
            //endregion

            //region rows
            // Home screen tiles.
            // The row contains a pair of tiles, each taking half of the row width.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = 16.dp,
                        end = 16.dp
                    ),
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                // Each tile gets weight 0.5, so the two split the row width left after the 16dp
                // side padding evenly.
                Tile(
                    tile = state.leftTile,
                    onTileClicked = viewModel::onLeftTileClicked,
                    gradientColor = MaterialTheme.colors.primary,
                    modifier = Modifier.weight(0.5f)
                )
                // The right tile differs from the left only in its data, its click handler and its
                // gradient colour (primaryVariant instead of primary).
                Tile(
                    tile = state.rightTile,
                    onTileClicked = viewModel::onRightTileClicked,
                    gradientColor = MaterialTheme.colors.primaryVariant,
                    modifier = Modifier.weight(0.5f)
                )
            }
            //endregion

            GroceryCheckoutTile(
                groceryCheckoutTile = state.groceryCheckoutTile,
                onTileClicked = viewModel::onGroceryCheckoutTileClicked,
                modifier = Modifier.padding(start = 22.dp, end = 22.dp)
            )

            // Its 22dp start padding lines the first promotion up with the grocery tile's 22dp
            // inset.
            PromotionsCarousel(
                promotions = state.promotions,
                onPromotionClicked = viewModel::onPromotionClicked
            )
        }
    }

    //region promotion details
    state.selectedPromotion?.let { promotion ->
        PromoDetailsDialog(
            promotion = promotion,
            onClose = { viewModel.onPromotionClosed() }
        )
    }
    //endregion

    //region error dialog
    state.errorDialog?.let { errorData ->
        ErrorDialog(
            title = errorData.titleRes,
            text = errorData.textRes,
            confirmButtonClicked = { viewModel.onErrorDialogClicked() },
            onDismissRequest = { viewModel.onErrorDialogClicked() }
        )
    }
    //endregion

    //region upgrade version dialog
    if (state.showAppUpgradeMessage) {
        // The upgrade dialog takes priority: while showAppUpgradeMessage is true, no service
        // message is shown, even when one is present. The error and promotion dialogs above are
        // not affected by this branch and can appear at the same time.
        AppUpgradeDialog()
    } else {
        //region service message dialog
        state.serviceMessage?.let { data ->
            // An option of a type the app does not know is left out rather than crashing.
            val buttons = data.options.mapNotNull { button ->
                MasOptionType.fromType(button.type)?.let { type ->
                    MessageOption(
                        type,
                        button.url,
                        button.content
                    )
                }
            }
            // If every option has an unknown type, the dialog still shows, with an empty button
            // list.
            ServiceMessageDialog(
                serviceMessage = ServiceMessage(data.type, data.message, buttons),
                onButtonClicked = { viewModel.onServiceMessageButtonClicked(it) }
            )
        }
        //endregion
    }
    //endregion

    LaunchedEffect(Unit) {
        // collect suspends for as long as the effect runs and handles events one at a time in the
        // order they arrive. Leaving composition cancels it.
        viewModel.events.collect { event ->
            when (event) {
                // Each branch only forwards to the callback that HomeRoute's caller supplied, so
                // the navigation itself happens outside this screen.
                HomeEvent.NavigateToDebug -> navigateToDebug()
                HomeEvent.NavigateToScan -> navigateToScan()
                HomeEvent.NavigateToResults -> navigateToResults()
                is HomeEvent.NavigateToGroceryCheckout -> navigateToGroceryCheckout(
                    event.itemTitle,
                    event.webViewTitle,
                    event.webViewUrl
                )
                // Closing the app is also a view model event, so this screen never decides on its
                // own to close.
                HomeEvent.CloseApp -> closeApp()
                is HomeEvent.OpenUrl -> openUrl(event.url)
            }
        }
    }
}

//endregion

//region Elements composables

/**
 * The grocery checkout tile
 */
@Composable
internal fun GroceryCheckoutTile(
    groceryCheckoutTile: HomeTile,
    onTileClicked: () -> Unit,
    modifier: Modifier
) {
    // clickable comes after height, so the whole 50dp-high card responds to taps.
    Card(
        modifier = modifier
            .fillMaxWidth()
            .height(50.dp)
            .clickable { onTileClicked() },
        shape = MaterialTheme.shapes.medium,
        backgroundColor = MaterialTheme.colors.secondary,
        elevation = 3.dp
    ) {
        // ConstraintLayout is used here so the text can be centred in the card while the icon is
        // placed relative to the text.
        ConstraintLayout {
            val (image, text) = createRefs()

            Image(
                painter = painterResource(groceryCheckoutTile.image),
                contentDescription = null,
                modifier = Modifier.constrainAs(image) {
                    // The icon ends 26dp before the text starts, so it sits to the left of the
                    // centred title without pushing the title off centre.
                    end.linkTo(text.start, margin = 26.dp)
                    // Only the vertical axis is tied to the parent. Horizontally, the icon depends
                    // only on the text's position.
                    centerVerticallyTo(parent)
                },
            )

            Text(
                text = groceryCheckoutTile.title,
                modifier = Modifier.constrainAs(text) {
                    // The text is centred on both axes, and the icon's position follows from it.
                    centerTo(parent)
                },
                color = MaterialTheme.colors.onSurface,
                style = MaterialTheme.typography.subtitle1,
            )
        }
    }
}

/**
 * Horizontal carousel of promotions
 */
@Composable
internal fun PromotionsCarousel(
    promotions: List<Promotion>,
    onPromotionClicked: (Promotion) -> Unit
) {
    // There is padding only at the start, so when scrolled fully the last promotion ends flush
    // with the right edge.
    LazyRow(
        contentPadding = PaddingValues(start = 22.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // No key is given, so items are identified by position, and a reordered list reuses slots
        // by index.
        items(promotions) { promotion ->
            AsyncImage(
                model = promotion.tileImage,
                contentDescription = null,
                modifier = Modifier
                    .height(100.dp)
                    .width(210.dp)
                    //region styling
                    .clip(MaterialTheme.shapes.medium)
                    //endregion
                    .clickable { onPromotionClicked(promotion) }
            )
        }
    }
}

/**
 * A home screen tile with an icon and a title over a vertical gradient background.
 */
@Composable
internal fun Tile(
    tile: HomeTile,
    onTileClicked: () -> Unit,
    gradientColor: Color,
    modifier: Modifier = Modifier
) {

    // padding comes after height and before clickable. The 93.5dp includes the 6dp top gap, so
    // about 87.5dp of card shows, and the 6dp gutters on each side do not respond to taps.
    Card(
        modifier = modifier
            .height(93.5.dp)
            .padding(start = 6.dp, end = 6.dp, top = 6.dp)
            .clickable { onTileClicked() },
        shape = MaterialTheme.shapes.medium,
        elevation = 3.dp
    ) {
        // The gradient runs from gradientColor at the top to the background colour at 70% of the
        // height and stays solid below that, so roughly the top 61dp of an 87.5dp card are tinted.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(
                    brush = Brush.verticalGradient(
                        0f to gradientColor,
                        0.7f to MaterialTheme.colors.background
                    )
                ),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The icon takes 70% of the column height, the same point where the gradient ends.
            Image(
                painter = painterResource(tile.image),
                contentDescription = null,
                modifier = Modifier
                    .fillMaxHeight(0.7f)
                    .padding(top = 5.dp)
            )
            // The title gets a 0.3 fraction of its height constraint, leaving it the space below
            // the icon.
            Text(
                text = tile.title,
                modifier = Modifier.fillMaxHeight(0.3f),
                color = MaterialTheme.colors.onSurface,
                style = MaterialTheme.typography.subtitle1,
            )
        }
    }
}

//endregion
