/*
 * Immutable snapshot of a loading flag and a terms URL string.
 */
package com.qualezo.tutorial.landing.view

data class State(
    val loading: Boolean,
    val termsUrl: String
)
