package com.qualezo.environments.data;

import java.util.List;

import kotlin.coroutines.Continuation;

/**
 * A data source that can fetch the configuration data for environments.
 */
public interface EnvironmentDataSource {
    /**
     * Synchronous lookup by name, unlike getAllEnvironments, which suspends.
     */
    EnvironmentData getEnvironment(String name);

    Object getAllEnvironments(Continuation<? super List<EnvironmentData>> continuation);
}
