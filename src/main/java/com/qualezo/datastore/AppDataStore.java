package com.qualezo.datastore;

public final class AppDataStore {

    /**
     * The ticket a results link was opened from, held in memory until the results screen reads
     * and clears it; it starts as null.
     */
    public ScanResultsData scanResultsData;

}
