/*
 * Converts the promotion result from the data source into the business-layer result, mapping each
 * outcome to the matching outcome.
 */
package com.qualezo.home.business

import com.qualezo.home.data.HomeDataSource
import com.qualezo.home.data.HomeResult

class GetHomePromosUseCaseDefault(private val repository: HomeDataSource) : GetHomePromosUseCase {

    override suspend operator fun invoke(): GetHomePromosUseCase.PromosResult {
        // The when covers every subtype of the sealed HomeResult, so a new subtype will not
        // compile until it is mapped here.
        return when (val result = repository.getHomePromotions()) {
            HomeResult.NetworkError -> GetHomePromosUseCase.PromosResult.NetworkError
            HomeResult.InvalidResponse -> GetHomePromosUseCase.PromosResult.InvalidResponse
            is HomeResult.Success -> GetHomePromosUseCase.PromosResult.Success(
                result.promotions.map {
                    // Each PromotionResponse becomes one Promotion in the same list position, with
                    // its fields copied unchanged.
                    Promotion(
                        tileImage = it.tileImage,
                        tileContent = it.tileContent,
                        name = it.name
                    )
                }
            )
        }
    }
}
