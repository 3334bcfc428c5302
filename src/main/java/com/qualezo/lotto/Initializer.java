/*
 * One-method hook that BaseApplication.onCreate calls once on the app component.
 */
package com.qualezo.lotto;

public interface Initializer {
    void initialize();
}
