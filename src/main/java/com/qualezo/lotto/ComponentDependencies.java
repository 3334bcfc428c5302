package com.qualezo.lotto;

/**
 * Carries the application and activity components together so one activity scope can hand them on.
 */
public final class ComponentDependencies {
    public final AppComponent applicationComponent;
    public final ActivityComponentImpl activityComponent;

    public ComponentDependencies(AppComponent applicationComponent, ActivityComponentImpl activityComponent) {
        this.applicationComponent = applicationComponent;
        this.activityComponent = activityComponent;
    }
}
