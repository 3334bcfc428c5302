package com.qualezo.datastore;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Each setter is a suspend function: the last Continuation gets the result, and the returned
 * Object may mean the call has suspended.
 */
public interface AppPreferences {

    // Environment
    AppPreferencesDefault$currentEnvironment$$inlined$map$1 observeCurrentEnvironment();
    Object setCurrentEnvironment(String value, Continuation<? super Unit> continuation);

    // Audio Preference
    AppPreferencesDefault$isAudioOn$$inlined$map$1 observeAudioOn();
    Object setAudioOn(boolean on, Continuation<? super Unit> continuation);

    // Tutorial Finished
    AppPreferencesDefault$isTutorialFinished$$inlined$map$1 observeTutorialFinished();
    Object setTutorialFinished(boolean finished, Continuation<? super Unit> continuation);

    // Mock Server IP
    AppPreferencesDefault$mockServerIP$$inlined$map$1 observeMockServerIP();

    Object setMockServerIP(String value, Continuation<? super Unit> continuation);

    // Mock Cloud ID
    AppPreferencesDefault$mCloudId$$inlined$map$1 observeMockCloudId();

    Object setMockCloudId(String value, Continuation<? super Unit> continuation);

    // Device UUID
    AppPreferencesDefault$deviceUUID$$inlined$map$1 observeDeviceUUID();

    Object setDeviceUUID(String value, Continuation<? super Unit> continuation);

    // Stub Ticket Scan
    AppPreferencesDefault$isStubTicketScanEnabled$$inlined$map$1 observeStubTicketScanEnabled();

    // Reset
    Object resetToDefaults(Continuation<? super Unit> continuation);

    Object clearAll(Continuation<? super Unit> continuation);
}
