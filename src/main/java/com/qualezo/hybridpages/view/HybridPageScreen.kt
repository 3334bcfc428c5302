/*
 * Shows a hybrid page: a top bar, a game banner and an embedded WebView, all driven by the state
 * of HybridPageViewModel, which is collected in a lifecycle-aware way. That state supplies the
 * title, the loading flag, the current DrawSummary and an optional error dialog. One WebView is
 * remembered for the screen's lifetime. It is shared between the AndroidView that displays it and
 * NavigationEventCollector. When the screen starts, the view model is told so once, and its events
 * flow is then collected. BackClicked events call the caller's onBackClicked, and OpenUrl events
 * load pages into that same WebView.
 */
package com.qualezo.hybridpages.view

import android.annotation.SuppressLint
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.qualezo.design.components.BclcTopAppBar
import com.qualezo.design.components.BoxWithNineteenPlusLogo
import com.qualezo.design.components.ErrorDialog
import com.qualezo.design.components.banners.Bc49Banner
import com.qualezo.design.components.banners.DailyGrandBanner
import com.qualezo.design.components.banners.LottoMaxBanner
import com.qualezo.design.components.banners.Six49Banner
import com.qualezo.games.business.DrawSummary

@Composable
fun HybridPageRoute(onBackClicked: () -> Unit) {
  HybridPageScreen(onBackClicked = onBackClicked)
}

@SuppressLint("SetJavaScriptEnabled")
@Composable
fun HybridPageScreen(onBackClicked: () -> Unit, viewModel: HybridPageViewModel = hiltViewModel()) {
  val state by viewModel.state.collectAsStateWithLifecycle()
  val context = LocalContext.current
  // Remembered so one client instance persists across recompositions; it is attached to the
  // WebView only once, when the WebView is created.
  val webViewClient = remember { WebViewClient() }
  // Created once and reused, so the view shown by AndroidView is the same object that
  // NavigationEventCollector loads URLs into. Enabling JavaScript here is why the
  // SetJavaScriptEnabled lint warning is suppressed on this function.
  val webView = remember {
    WebView(context).apply {
      layoutParams = ViewGroup.LayoutParams(MATCH_PARENT, MATCH_PARENT)
      setWebViewClient(webViewClient)
      settings.domStorageEnabled = true
      settings.javaScriptEnabled = true
    }
  }

    // The back arrow only notifies the view model. Leaving the screen happens only when the view
    // model emits BackClicked on its events flow.
    Scaffold(
        topBar = {
            BclcTopAppBar(
                title = state.title,
                navigationIcon = Icons.Filled.ArrowBack,
                onNavigationClick = { viewModel.onBackClicked() },
            )
        },
        backgroundColor = MaterialTheme.colors.error,
    ) { paddingValues ->
        BoxWithNineteenPlusLogo(modifier = Modifier
            .fillMaxSize()
            .padding(paddingValues)) {
            HybridContent(webView = webView, state = state)
        }
    }
  // Shown only while the state holds an errorDialog. Confirming and dismissing both go to the same
  // view model handler.
  state.errorDialog?.let {
    ErrorDialog(
        title = it.titleRes,
        text = it.textRes,
        confirmButtonClicked = { viewModel.onErrorDialogClicked() },
        onDismissRequest = { viewModel.onErrorDialogClicked() },
    )
  }
  // Keyed on Unit, so it runs once on entering composition and not on recomposition. collect
  // suspends here until the effect is cancelled when the screen leaves composition.
  LaunchedEffect(Unit) {
    viewModel.onViewStarted()
    viewModel.events.collect(NavigationEventCollector(onBackClicked, webView))
  }
}

@Composable
private fun HybridContent(webView: WebView, state: HybridPageState) {
  Column {
    // The progress bars above the banner and below the WebView both appear only while
    // state.loading is true.
    if (state.loading) {
      LinearProgressIndicator(
          modifier = Modifier.fillMaxWidth(),
          color = MaterialTheme.colors.onSecondary,
      )
    }
    BannerView(game = state.game)
    // The factory just hands back the remembered WebView. No update block is given, so state
    // changes never reconfigure it.
    AndroidView(factory = { webView })
    if (state.loading) {
      LinearProgressIndicator(
          modifier = Modifier.fillMaxWidth(),
          color = MaterialTheme.colors.onSecondary,
      )
    }
  }
}

/**
 * Picks the banner by the DrawSummary subtype. A null game or any other subtype leaves an empty
 * row that still takes its 210 dp height.
 */
@Composable
private fun BannerView(game: DrawSummary?) {
  // The same modifier is applied to the row and to the banner inside it
  val modifier = Modifier
      .fillMaxWidth()
      .height(210.dp)
      .padding(top = 8.dp)
  Row(modifier = modifier, horizontalArrangement = Arrangement.Center) {
    when (game) {
      is DrawSummary.LottoMax -> {
        LottoMaxBanner(
            modifier = modifier,
            nextDrawDay = game.nextDrawDay,
            nextDrawJackpot = game.nextDrawJackpot,
            hasMaxMillions = game.hasMaxMillions,
            maxMillions = game.maxMillions,
        )
      }

      is DrawSummary.Bc49 -> {
        Bc49Banner(
            modifier = modifier,
            nextDrawDay = game.nextDrawDay,
            nextDrawJackpot = game.nextDrawJackpot,
        )
      }

      is DrawSummary.DailyGrand -> {
        DailyGrandBanner(
            modifier = modifier,
            nextDrawDay = game.nextDrawDay,
            nextDrawJackpot = game.nextDrawJackpot,
            nextDrawJackpotSuffix = game.nextDrawJackpotSuffix,
            bonusDraw = game.bonusDraw,
        )
      }

      is DrawSummary.Six49 -> {
        Six49Banner(
            modifier = modifier,
            nextDrawDay = game.nextDrawDay,
            nextDrawJackpot = game.nextDrawJackpot,
            showGuaranteedJackpot = game.showGuaranteedJackpot,
            guaranteedJackpot = game.guaranteedJackpot,
            classicJackpot = game.classicJackpot,
            isSuperDraw = game.isSuperDraw,
        )
      }

      else -> {}
    }
  }
}
