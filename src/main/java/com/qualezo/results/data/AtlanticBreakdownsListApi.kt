/*
 * Wraps the breakdown entries; with no annotation, Gson reads the JSON key list.
 */
package com.qualezo.results.data

data class AtlanticBreakdownsListApi(
    val list: List<AtlanticBreakdownsApi>?
)
