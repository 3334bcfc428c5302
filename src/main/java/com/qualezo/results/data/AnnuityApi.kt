/*
 * Holds an annuity's duration, amount and frequency as parsed by Gson; each may be null.
 */
package com.qualezo.results.data

import com.google.gson.annotations.SerializedName

data class AnnuityApi(
    @SerializedName("duration") val duration: String?,
    @SerializedName("amount") val amount: Int?,
    @SerializedName("frequency") val frequency: String?
)
