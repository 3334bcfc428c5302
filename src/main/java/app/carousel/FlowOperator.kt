package app.carousel

/** Held by the game mapper; it does no work of its own there. */
class FlowOperator
