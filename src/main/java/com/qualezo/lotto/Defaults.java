/*
 * Holds a shared Boolean default that is always false.
 */
package com.qualezo.lotto;

public final class Defaults {
    public static final Boolean defaultFlag = Boolean.FALSE;
}
