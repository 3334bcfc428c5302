/*
 * Kotlin suspend-style contract that loads the home promotions as a HomeResult.
 */
package com.qualezo.home.data;

public interface HomeDataSource {
    Object getHomePromotions(kotlin.coroutines.Continuation<? super HomeResult> continuation);
}
