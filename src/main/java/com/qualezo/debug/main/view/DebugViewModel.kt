/*
 * Holds the debug screen's state and turns user actions into preference writes, reloads and
 * one-off events. On creation it fetches items, marking loading meanwhile, then sorts them by type
 * into config items and ticket-scan toggle items. IP changes and toggles save to AppPreferences
 * before reloading, so the reloaded list shows the saved value.
 */
package com.qualezo.debug.main.view

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.qualezo.datastore.AppPreferences
import com.qualezo.debug.main.business.DebugItem
import com.qualezo.debug.main.business.DebugItem.ConfigItem
import com.qualezo.debug.main.business.DebugItem.ConfigItem.Environment
import com.qualezo.debug.main.business.DebugItem.ConfigItem.MockServer
import com.qualezo.debug.main.business.DebugItem.StubTicketScanItem
import com.qualezo.debug.main.business.DebugItem.StubTicketScanItem.TicketScanStub
import com.qualezo.debug.main.business.MainItemsSource
import com.qualezo.lotto.R
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class DebugViewModel(
    private val debugDataUseCase: MainItemsSource,
    private val appPreferences: AppPreferences,
    private val dispatcher: CoroutineDispatcher,
) : ViewModel() {

    val mutableState = MutableStateFlow(
        DebugViewState(
            loading = false,
            title = R.string.debug_main_screen_title,
            stringDebugItems = emptyList(),
            booleanDebugItems = emptyList(),
        )
    )
    val state: StateFlow<DebugViewState> = mutableState

    private val eventFlow = MutableSharedFlow<MainViewState>()
    /**
     * Has no replay, so an event emitted while nothing collects is not delivered later.
     */
    val events: SharedFlow<MainViewState> = eventFlow

    init {
        loadData()
    }

    private fun loadData() {
        // Runs on the injected dispatcher, unlike the other handlers, which use viewModelScope's
        // default.
        viewModelScope.launch(dispatcher) {
            fetchEnvironmentData()
        }
    }

    /**
     * Reads state.value before each write so unlisted fields keep their values; fetched items that
     * are neither ConfigItem nor StubTicketScanItem appear in neither list.
     */
    private suspend fun fetchEnvironmentData() {
        // indicate that request is running.
        mutableState.value = state.value.copy(
            loading = true,
        )

        // fetch environment data and reduce state.
        debugDataUseCase.fetchItems().let { items ->
            mutableState.value = state.value.copy(
                loading = false,
                stringDebugItems = items.filterIsInstance(ConfigItem::class.java),
                booleanDebugItems = items.filterIsInstance(StubTicketScanItem::class.java),
            )
        }
    }

    fun onItemClicked(item: DebugItem) {
        viewModelScope.launch {
            // Only Environment and MockServer produce an event; any other item is ignored.
            when (item) {
                is Environment -> eventFlow.emit(MainViewState.Content.INSTANCE)
                is MockServer -> eventFlow.emit(MainViewState.Idle.INSTANCE)
                else -> {}
            }
        }
    }

    fun updateMockServerIp(ip: String) {
        viewModelScope.launch {
            appPreferences.setMockServerIP(ip)
            // Runs in the same coroutine, so the fetch starts only after the IP write returns.
            fetchEnvironmentData()
        }
    }

    fun onBackClicked() {
        viewModelScope.launch {
            eventFlow.emit(MainViewState.Loading.INSTANCE)
        }
    }

    fun onBooleanItemToggled(item: StubTicketScanItem, isChecked: Boolean) {
        viewModelScope.launch {
            when (item) {
                is TicketScanStub -> {
                    appPreferences.setStubTicketScanEnabled(isEnabled = isChecked)
                }
            }

            // Starts a separate reload coroutine only once the preference write has returned.
            loadData()
        }
    }
}
