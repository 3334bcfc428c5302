/*
 * Wraps a prize list, and Gson matches the JSON key by the property name prizes.
 */
package com.qualezo.scan.results.data

data class PrizesApi(
    val prizes: List<PrizeApi>
)
