/*
 * Gson-mapped annuity data for a next draw, and every field may be null.
 */
package com.qualezo.games.data

import com.google.gson.annotations.SerializedName

data class NextDrawAnnuityApi(
    @SerializedName("duration") val duration: String?,
    @SerializedName("amount") val amount: Long?,
    @SerializedName("frequency") val frequency: String?
)
