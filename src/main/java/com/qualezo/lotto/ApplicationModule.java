package com.qualezo.lotto;

public final class ApplicationModule {
    public final AppComponent applicationComponent;

    public ApplicationModule(AppComponent applicationComponent) {
        this.applicationComponent = applicationComponent;
    }
}
