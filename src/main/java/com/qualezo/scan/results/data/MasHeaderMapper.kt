package com.qualezo.scan.results.data

/**
 * Maps a reply header's action message to its model: missing texts become empty, missing options
 * an empty list; null when the header carries none.
 */
class MasHeaderMapper {
    fun map(header: MasHeaderApiResponse?): MasActionMessageResponse? = header?.actionMessage?.let {
        MasActionMessageResponse(
            type = it.type ?: "",
            message = it.message ?: "",
            options = it.options?.map { option ->
                MasOptionResponse(type = option.type ?: "", url = option.url, content = option.content ?: "")
            } ?: emptyList()
        )
    }
}
