package com.qualezo.datastore;

public final class AppDataStore {

    /**
     * This is public, mutable and never set here, so it starts as null.
     */
    public PreferencesStore store;

}
