/*
 * A typed service message with the options offered alongside it.
 */
package com.qualezo.results.business

data class MasActionMessage(
    val type: String,
    val message: String,
    val options: List<MasOption>
)
