package com.qualezo.network

/**
 * Data class representing a MAS API request
 */

data class MasApiRequest(
    val method: String,
    val body: Map<String, Any> = emptyMap(),
    val useHeader: Boolean = true
)
