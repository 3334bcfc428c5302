/*
 * Drives the home screen by keeping one UI state in a StateFlow and sending one-off navigation and
 * app commands through a SharedFlow. Each public handler launches a coroutine in viewModelScope on
 * the injected dispatcher, then either replaces the state with a modified copy or emits an event.
 * Games and promotions are loaded by use cases. A failed games load puts an error dialog into
 * state, while a failed promotions load changes nothing apart from the loading flag. The grocery
 * checkout tile is built once, when the model is constructed.
 */
package com.qualezo.home.view

import tracking.AnalyticsEventHandler
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.qualezo.design.components.MasOptionType
import com.qualezo.design.components.MessageOption
import com.qualezo.games.business.GetAllGamesDetailsUseCase
import com.qualezo.home.business.GetCmsUrlUseCase
import com.qualezo.home.business.GetHomePromosUseCase
import com.qualezo.home.business.Promotion
import com.qualezo.lotto.R
import trackingevents.AnalyticsEvent
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import resources.BuildConfigWrapper
import resources.StringResources
import installcheck.IsTransactionalAppInstalledUseCase

class HomeViewModel(
    private val getAllGamesDetailsUseCase: GetAllGamesDetailsUseCase,
    private val getHomePromosUseCase: GetHomePromosUseCase,
    private val buildConfigWrapper: BuildConfigWrapper,
    analyticsEventHandler: AnalyticsEventHandler,
    dispatcher: CoroutineDispatcher,
    getGroceryCheckoutDetailsUseCase: GetCmsUrlUseCase,
    private val isTransactionalAppInstalledUseCase: IsTransactionalAppInstalledUseCase,
    strings: StringResources
) : ViewModel() {

    private val analyticsTracker: AnalyticsEventHandler = analyticsEventHandler
    private val dispatcher: CoroutineDispatcher = dispatcher

    // Emits events that are used to inform some view to do something (navigate, close app, etc.)
    private val _events = MutableSharedFlow<HomeEvent>()
    /**
     * With no replay or buffer, emit suspends until every current collector has received the
     * event. An event emitted while nothing collects is dropped, so the view must be collecting
     * before it triggers navigation.
     */
    val events = _events

    /**
     * All tile titles are resolved once here. The CMS use case is invoked synchronously during
     * construction. The grocery tile is always a HomeTile.WebView, which
     * onGroceryCheckoutTileClicked relies on.
     */
    private val _uiState = MutableStateFlow(State(
        serviceMessage = null,
        games = emptyList(),
        leftTile = HomeTile.Regular(
            title = strings.getString(R.string.home_scan_ticket_button),
            image = R.drawable.ic_scan_ticket_tile
        ),
        rightTile = HomeTile.Regular(
            title = strings.getString(R.string.home_show_results_button),
            image = R.drawable.ic_show_results_tile
        ),
        groceryCheckoutTile = HomeTile.WebView(
            title = strings.getString(R.string.home_buy_at_grocery_checkout_button),
            webViewTitle = strings.getString(R.string.lotto_vouchers),
            webViewUrl = getGroceryCheckoutDetailsUseCase().url
        ),
        promotions = emptyList(),
        selectedPromotion = null,
        plus19IconEnabled = buildConfigWrapper.isPlus19IconEnabled(),
        errorDialog = null,
        loading = false,
        showAppUpgradeMessage = false
    ))

    val uiState = _uiState

    // No source tells the app about newer versions, so the upgrade message stays off.
    fun checkAppUpgrade() = Unit

    // game list update
    fun getAllGamesDetails() {
        viewModelScope.launch(dispatcher) {
            // The Home analytics event is sent on every call, before the fetch, whatever the
            // result turns out to be.
            analyticsTracker.handle(AnalyticsEvent.Home)
            _uiState.value = _uiState.value.copy(loading = true)
            val result = getAllGamesDetailsUseCase.invoke()
            // Loading is cleared before the result is examined, so every outcome, including both
            // error cases, ends with loading false.
            _uiState.value = _uiState.value.copy(loading = false)
            // Failure shows the generic error dialog and Empty shows the no-internet dialog.
            // Success stores component1 as the service message and component2 as the game list, so
            // it depends on the property order of the Success result.
            when (result) {
                GetAllGamesDetailsUseCase.GetAllGamesDetailsResult.Failure -> _uiState.value = _uiState.value.copy(
                    errorDialog = HomeErrorDialogState(
                        R.string.generic_error_dialog_title,
                        R.string.generic_error_dialog_text
                    )
                )

                GetAllGamesDetailsUseCase.GetAllGamesDetailsResult.Empty -> _uiState.value = _uiState.value.copy(
                    errorDialog = HomeErrorDialogState(
                        R.string.generic_no_internet_dialog_title,
                        R.string.generic_no_internet_dialog_text
                    )
                )

                is GetAllGamesDetailsUseCase.GetAllGamesDetailsResult.Success -> _uiState.value = _uiState.value.copy(
                    games = result.component2(),
                    serviceMessage = result.component1()
                )
            }
        }
    }

    // promo carousel items
    fun getHomeCarouselItems() {
        viewModelScope.launch(dispatcher) {
            _uiState.value = _uiState.value.copy(loading = true)
            val result = getHomePromosUseCase.invoke()
            _uiState.value = _uiState.value.copy(loading = false)
            when (result) {
                // Both error results are ignored. The promotions list keeps its previous value,
                // which is empty until a Success arrives.
                GetHomePromosUseCase.PromosResult.InvalidResponse,
                GetHomePromosUseCase.PromosResult.NetworkError -> {}
                is GetHomePromosUseCase.PromosResult.Success -> _uiState.value = _uiState.value.copy(
                    loading = false,
                    promotions = result.component1()
                )
            }
        }
    }

    fun onPromotionClicked(promotion: Promotion) {
        viewModelScope.launch(dispatcher) {
            // The state change is applied before the analytics event carrying the promotion name
            // is sent.
            _uiState.value = _uiState.value.copy(selectedPromotion = promotion)
            analyticsTracker.handle(AnalyticsEvent.HomeItemClicked(promotion.name))
        }
    }

    fun onPromotionClosed() {
        viewModelScope.launch(dispatcher) {
            // Clearing the selection to null is how the view learns that no promotion detail
            // should be shown.
            _uiState.value = _uiState.value.copy(selectedPromotion = null)
        }
    }

    // Only reacts when the 19+ icon is enabled in the build config
    fun on19PlusClicked() {
        viewModelScope.launch(dispatcher) {
            // The flag is read again at click time rather than taken from plus19IconEnabled in
            // state.
            if (buildConfigWrapper.isPlus19IconEnabled()) {
                _events.emit(HomeEvent.NavigateToDebug)
            }
        }
    }

    fun onLeftTileClicked() {
        viewModelScope.launch(dispatcher) {
            _events.emit(HomeEvent.NavigateToScan)
        }
    }

    fun onRightTileClicked() {
        viewModelScope.launch(dispatcher) {
            _events.emit(HomeEvent.NavigateToResults)
        }
    }

    fun onGroceryCheckoutTileClicked() {
        viewModelScope.launch(dispatcher) {
            // The casts cannot fail as long as the tile stays the WebView set in the initial
            // state, since no method here replaces it.
            _events.emit(HomeEvent.NavigateToGroceryCheckout(
                itemTitle = (_uiState.value.groceryCheckoutTile as HomeTile.WebView).title,
                webViewTitle = (_uiState.value.groceryCheckoutTile as HomeTile.WebView).webViewTitle,
                webViewUrl = (_uiState.value.groceryCheckoutTile as HomeTile.WebView).webViewUrl
            ))
        }
    }

    fun onErrorDialogClicked() {
        viewModelScope.launch(dispatcher) {
            // Only resets state. It does not retry the games fetch.
            _uiState.value = _uiState.value.copy(errorDialog = null)
        }
    }

    fun onServiceMessageButtonClicked(button: MessageOption) {
        viewModelScope.launch(dispatcher) {
            val type = button.type
            // Only OK dismisses the service message. LINK emits OpenUrl, using an empty string
            // when the button has no url. EXIT closes the app. Any other type does nothing.
            if (type == MasOptionType.OK) {
                _uiState.value = _uiState.value.copy(serviceMessage = null)
                return@launch
            }
            if (type == MasOptionType.LINK) {
                _events.emit(HomeEvent.OpenUrl(button.url ?: ""))
                return@launch
            }
            if (type == MasOptionType.EXIT) {
                _events.emit(HomeEvent.CloseApp)
            }
        }
    }
}
