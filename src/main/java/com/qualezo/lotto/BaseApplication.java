/*
 * Application base that builds its dependency component lazily and, in onCreate, runs that
 * component's initializer once before the framework's own onCreate. The component manager wraps a
 * supplier that creates AppComponent around an application context module for this instance, and
 * generatedComponent returns whatever the manager supplies.
 */
package com.qualezo.lotto;

import android.app.Application;

public abstract class BaseApplication extends Application implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    
    public boolean injected = false;
    /**
     * The component is built lazily, through generatedComponent(), on first use.
     */
    public final dagger.hilt.android.internal.managers.ApplicationComponentManager componentManager = new dagger.hilt.android.internal.managers.ApplicationComponentManager(new dagger.hilt.android.internal.managers.ComponentSupplier() {
        @Override
        public Object get() {
            return new AppComponent(new dagger.hilt.android.internal.modules.ApplicationContextModule(BaseApplication.this));
        }
    });

    @Override
    public final Object generatedComponent() {
        return this.componentManager.generatedComponent();
    }

    @Override
    public void onCreate() {
        com.dynatrace.android.callback.a_2.g(this);
        // The injected flag limits initialization to a single run even if onCreate is entered
        // again.
        if (!this.injected) {
            this.injected = true;
            Initializer initializer = (Initializer) generatedComponent();
            // Fails fast if this base class is used by anything other than App
            App app = (App) this;
            initializer.initialize();
        }
        super.onCreate();
    }
}
