/*
 * Non-null option model: type and content are required, and only url may be null.
 */
package com.qualezo.scan.results.data

data class MasOptionResponse(
    val type: String,
    val url: String?,
    val content: String
)
