package com.qualezo.home.data

import com.google.gson.annotations.SerializedName

data class HomePromotionsApiResponse(
    @SerializedName("promotions") val promotions: List<HomePromotionApi>?
)

/**
 * The promotions with missing text as "", each tile image address resolved against [baseUrl].
 */
fun HomePromotionsApiResponse.toPromotionResponse(baseUrl: String): List<PromotionResponse> =
    promotions.orEmpty().map {
        PromotionResponse(
            tileImage = it.tileImage?.let { image -> baseUrl + image } ?: "",
            tileContent = it.content ?: "",
            name = it.name ?: ""
        )
    }
