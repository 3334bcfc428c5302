/*
 * Non-null form of an action message: type, message text and MasOptionResponse options.
 */
package com.qualezo.scan.results.data

data class MasActionMessageResponse(
    val type: String,
    val message: String,
    val options: List<MasOptionResponse>
)
