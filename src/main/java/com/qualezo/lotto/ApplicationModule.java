/*
 * Builder for the activity-retained component: it keeps the app component and wraps it in a new
 * ActivityComponentImpl on each build.
 */
package com.qualezo.lotto;

public final class ApplicationModule implements dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder {
    public final AppComponent applicationComponent;

    public ApplicationModule(AppComponent applicationComponent) {
        this.applicationComponent = applicationComponent;
    }

    @Override
    public ActivityComponentImpl build() {
        return new ActivityComponentImpl(this.applicationComponent);
    }
}
