package com.qualezo.results.data

/**
 * @suppress
 */
data class MasActionMessageResponse(
    val type: String,
    val message: String,
    val options: List<MasOptionResponse>,
)
