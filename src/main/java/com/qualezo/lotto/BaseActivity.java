package com.qualezo.lotto;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

/**
 * Activity base that holds its component lazily and routes view model creation through that
 * component.
 */
public abstract class BaseActivity extends ComponentActivity implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public BaseActivity() {
        // Adds the listener in the constructor, so injection happens when the context becomes
        // available, before onCreate.
        addOnContextAvailableListener(new MainActivityListener(this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field plus the lock mean only one manager is ever
        // made, even when threads race.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The default factory stays in use for view models whose class names are not in the key
        // set; the others are built from the activity entry point's keys and component builder.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
