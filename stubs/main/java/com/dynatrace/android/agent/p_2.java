package com.dynatrace.android.agent;

/**
 * Stand-in for the monitoring agent's flag holder (the agent is not served here): the flag is
 * off.
 */
public final class p_2 {
    public static boolean a = false;

    private p_2() {
    }
}
