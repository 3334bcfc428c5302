/*
 * Gson outer wrapper whose nullable response field holds the single-game payload.
 */
package com.qualezo.games.data

import com.google.gson.annotations.SerializedName

data class GetGameDetailsApiJson(
    @field:SerializedName("response")
    val response: GetGameDetailsApiResponse? = null,
)
