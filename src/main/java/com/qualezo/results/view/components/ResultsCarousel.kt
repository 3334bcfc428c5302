/*
 * Draws an endlessly looping horizontal carousel of lottery game banners and reports which game
 * sits in the centre. The pager gets Int.MAX_VALUE pages and starts in the middle band, and
 * wrapPageIndex folds any pager page back to an index in carouselState.games. Incoming
 * CarouselEvents either jump straight to a selected game or animate a number of pages toward a
 * clicked one. Whenever scrolling stops, the centred game is passed to onNewGameSelected. Each
 * page is scaled, faded and shadowed by its distance from the centre, and each banner hands its
 * own game kind to the click callback.
 */
package com.qualezo.results.view.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.util.lerp
import com.qualezo.lotto.R
import com.qualezo.results.view.CarouselEvent
import com.qualezo.results.view.CarouselItem
import com.qualezo.results.view.CarouselState
import com.qualezo.results.view.GameInfoProvider
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.calculateCurrentOffsetForPage
import com.google.accompanist.pager.rememberPagerState
import kotlin.math.absoluteValue
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

// Start offset in the middle of the Int.MAX_VALUE pages so the carousel can loop both ways
private const val PREVIEW_LOOP_COUNT = 1073741823

// Maps a pager page back to a position in the games list, wrapping around (floor modulo)
fun wrapPageIndex(index: Int, pageCount: Int): Int {
    // With pageCount 4, page PREVIEW_LOOP_COUNT + 5 gives offset 5 and position 1, while page
    // PREVIEW_LOOP_COUNT - 1 gives offset -1, which floorMod turns into 3 rather than -1.
    val offsetIndex = index - PREVIEW_LOOP_COUNT
    // An empty list would make floorMod divide by zero, so the raw offset is returned instead;
    // callers check that games is not empty before indexing with it.
    return if (pageCount != 0) Math.floorMod(offsetIndex, pageCount) else offsetIndex
}

@OptIn(ExperimentalPagerApi::class)
@Composable
fun ResultsCarousel(
    carouselState: CarouselState,
    events: Flow<CarouselEvent>,
    onNewGameSelected: (GameInfoProvider) -> Unit,
    onCarouselGameClicked: (CarouselItem) -> Unit,
    getCarouselAnimationDirection: (CarouselItem) -> Int
) {
    // The game count is read only on the first composition, so every later wrap uses that size for
    // as long as this composable stays in the composition.
    val pageCount = remember { carouselState.games.size }
    // Adding the loop offset puts the starting game in the middle band, leaving about a billion
    // pages on either side to swipe through.
    val pagerState = rememberPagerState(carouselState.currentGame.carouselPosition + PREVIEW_LOOP_COUNT)

    // Keyed on Unit, so the collection starts once and runs until the carousel leaves the
    // composition.
    LaunchedEffect(Unit) {
        events.collect { event ->
            when (event) {
                is CarouselEvent.GameSelected -> {
                    // Jumps without animation back to the middle band at the selected game's
                    // position, then reads the settled page back so the game reported is the one
                    // actually shown.
                    pagerState.scrollToPage(event.game.carouselPosition + PREVIEW_LOOP_COUNT, 0f)
                    val currentPage = wrapPageIndex(pagerState.currentPage, pageCount)
                    val currentItem = carouselState.games[currentPage]
                    onNewGameSelected(currentItem)
                }
                else -> Unit
            }
        }
    }

    with(pagerState) {
        LaunchedEffect(Unit) {
            events.collectLatest { event ->
                when (event) {
                    is CarouselEvent.CarouselGameClicked -> {
                        // The callback decides how many pages to move and in which direction; zero
                        // means the tapped game needs no movement.
                        val direction = getCarouselAnimationDirection(event.clickedGame)
                        if (direction != 0) {
                            val currentPage = (this@with.currentPage + direction) % this@with.pageCount
                            animateScrollToPage(currentPage, 0f)
                        }
                    }
                    else -> Unit
                }
            }
        }

        // Restarts each time scrolling starts or stops, and also runs on the first composition
        // with no scroll in progress, so the initial game is reported as well as the game where
        // each swipe or animation settles.
        LaunchedEffect(isScrollInProgress) {
            if (carouselState.games.isNotEmpty() && !isScrollInProgress) {

                val currentPage = wrapPageIndex(pagerState.currentPage, pageCount)
                val currentItem = carouselState.games[currentPage]

                onNewGameSelected(currentItem)
            }
        }

        Box {
            PagerShadow()
            // The side padding of one 3.7th of the screen width lets neighbouring banners show; on
            // a 360dp screen each side gets about 97dp, leaving about 165dp for the centre page.
            HorizontalPager(
                count = Int.MAX_VALUE,
                modifier = Modifier
                    .height(80.dp + 43.dp),
                state = pagerState,
                contentPadding = PaddingValues(
                    start = LocalConfiguration.current.screenWidthDp.dp / 3.7f,
                    end = LocalConfiguration.current.screenWidthDp.dp / 3.7f,
                    bottom = 43.dp
                )
            ) { index ->
                // Scales and lifts the page depending on its distance from the centre
                val modifier = remember {
                    // The block reads the pager offset while the layer is drawn, so scrolling
                    // updates scale, alpha and shadow without recomposing the page, and the
                    // remembered modifier stays valid.
                    Modifier.graphicsLayer {
                        val pageOffset = calculateCurrentOffsetForPage(index).absoluteValue
                        // A page offset of 0 gives scale and alpha 1 with a 28dp shadow, 0.5 gives
                        // 0.75 with 14dp, and 1 or more stays at 0.5 with no shadow.
                        val scale = lerp(0.5f, 1f, 1f - pageOffset.coerceIn(0f, 1f))
                        scaleX = scale
                        scaleY = scale
                        alpha = scale
                        shadowElevation = lerp(
                            0.dp.toPx(),
                            28.dp.toPx(),
                            1f - pageOffset.coerceIn(0f, 1f)
                        )
                    }
                }

                if (carouselState.games.isNotEmpty()) {
                    val pageIndex = wrapPageIndex(index, pageCount)

                    // Item kinds other than these four render nothing, leaving an empty page.
                    when(carouselState.games[pageIndex]) {
                        is CarouselItem.LottoMax -> {
                            LottoMaxCarouselItem(onCarouselGameClicked, modifier)
                        }
                        is CarouselItem.BC49 -> {
                            BC49CarouselItem(onCarouselGameClicked, modifier)
                        }
                        is CarouselItem.Six49 -> {
                            Six49CarouselItem(onCarouselGameClicked, modifier)
                        }
                        is CarouselItem.DailyGrand -> {
                            DailyGrandCarouselItem(onCarouselGameClicked, modifier)
                        }
                        else -> {
                            Unit
                        }
                    }
                }
            }
        }
    }
}

