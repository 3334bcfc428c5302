/*
 * One-method hook that MainActivityListener calls once on a BaseActivity's component.
 */
package com.qualezo.lotto;

public interface MainActivityInjector {
    void inject();
}
