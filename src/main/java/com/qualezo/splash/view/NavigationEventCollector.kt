/*
 * Turns each splash event into a navigation call: a home event runs navigateToHome and a tutorial
 * event runs navigateToTutorial.
 */
package com.qualezo.splash.view

import kotlinx.coroutines.flow.FlowCollector

// Forwards splash navigation events to the matching navigation callback.
class NavigationEventCollector(
    private val navigateToHome: () -> Unit, private val navigateToTutorial: () -> Unit
) : FlowCollector<SplashEvent> {
    override suspend fun emit(value: SplashEvent) {
        // An event other than these two fails both checks and is ignored.
        if (value == SplashEvent.NavigateToHome) {
            navigateToHome()
        } else if (value == SplashEvent.NavigateToTutorial) {
            navigateToTutorial()
        }
    }
}
