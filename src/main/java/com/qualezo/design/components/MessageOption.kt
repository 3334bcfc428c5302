/*
 * One dialog button: its kind, an optional URL and its label.
 */
package com.qualezo.design.components

data class MessageOption(
    val type: MasOptionType,
    val url: String?,
    val content: String
)
