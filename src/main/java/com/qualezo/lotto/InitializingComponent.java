package com.qualezo.lotto;

/**
 * The application's component must implement Initializer, because BaseApplication casts to it.
 */
public abstract class InitializingComponent implements Initializer, dagger.hilt.android.internal.managers.c_2.a_2, x7.a_2 {
}
