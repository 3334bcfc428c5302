/*
 * Option with required type and content; only url may be null.
 */
package com.qualezo.games.data

data class MasOptionResponse(
    val type: String,
    val url: String?,
    val content: String,
)
