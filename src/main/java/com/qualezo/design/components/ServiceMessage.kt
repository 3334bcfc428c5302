/*
 * A message's heading type, its body text and the buttons shown below it.
 */
package com.qualezo.design.components

data class ServiceMessage(
    val type: String,
    val message: String,
    val options: List<MessageOption>
)
