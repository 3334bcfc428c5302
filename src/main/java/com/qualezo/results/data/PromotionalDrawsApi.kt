/*
 * Plain class with no generated equals or copy, mapping promotionalDraw to a ResultsResponse list.
 */
package com.qualezo.results.data

import com.google.gson.annotations.SerializedName

class PromotionalDrawsApi(
    @SerializedName("promotionalDraw") val promotionalDraw: List<ResultsResponse>
)
