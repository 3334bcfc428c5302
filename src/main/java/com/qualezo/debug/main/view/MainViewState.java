/*
 * Abstract view state with three field-less singletons (Idle, Loading, Content); none overrides
 * equals, so states match only by reference to INSTANCE.
 */
package com.qualezo.debug.main.view;

public abstract class MainViewState {

    public static final class Idle extends MainViewState {
        public static final Idle INSTANCE = new Idle();
    }

    public static final class Loading extends MainViewState {
        public static final Loading INSTANCE = new Loading();
    }

    public static final class Content extends MainViewState {
        public static final Content INSTANCE = new Content();
    }
}
