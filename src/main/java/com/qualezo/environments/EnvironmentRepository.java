/*
 * Reads and switches the current environment and lists all environments; Object-returning methods
 * use the Kotlin coroutine convention, delivering results through the Continuation.
 */
package com.qualezo.environments;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface EnvironmentRepository {

    Environment getCurrentEnvironment();

    Object setCurrentEnvironment(String name, Continuation<? super Unit> continuation);

    Object getAllEnvironments(Continuation<? super List<Environment>> continuation);
}
