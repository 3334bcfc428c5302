/*
 * Context-available callback, registered in BaseActivity's constructor, that injects the activity
 * once. It sets the injected flag, casts the activity's component to MainActivityInjector and
 * calls inject.
 */
package com.qualezo.lotto;

public final class MainActivityListener implements androidx.activity.contextaware.OnContextAvailableListener {
    public final BaseActivity activity;

    public MainActivityListener(BaseActivity baseActivity) {
        this.activity = baseActivity;
    }

    @Override
    public final void onContextAvailable(android.content.Context context) {
        // Once the flag is set, every later callback does nothing.
        if (!this.activity.injected) {
            this.activity.injected = true;
            MainActivityInjector injector = (MainActivityInjector) this.activity.generatedComponent();
            // Fails fast if this base class is used by anything other than MainActivity
            MainActivity mainActivity = (MainActivity) this.activity;
            injector.inject();
        }
    }
}
