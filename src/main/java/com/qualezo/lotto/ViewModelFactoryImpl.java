/*
 * Activity component that tells the view-model factory what it can build:
 * getHiltInternalFactoryFactory pairs a fixed set of view model class names with a fresh
 * ViewModelComponent builder. ComponentDependencies.build creates it from the app and retained
 * components.
 */
package com.qualezo.lotto;

import com.google.common.collect.ImmutableSet;

public final class ViewModelFactoryImpl extends ActivityComponentBase {
    public final AppComponent applicationComponent;
    public final ActivityComponentImpl activityComponent;

    public ViewModelFactoryImpl(AppComponent applicationComponent, ActivityComponentImpl activityComponent) {
        this.applicationComponent = applicationComponent;
        this.activityComponent = activityComponent;
    }

    @Override
    public final dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), getViewModelComponentBuilder());
    }

    @Override
    public final ImmutableSet<String> getViewModelKeys() {
        // The set holds 14 fully qualified class names, and each must match a view model class
        // exactly, so renaming or moving a view model means changing its entry here.
        return ImmutableSet.of("com.qualezo.debug.main.view.DebugViewModel", "com.qualezo.debug.environments.view.EnvironmentsViewModel", "com.qualezo.home.view.components.GamesCarouselViewModel", "com.qualezo.homemain.view.HomeMainViewModel", "com.qualezo.home.view.HomeViewModel", "com.qualezo.hybridpages.view.HybridPageViewModel", "com.qualezo.menu_list.view.MenuListViewModel", "com.qualezo.results.view.ResultsViewModel", "com.qualezo.scan.results.view.ScanResultsViewModel", "com.qualezo.scan.scanner.view.ScannerViewModel", "com.qualezo.splash.view.SplashViewModel", "com.qualezo.tutorial.landing.view.TutorialLandingViewModel", "com.qualezo.tutorial.scan.view.TutorialScanViewModel", "com.qualezo.feature_webview.view.WebViewViewModel");
    }

    @Override
    public final void inject() {
    }

    @Override
    public final ViewModelComponent getViewModelComponentBuilder() {
        // A new builder per call gives each view model its own SavedStateHandle slot while all of
        // them share the two parent components.
        return new ViewModelComponent(this.applicationComponent, this.activityComponent);
    }
}
