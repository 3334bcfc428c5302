/*
 * A promotion tile in the business layer, holding an image address, content and a name, all
 * non-null.
 */
package com.qualezo.home.business

data class Promotion(
    val tileImage: String,
    val tileContent: String,
    val name: String,
)
