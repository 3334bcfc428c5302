/*
 * Success carries the draw-date list, while Loading and Empty carry no data.
 */
package com.qualezo.results.data

sealed class GameDrawDatesResult {
    data class Success(val gameDrawDates: List<GameDrawDateResponse>) : GameDrawDatesResult()
    object Loading: GameDrawDatesResult()
    object Empty : GameDrawDatesResult()
}
