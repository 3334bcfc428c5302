package com.qualezo.home.data;

/**
 * Loads the home screen data through a continuation, which receives a HomeResult.
 */
public interface HomeDataSource {
    Object loadHome(kotlin.coroutines.Continuation<? super HomeResult> continuation);
}
