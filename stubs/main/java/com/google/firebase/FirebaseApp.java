package com.google.firebase;

import android.app.Application;
import android.content.Context;

/**
 * Stand-in for the analytics SDK's app entry point (the analytics SDK is not served here): the
 * default app is this process's application, looked up on first use instead of being set up from
 * the service's project settings.
 */
public final class FirebaseApp {
    private static FirebaseApp instance;
    private final Context applicationContext;

    private FirebaseApp(Context context) {
        this.applicationContext = context.getApplicationContext();
    }

    public static synchronized FirebaseApp getInstance() {
        if (instance == null) {
            try {
                // No initializeApp call is needed here, unlike the real SDK.
                Application application = (Application) Class.forName("android.app.ActivityThread")
                        .getMethod("currentApplication").invoke(null);
                instance = new FirebaseApp(application);
            } catch (ReflectiveOperationException | NullPointerException e) {
                throw new IllegalStateException("Default FirebaseApp is not initialized in this process", e);
            }
        }
        return instance;
    }

    public Context getApplicationContext() {
        return applicationContext;
    }
}
