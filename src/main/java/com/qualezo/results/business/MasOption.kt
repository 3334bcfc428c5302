/*
 * One option of a message; url may be null, content is always set.
 */
package com.qualezo.results.business

data class MasOption(
    val type: String,
    val url: String?,
    val content: String
)
