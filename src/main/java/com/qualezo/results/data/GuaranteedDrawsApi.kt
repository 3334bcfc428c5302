/*
 * Gson maps the JSON guaranteedDraw array to a list of GuaranteedDrawApi.
 */
package com.qualezo.results.data

import com.google.gson.annotations.SerializedName

data class GuaranteedDrawsApi(
    @field:SerializedName("guaranteedDraw")
    val guaranteedDraw: List<GuaranteedDrawApi>,
)
