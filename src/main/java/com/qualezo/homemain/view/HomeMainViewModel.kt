/*
 * Loads settings once when created and exposes them with a loading flag as a state flow, while
 * menu clicks become one-shot events on a shared flow. The settings load runs on the injected
 * dispatcher, and click handlers run in the default viewModelScope context. Selecting a menu item
 * emits a close event first, then the item serialised to JSON, in that order.
 */
package com.qualezo.homemain.view

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.qualezo.homemain.business.GetSettingsUseCase
import com.qualezo.homemain.business.GetSettingsUseCase.GetSettingsResult
import com.qualezo.homemain.business.MenuItemResult
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import tracking.AnalyticsEventHandler
import trackingevents.AnalyticsEvent

class HomeMainViewModel(
    private val getSettingsUseCase: GetSettingsUseCase,
    private val gson: Gson,
    private val eventTracker: AnalyticsEventHandler,
    private val dispatcher: CoroutineDispatcher
) : ViewModel() {

    /**
     * With no replay and no buffer, events emitted while nothing collects are dropped, so a
     * collector must be active to see them.
     */
    private val events = MutableSharedFlow<HomeMainEvent>()
    val eventsFlow = events

    private val uiState = MutableStateFlow(
        ScreenState(
            loading = false,
            settings = emptyList()
        )
    )
    val uiStateFlow = uiState

    init {
        viewModelScope.launch(context = dispatcher) {
            uiState.value = uiState.value.copy(loading = true)
            val result = getSettingsUseCase()
            uiState.value = uiState.value.copy(loading = false)
            // On either error result the settings stay empty and only the already reset loading
            // flag has changed; the analytics event fires only on success.
            when (result) {
                is GetSettingsResult.SettingsParseError,
                is GetSettingsResult.SettingsNetworkError -> Unit

                is GetSettingsResult.Success -> {
                    uiState.value = uiState.value.copy(loading = false, settings = result.settings)
                    eventTracker.handle(AnalyticsEvent.SecondaryNavNotLoggedIn)
                }
            }
        }
    }

    fun onMenuClicked() {
        viewModelScope.launch {
            events.emit(HomeMainEvent.OpenMenu)
        }
    }

    fun onMenuItemClicked(item: MenuItemResult) {
        viewModelScope.launch {
            events.emit(HomeMainEvent.CloseMenu)
            val menuItemJson = gson.toJson(item)
            events.emit(HomeMainEvent.NavigateToMenuItem(menuItemJson))
        }
    }

}
