package com.qualezo.home.data

import com.google.gson.annotations.SerializedName

data class HomePromotionsApiResponse(
    @SerializedName("promotions") val promotions: List<HomePromotionApi>?
)
