/*
 * Abstract activity-retained component that joins the Hilt retained-component interfaces with the
 * entry points for building activity components and reading the retained lifecycle;
 * ActivityComponentImpl extends it.
 */
package com.qualezo.lotto;

public abstract class ApplicationComponentBase implements dagger.hilt.android.components.ActivityRetainedComponent,
        dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint,
        dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
        dagger.hilt.internal.GeneratedComponent {
}
