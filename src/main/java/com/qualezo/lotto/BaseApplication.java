package com.qualezo.lotto;

import android.app.Application;

/**
 * Sets up the application's component graph once before the platform onCreate runs.
 */
public abstract class BaseApplication extends Application implements x7.b {
    
    public boolean injected = false;
    /**
     * The component is built lazily, through a(), on first use.
     */
    public final dagger.hilt.android.internal.managers.d_2 componentManager = new dagger.hilt.android.internal.managers.d_2(new dagger.hilt.android.internal.managers.e_2() {});

    @Override
    public final Object a() {
        return this.componentManager.a();
    }

    @Override
    public void onCreate() {
        // Runs before injection, so it starts ahead of the rest of the app setup.
        com.dynatrace.android.callback.a_2.g(this);
        // The flag makes sure initialize runs at most once, even if onCreate runs again.
        if (!this.injected) {
            this.injected = true;
            Initializer initializer = (Initializer) a();
            // Fails fast if this base class is used by anything other than App
            App app = (App) this;
            initializer.initialize();
        }
        // The platform onCreate runs only after setup, so the setup is done before it.
        super.onCreate();
    }
}
