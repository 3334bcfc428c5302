/*
 * Drives the menu list screen. On creation it decodes the menu item JSON from saved state, loads
 * that item's sub items through the use case on the IO dispatcher, and publishes them in state
 * with the item's title. A click on an item whose type is Empty serializes the item back to JSON
 * and emits a navigation event. A switch toggle first passes the value to the repository, then
 * updates the matching items in state. The back action emits a back event.
 */
package com.qualezo.menu_list.view

import tracking.AnalyticsEventHandler
import trackingevents.AnalyticsEvent
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.qualezo.menu_list.business.GetItemsUseCase
import com.qualezo.menu_list.business.MenuItem
import com.qualezo.menu_list.business.MenuListRepository
import com.qualezo.menu_list.business.SettingValue
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class MenuListViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val gson: Gson,
    private val getListItemsUseCase: GetItemsUseCase,
    private val setAudioPreferenceUseCase: MenuListRepository,
    private val analyticsTracker: AnalyticsEventHandler,
    private val ioDispatcher: CoroutineDispatcher
): ViewModel() {

    /**
     * With no replay or buffer, an event emitted while nothing collects is dropped.
     */
    private val mutableEvents = MutableSharedFlow<MenuListEvent>()
    val events = mutableEvents

    private val mutableState = MutableStateFlow(MenuListState(
        title = "",
        items = emptyList()
    ))
    val state = mutableState

    init {
        // Loads the sub items of the menu item passed as navigation argument
        viewModelScope.launch(ioDispatcher) {
            // Without the argument nothing loads, and state keeps its empty title and empty list.
            val menuItemArg = savedStateHandle.get<String>("menuItem") ?: return@launch
            val menuItem = gson.fromJson(menuItemArg, MenuItem::class.java)

            val menuList = getListItemsUseCase(menuItem)
            when(menuList) {
                is GetItemsUseCase.GetItemsResult.Success -> {
                    mutableState.value = MenuListState(
                        title = menuItem?.title ?: "",
                        items = menuList.items
                    )

                    // Only a non-blank title is reported as a named section.
                    if (mutableState.value.title.isNotBlank()) {
                        analyticsTracker.handle(AnalyticsEvent.NamedSection(mutableState.value.title))
                    }
                }
                else -> { }
            }
        }
    }

    fun onItemClicked(item: MenuItem) {
        viewModelScope.launch {
            when(item.itemType) {
                // Only Empty items open a submenu; itemType is transient, so it is left out of the
                // JSON and is null after the next screen decodes it.
                SettingValue.Empty -> {
                    val menuItemJson = gson.toJson(item)
                    mutableEvents.emit(MenuListEvent.NavigateToMenuItem(menuItemJson))
                }
                is SettingValue.Switch -> { }
                is SettingValue.Text -> {   }
                null -> { }
            }
        }
    }

    fun onCheckedChange(item: MenuItem, checked: Boolean) {
        viewModelScope.launch {
            // The repository call completes before the state is changed.
            setAudioPreferenceUseCase.loadMenuList(checked)

            // Reflect the new switch state on the matching item
            mutableState.value = mutableState.value.copy(
                items = mutableState.value.items.map { menuItemInList ->
                    if (menuItemInList.itemType is SettingValue.Switch && item.title == menuItemInList.title) {
                        menuItemInList.copy(itemType = SettingValue.Switch(checked))
                    }
                    else menuItemInList
                },
            )
        }
    }

    fun onBackClicked() {
        viewModelScope.launch {
            mutableEvents.emit(MenuListEvent.NavigateBack)
        }
    }
}
