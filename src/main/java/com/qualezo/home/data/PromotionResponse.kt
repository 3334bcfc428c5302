/*
 * Data-layer promotion whose fields are all non-null strings.
 */
package com.qualezo.home.data

data class PromotionResponse(
    val tileImage: String,
    val tileContent: String,
    val name: String
)
