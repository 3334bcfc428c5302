/*
 * Data-layer outcome of a promotions fetch: a list, a bad response, or a network failure.
 */
package com.qualezo.home.data

sealed class HomeResult {
    data class Success(val promotions: List<PromotionResponse>) : HomeResult()
    object InvalidResponse: HomeResult()
    object NetworkError: HomeResult()
}
