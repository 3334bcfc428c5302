package com.qualezo.homemain.data;

/**
 * Loads the main home data through a continuation, which receives a HomeMainResult.
 */
public interface HomeMainDataSource {
    Object loadHomeMain(kotlin.coroutines.Continuation<? super HomeMainResult> continuation);
}
