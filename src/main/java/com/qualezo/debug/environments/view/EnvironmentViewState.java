/*
 * Abstract view state whose only defined subtype is the shared Initial singleton.
 */
package com.qualezo.debug.environments.view;

public abstract class EnvironmentViewState {

    public static final class Initial extends EnvironmentViewState {
        public static final Initial INSTANCE = new Initial();
    }
}
