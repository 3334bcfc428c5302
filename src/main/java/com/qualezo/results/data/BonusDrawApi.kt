/*
 * One bonus draw: a description, plus its numbers read from the winningNumbers key.
 */
package com.qualezo.results.data

import com.google.gson.annotations.SerializedName

data class BonusDrawApi(
    @SerializedName("winningNumbers") val bonusWinningNumbers: BonusWinningNumbersApi?,
    @SerializedName("description") val description: String?
)
