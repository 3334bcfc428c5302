/*
 * Business-layer copy of an action message, holding its type, its text and its ordered options.
 */
package com.qualezo.scan.results.business

data class MasActionMessage(val type: String, val message: String, val options: List<MasOption>)
