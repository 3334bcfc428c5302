package com.qualezo.lotto;

/**
 * Holds the parent components that view models are built from.
 */
public final class ViewModelComponent implements t7.a_2 {
    public final AppComponent applicationComponent;
    public final ActivityComponentImpl activityComponent;

    public ViewModelComponent(AppComponent applicationComponent, ActivityComponentImpl activityComponent) {
        this.applicationComponent = applicationComponent;
        this.activityComponent = activityComponent;
    }
}
