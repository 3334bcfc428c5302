package app.tracking

import tracking.AnalyticsEventHandler
import trackingevents.AnalyticsEvent

/**
 * Hands each event to every handler, in list order.
 */
class AnalyticsDispatcher(private val handlers: List<AnalyticsEventHandler>) : AnalyticsEventHandler {
    override fun handle(event: AnalyticsEvent) {
        // If a handler throws, the handlers after it never see this event.
        handlers.forEach { it.handle(event) }
    }
}
