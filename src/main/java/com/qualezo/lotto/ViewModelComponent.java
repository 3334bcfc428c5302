/*
 * Builder for per-view-model components: it records a SavedStateHandle and creates a
 * ViewModelCImpl from the app component, the retained component and that handle.
 * ViewModelFactoryImpl supplies a fresh builder for each request.
 */
package com.qualezo.lotto;

public final class ViewModelComponent implements dagger.hilt.android.internal.builders.ViewModelComponentBuilder {
    public final AppComponent applicationComponent;
    public final ActivityComponentImpl activityComponent;
    public androidx.lifecycle.SavedStateHandle savedStateHandle;

    public ViewModelComponent(AppComponent applicationComponent, ActivityComponentImpl activityComponent) {
        this.applicationComponent = applicationComponent;
        this.activityComponent = activityComponent;
    }

    @Override
    public ViewModelComponent savedStateHandle(androidx.lifecycle.SavedStateHandle handle) {
        this.savedStateHandle = handle;
        return this;
    }

    @Override
    public ViewModelComponent viewModelLifecycle(dagger.hilt.android.ViewModelLifecycle lifecycle) {
        // The lifecycle argument is discarded.
        return this;
    }

    @Override
    public ViewModelCImpl build() {
        // savedStateHandle must be called first; if it is not, null is passed on.
        return new ViewModelCImpl(this.applicationComponent, this.activityComponent, this.savedStateHandle);
    }
}
