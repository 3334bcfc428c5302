package app.carousel

import resources.StringResources

/** Gives the game mapper the MaxMillions texts. */
class DataHelper(
    val resources: StringResources,
)
