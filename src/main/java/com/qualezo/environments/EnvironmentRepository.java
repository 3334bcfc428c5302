package com.qualezo.environments;

import java.io.Serializable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * getCurrentEnvironment is synchronous. Setting and listing environments suspend through the
 * continuation.
 */
public interface EnvironmentRepository {

    Environment getCurrentEnvironment();

    Object setEnvironment(String name, Continuation<? super Unit> continuation);

    Serializable getEnvironments(Continuation continuation);
}
