/*
 * Shows the draw banners in a carousel that can be swiped in both directions without an end. The
 * pager gets Int.MAX_VALUE pages, and each page is mapped back onto the games list by a
 * wrap-around index. One pager state is shared by three parts: the pager, an effect that moves one
 * page on each placeholder event from the view model, and an effect that passes drag interactions
 * to InteractionCollector so the view model's autoscroll job can stop and restart.
 */
package com.qualezo.home.view.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel

import com.qualezo.design.components.banners.Bc49Banner
import com.qualezo.design.components.banners.DailyGrandBanner
import com.qualezo.design.components.banners.LottoMaxBanner
import com.qualezo.design.components.banners.Six49Banner
import com.qualezo.games.business.DrawSummary
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.rememberPagerState

import kotlinx.coroutines.flow.collectLatest

// TODO: Think about how to hoist autoplay for opening promotions. Or maybe what we need
//  to to is disable autoscroll while we are in promotions details.
@OptIn(ExperimentalPagerApi::class)
@Composable
fun GamesCarousel(
    games: List<DrawSummary>,
    viewModel: GamesCarouselViewModel = hiltViewModel()
) {
    val count = games.size
    // Starting in the middle of the page range leaves about a billion pages to swipe backwards
    // before page 0. This page shows games[0].
    val initialPage = Int.MAX_VALUE / 2
    val rotatedPager = rememberPagerState(initialPage = initialPage)

    HorizontalPager(
        count = Int.MAX_VALUE,
        modifier = Modifier
            .fillMaxWidth()
            .height(210.dp)
            .padding(top = 16.dp),
        state = rotatedPager
    ) { page: Int ->
        if (games.isEmpty()) return@HorizontalPager

        // The page's distance from initialPage is reduced against the list size to get an index,
        // which must fall in 0 until count. Pages left of the start give negative distances. With
        // 4 games, page initialPage + 5 gives a distance of 5.
        val actualPageIndex = (page - initialPage).safeMod(count)
        val modifier = Modifier
            .fillMaxWidth()
            .height(210.dp)

        // A DrawSummary type with no banner falls to the else branch and leaves its page blank.
        when (val game = games[actualPageIndex]) {
            is DrawSummary.LottoMax -> LottoMaxBanner(
                modifier = modifier,
                nextDrawDay = game.nextDrawDay,
                nextDrawJackpot = game.nextDrawJackpot,
                hasMaxMillions = game.hasMaxMillions,
                maxMillions = game.maxMillions
            )
            is DrawSummary.Bc49 -> Bc49Banner(
                modifier = modifier,
                nextDrawDay = game.nextDrawDay,
                nextDrawJackpot = game.nextDrawJackpot
            )
            is DrawSummary.DailyGrand -> DailyGrandBanner(
                modifier = modifier,
                nextDrawDay = game.nextDrawDay,
                nextDrawJackpot = game.nextDrawJackpot,
                nextDrawJackpotSuffix = game.nextDrawJackpotSuffix,
                bonusDraw = game.bonusDraw
            )
            is DrawSummary.Six49 -> Six49Banner(
                modifier = modifier,
                nextDrawDay = game.nextDrawDay,
                nextDrawJackpot = game.nextDrawJackpot,
                showGuaranteedJackpot = game.showGuaranteedJackpot,
                guaranteedJackpot = game.guaranteedJackpot,
                classicJackpot = game.classicJackpot,
                isSuperDraw = game.isSuperDraw
            )
            else -> {}
        }
    }

    // This effect will scroll the carousel to the next page when the view model emits a scroll event.
    LaunchedEffect(key1 = Unit) {
        // collectLatest cancels the animation still running for an earlier event when a new event
        // arrives.
        viewModel.scrollEvents.collectLatest { event ->
            if (event == HomeComponent.Placeholder.instance) {
                // Because of the modulo, only the very last page wraps to page 0. With pageCount
                // Int.MAX_VALUE, the last page is Int.MAX_VALUE - 1, and +1 % Int.MAX_VALUE gives
                // 0.
                val nextPage = (rotatedPager.currentPage + 1) % rotatedPager.pageCount
                rotatedPager.animateScrollToPage(nextPage, 0f)
            }
        }
    }

    // This effect will collect the interactions on the pager and
    // stop/start the autoscroll job when it's necessary
    LaunchedEffect(key1 = rotatedPager.interactionSource) {
        // The effect is keyed on the interaction source, so collection restarts if that object
        // changes.
        rotatedPager.interactionSource.interactions.collect(InteractionCollector(viewModel))
    }
}
