/*
 * Activity-retained component created by ApplicationModule. It serves one retained lifecycle
 * object to all callers and hands out ComponentDependencies builders that carry the app component
 * and this instance. The lifecycle is built on the first request, not in the constructor.
 */
package com.qualezo.lotto;

public final class ActivityComponentImpl extends ApplicationComponentBase {
    public final AppComponent applicationComponent;
    public final ActivityComponentImpl self = this;
    public javax.inject.Provider<dagger.hilt.android.ActivityRetainedLifecycle> factoryProvider;

    public ActivityComponentImpl(AppComponent applicationComponent) {
        this.applicationComponent = applicationComponent;
        this.factoryProvider = dagger.internal.DoubleCheck.provider(new FactoryProvider<>());
    }

    @Override
    public final dagger.hilt.android.ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        return this.factoryProvider.get();
    }

    @Override
    public final ComponentDependencies activityComponentBuilder() {
        // Each call returns a new builder, but every one of them points back to this same retained
        // component.
        return new ComponentDependencies(this.applicationComponent, this.self);
    }

    /**
     * Builds a new RetainedLifecycleImpl each time it is called; the wrapper above turns it into a single shared
     * instance.
     */
    public static final class FactoryProvider<T> implements javax.inject.Provider<T> {
        @Override
        public final T get() {
            return (T) new dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl();
        }
    }
}
