package com.qualezo.lotto;

/**
 * Marker base type that joins the component-manager interfaces for the activity component.
 */
public abstract class ApplicationComponentBase implements s7.a_2, dagger.hilt.android.internal.managers.a_2.a_3,
        dagger.hilt.android.internal.managers.c_2.c_3, x7.a_2 {
}
