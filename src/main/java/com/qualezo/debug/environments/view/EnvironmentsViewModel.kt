/*
 * Backs the environments debug screen by loading every environment from the repository into a
 * StateFlow of rows once, when it is constructed. It turns back presses and row taps into one-shot
 * events on a separate flow. All work runs in viewModelScope on the injected dispatcher.
 */
package com.qualezo.debug.environments.view

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.qualezo.environments.EnvironmentRepository
import com.qualezo.lotto.R
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class EnvironmentsViewModel(
    private val environmentManager: EnvironmentRepository,
    private val dispatcher: CoroutineDispatcher
) : ViewModel() {

    /**
     * With no replay or buffer, an event emitted while nothing collects is dropped.
     */
    private val eventFlow = MutableSharedFlow<EnvironmentViewState>()
    val events = eventFlow as SharedFlow<EnvironmentViewState>

    private val mutableState = MutableStateFlow(
        EnvironmentsState(
            R.string.debug_envs_screen_title,
            emptyList(),
            false
        )
    )
    val state = mutableState as StateFlow<EnvironmentsState>

    init {
        fetchEnvironments()
    }

    private fun fetchEnvironments() {
        viewModelScope.launch(dispatcher) {
            mutableState.value = mutableState.value.copy(loading = true)
            // Each environment's masUri becomes the row URL.
            val items = environmentManager.getAllEnvironments().map {
                EnvironmentUiModel(
                    it.name,
                    it.masUri
                )
            }
            // Loading and items change in one assignment, so collectors never see the new list
            // while loading is still true.
            mutableState.value = mutableState.value.copy(loading = false, items = items)
        }
    }

    fun onBackClicked() {
        viewModelScope.launch(dispatcher) {
            // Back and row selection both emit the same Initial event.
            eventFlow.emit(EnvironmentViewState.Initial.INSTANCE)
        }
    }

    fun onEnvironmentClicked(item: EnvironmentUiModel) {
        viewModelScope.launch(dispatcher) {
            // The environment is stored before the event is emitted.
            environmentManager.setCurrentEnvironment(item.name)
            eventFlow.emit(EnvironmentViewState.Initial.INSTANCE)
        }
    }
}
