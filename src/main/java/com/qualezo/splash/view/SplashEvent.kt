package com.qualezo.splash.view

/** Where the splash goes once the device is registered. */
sealed class SplashEvent {
    object NavigateToHome : SplashEvent()
    object NavigateToTutorial : SplashEvent()
}
