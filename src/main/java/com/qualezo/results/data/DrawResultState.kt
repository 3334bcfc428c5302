/*
 * Describes a draw-result load as success with nullable payloads, loading, or empty.
 */
package com.qualezo.results.data

sealed class DrawResultState {
    data class Success(val actionMessage: MasActionMessageResponse?, val drawResults: DrawResults?): DrawResultState()
    object Loading: DrawResultState()
    object Empty: DrawResultState()
}
