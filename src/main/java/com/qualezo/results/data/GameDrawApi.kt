/*
 * Gson maps the JSON keys date, gameName and id onto these mutable fields.
 */
package com.qualezo.results.data

import com.google.gson.annotations.SerializedName

data class GameDrawApi(
    @field:SerializedName("date") var date: String,
    @field:SerializedName("gameName") var gameName: String,
    @field:SerializedName("id") var id: Int
)
