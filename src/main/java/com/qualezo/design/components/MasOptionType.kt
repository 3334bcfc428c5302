/*
 * Maps option type strings to constants, giving null for any unknown string.
 */
package com.qualezo.design.components

enum class MasOptionType(val type: String) {
    OK("ok"),
    EXIT("exit"),
    LINK("link");

    companion object {
        fun fromType(value: String) = values().firstOrNull { it.type == value }
    }
}
