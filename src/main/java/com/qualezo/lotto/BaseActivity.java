package com.qualezo.lotto;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.m0_2;

import java.util.Set;

/**
 * Activity base that holds its component lazily and routes view model creation through that
 * component.
 */
public abstract class BaseActivity extends ComponentActivity implements x7.b {
    
    public volatile dagger.hilt.android.internal.managers.a_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public BaseActivity() {
        // Adds the listener in the constructor, so injection happens when the context becomes
        // available, before onCreate.
        s(new MainActivityListener(this));
    }

    @Override
    public final Object a() {
        // Double-checked locking: the volatile field plus the lock mean only one manager is ever
        // made, even when threads race.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.a_2(this);
                }
            }
        }
        return this.componentManager.a();
    }

    @Override
    public final m0_2.b c() {
        // The default factory stays in use for view models whose class names are not in the key
        // set.
        m0_2.b delegateFactory = super.c();
        u7.b factoryEntry = ((u7.a_2) androidx.camera.core.impl.utils.executor.a_2.X(u7.a_2.class, this)).a();
        // null checks
        factoryEntry.getClass();
        delegateFactory.getClass();
        t7.a_2 componentBuilder = factoryEntry.b;
        Set<String> viewModelKeys = factoryEntry.a;
        // Builds a factory that takes its keys and component builder from the activity entry
        // point.
        return new u7.d_2(viewModelKeys, delegateFactory, componentBuilder);
    }
}