@Preview
@Composable
fun PagerShadow() {
    // An empty 80dp card drawn behind the pager, matching the pager height without its 43dp bottom
    // padding, so the banners sit over a shadowed strip.
    Card(
        modifier = Modifier
            .height(80.dp)
            .fillMaxWidth(),
        shape = RectangleShape,
        elevation = 6.dp
    ) {

    }
}

@Composable
fun LottoMaxCarouselItem(
    onCarouselGameClicked: (CarouselItem) -> Unit,
    modifier: Modifier = Modifier
) {
    // The click reports this remembered LottoMax instance, not the list element, so callers can
    // only rely on its type.
    val carouselGameObject = remember { CarouselItem.LottoMax() }
    // The clickable has no indication, so taps show no ripple; the scaling modifier is chained
    // after the size and click handling.
    Image(
        painterResource(id = R.drawable.ic_lmax_banner),
        null,
        modifier = Modifier
            .size(121.15.dp, 67.dp)
            .clickable(
                interactionSource = MutableInteractionSource(),
                indication = null,
                onClick = { onCarouselGameClicked(carouselGameObject) }
            )
            .then(modifier)
    )
}

@Composable
fun BC49CarouselItem(
    onCarouselGameClicked: (CarouselItem) -> Unit,
    modifier: Modifier = Modifier
) {
    // Like the LottoMax banner, a tap reports this remembered BC49 instance.
    val carouselGameObject = remember { CarouselItem.BC49() }
    Image(
        painterResource(id = R.drawable.ic_bc49_banner),
        null,
        modifier = Modifier
            .size(121.dp, 77.96.dp)
            .clickable(
                interactionSource = MutableInteractionSource(),
                indication = null,
                onClick = { onCarouselGameClicked(carouselGameObject) }
            )
            .then(modifier)
    )
}

@Composable
fun Six49CarouselItem(
    onCarouselGameClicked: (CarouselItem) -> Unit,
    modifier: Modifier = Modifier
) {
    // Unlike the first two banners, no size is set, so the image takes its drawable's own size.
    val carouselGameObject = remember { CarouselItem.Six49() }
    Image(
        painterResource(id = R.drawable.ic_six49_results_banner),
        null,
        modifier = Modifier
            .clickable(
                interactionSource = MutableInteractionSource(),
                indication = null,
                onClick = { onCarouselGameClicked(carouselGameObject) }
            )
            .then(modifier)
    )
}

@Composable
fun DailyGrandCarouselItem(
    onCarouselGameClicked: (CarouselItem) -> Unit,
    modifier: Modifier = Modifier
) {
    // A tap reports this remembered DailyGrand instance, and the image keeps its drawable's size
    // as the Six49 banner does.
    val carouselGameObject = remember { CarouselItem.DailyGrand() }
    Image(
        painterResource(id = R.drawable.ic_dgrd_results_banner),
        null,
        modifier = Modifier
            .clickable(
                interactionSource = MutableInteractionSource(),
                indication = null,
                onClick = { onCarouselGameClicked(carouselGameObject) }
            )
            .then(modifier)
    )
}
