package com.qualezo.lotto;

/**
 * Activity-level contract: injects MainActivity and supplies the view model factory entry.
 */
public abstract class ActivityComponentBase implements MainActivityInjector, u7.a_2, u7.e_2, x7.a_2 {
}
