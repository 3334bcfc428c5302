package com.qualezo.results.data

/**
 * Serialized names are fixed by the annotations, so renaming properties keeps the wire format.
 */
data class GameDrawApi(
    @field:y6.b("date") var date: String,
    @field:y6.b("gameName") var gameName: String,
    @field:y6.b("id") var id: Int
)
