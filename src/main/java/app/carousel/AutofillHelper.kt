package app.carousel

import resources.StringResources

/** Gives the game mapper the Daily Grand bonus-draw word. */
class AutofillHelper(
    val resources: StringResources,
)
