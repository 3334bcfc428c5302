/*
 * Abstract view-model-level component that joins the Hilt view-model component with the entry
 * point for view-model factories.
 */
package com.qualezo.lotto;

public abstract class ViewModelComponentBase implements dagger.hilt.android.components.ViewModelComponent,
        dagger.hilt.android.internal.lifecycle.HiltViewModelFactory.ViewModelFactoriesEntryPoint,
        dagger.hilt.internal.GeneratedComponent {
}
