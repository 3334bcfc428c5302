package com.dynatrace.android.callback;

import android.app.Application;

/**
 * Stand-in for the monitoring agent's application hook (the agent is not served here): does
 * nothing, so the app starts as it would without monitoring.
 */
public final class a_2 {
    private a_2() {
    }

    public static void g(Application application) {
    }
}
