package com.qualezo.home.view.components;

/**
 * Base type for the home screen's parts; Placeholder is a single shared instance with no state.
 */
public abstract class HomeComponent {

    public static final class Placeholder extends HomeComponent {
        public static final Placeholder instance = new Placeholder();
    }
}
