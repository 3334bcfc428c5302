/*
 * Maps the JSON key bonusDraws onto bonusDraw, a non-null list of BonusDrawApi entries.
 */
package com.qualezo.results.data

import com.google.gson.annotations.SerializedName

data class BonusDrawsApi(
    @SerializedName("bonusDraws") val bonusDraw: List<BonusDrawApi>
)
