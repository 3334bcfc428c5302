package com.qualezo.lotto;

/**
 * Context-available callback that injects the activity once the context is ready.
 */
public final class MainActivityListener implements androidx.activity.contextaware.d_2 {
    public final BaseActivity activity;

    public MainActivityListener(BaseActivity baseActivity) {
        this.activity = baseActivity;
    }

    @Override
    public final void a() {
        // The injected flag makes sure injection happens at most once for each activity instance.
        if (!this.activity.injected) {
            this.activity.injected = true;
            MainActivityInjector injector = (MainActivityInjector) this.activity.a();
            // Fails fast if this base class is used by anything other than MainActivity
            MainActivity mainActivity = (MainActivity) this.activity;
            injector.inject();
        }
    }
}
