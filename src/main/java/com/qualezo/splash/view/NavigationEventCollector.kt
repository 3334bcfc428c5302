package com.qualezo.splash.view

import kotlinx.coroutines.flow.FlowCollector

// Forwards splash navigation events to the matching navigation callback.
class NavigationEventCollector(
    private val navigateToHome: () -> Unit, private val navigateToTutorial: () -> Unit
) : FlowCollector<SplashEvent> {
    override suspend fun emit(value: SplashEvent) {
        // Events other than Home and Tutorial are ignored, with no navigation.
        if (value == SplashEvent.Home) {
            navigateToHome()
        } else if (value == SplashEvent.Tutorial) {
            navigateToTutorial()
        }
    }
}
