/*
 * Abstract activity-level component that combines the Hilt activity component, the view-model
 * factory entry points and MainActivityInjector; ViewModelFactoryImpl is its concrete form.
 */
package com.qualezo.lotto;

public abstract class ActivityComponentBase implements MainActivityInjector, dagger.hilt.android.components.ActivityComponent,
        dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.ActivityEntryPoint,
        dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
        dagger.hilt.internal.GeneratedComponent {
}
