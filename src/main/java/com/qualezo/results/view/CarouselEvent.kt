/*
 * Carousel events: an item was clicked, or a game was selected.
 */
package com.qualezo.results.view

sealed class CarouselEvent {
    data class CarouselGameClicked(val clickedGame: CarouselItem) : CarouselEvent()
    data class GameSelected(val game: CarouselItem) : CarouselEvent()
}
