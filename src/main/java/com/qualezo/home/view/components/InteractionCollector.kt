/*
 * Turns drag gestures on the pager into autoscroll control. A drag start cancels the view model's
 * current autoscroll job, and a drag that ends by Stop or Cancel replaces that job with a new one.
 */
package com.qualezo.home.view.components

import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.Interaction

import kotlinx.coroutines.flow.FlowCollector

class InteractionCollector(val viewModel: GamesCarouselViewModel) : FlowCollector<Interaction> {
    override suspend fun emit(
        interaction: Interaction
    ) {
        // Interactions other than these three drag events are ignored.
        when (interaction) {
            is DragInteraction.Start -> {
                viewModel.autoScrollJob.cancel()
            }
            is DragInteraction.Cancel -> {
                viewModel.autoScrollJob = viewModel.createNewAutoScrollCarouselJob()
            }
            is DragInteraction.Stop -> {
                viewModel.autoScrollJob = viewModel.createNewAutoScrollCarouselJob()
            }
        }
    }
}
