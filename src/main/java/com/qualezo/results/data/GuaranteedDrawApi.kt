/*
 * Gson reads the JSON key winningNumbers into guaranteedWinningNumbers.
 */
package com.qualezo.results.data

import com.google.gson.annotations.SerializedName

data class GuaranteedDrawApi(
    @field:SerializedName("winningNumbers")
    val guaranteedWinningNumbers: List<GuaranteedWinningNumberApi>,
)
