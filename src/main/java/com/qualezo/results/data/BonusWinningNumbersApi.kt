/*
 * A bonus winning number with its location strings; only winningNumber is declared nullable.
 */
package com.qualezo.results.data

import com.google.gson.annotations.SerializedName

data class BonusWinningNumbersApi(
    @SerializedName("winningNumber") val winningNumber: String?,
    @SerializedName("location") val location: List<String>
)
