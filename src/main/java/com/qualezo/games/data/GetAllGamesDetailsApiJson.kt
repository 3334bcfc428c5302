/*
 * Gson outer wrapper whose nullable response field holds the all-games payload.
 */
package com.qualezo.games.data

import com.google.gson.annotations.SerializedName

data class GetAllGamesDetailsApiJson(
    @field:SerializedName("response")
    val response: GetAllGamesDetailsApiResponse? = null,
)
