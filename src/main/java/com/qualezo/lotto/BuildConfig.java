package com.qualezo.lotto;

/**
 * Build constants. This is a developer build: the developer menu and environment switching are on.
 */
public final class BuildConfig {
    public static final boolean IS_DEV_MENU_ENABLED = true;
}
