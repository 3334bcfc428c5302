/*
 * Plain option model with a non-null type and content and an optional url.
 */
package com.qualezo.results.data

data class MasOptionResponse(
    val type: String,
    val url: String?,
    val content: String
)
