/*
 * Activity component builder returned by ActivityComponentImpl: it carries the app and retained
 * components and creates a ViewModelFactoryImpl from them.
 */
package com.qualezo.lotto;

public final class ComponentDependencies implements dagger.hilt.android.internal.builders.ActivityComponentBuilder {
    public final AppComponent applicationComponent;
    public final ActivityComponentImpl activityComponent;

    public ComponentDependencies(AppComponent applicationComponent, ActivityComponentImpl activityComponent) {
        this.applicationComponent = applicationComponent;
        this.activityComponent = activityComponent;
    }

    @Override
    public ComponentDependencies activity(android.app.Activity activity) {
        // The activity argument is discarded, so the builder keeps no per-activity state.
        return this;
    }

    @Override
    public ViewModelFactoryImpl build() {
        return new ViewModelFactoryImpl(this.applicationComponent, this.activityComponent);
    }
}
