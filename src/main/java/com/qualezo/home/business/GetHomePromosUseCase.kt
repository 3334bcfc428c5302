/*
 * Contract for loading home promotions, which reports a list on success, an unusable response, or
 * a network failure.
 */
package com.qualezo.home.business

interface GetHomePromosUseCase {
    suspend operator fun invoke(): PromosResult

    sealed class PromosResult {
        data class Success(val promotions: List<Promotion>) : PromosResult()
        object InvalidResponse : PromosResult()
        object NetworkError : PromosResult()
    }

}
