package com.qualezo.debug.main.business;

import java.util.List;

import kotlin.coroutines.Continuation;

/**
 * A source of items shown on the debug screen.
 */
public interface MainItemsSource {
    /**
     * Suspends: it returns either the list or COROUTINE_SUSPENDED, and in the second case resumes
     * the continuation with the list later.
     */
    Object fetchItems(Continuation<? super List<? extends DebugItem>> continuation);
}
