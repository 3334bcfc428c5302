/*
 * Abstract app-level component: an Initializer that also exposes the entry point for building
 * activity-retained components.
 */
package com.qualezo.lotto;

public abstract class InitializingComponent implements Initializer,
        dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
        dagger.hilt.internal.GeneratedComponent {
}
