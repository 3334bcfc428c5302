package tracking

import trackingevents.AnalyticsEvent

/**
 * Receives every analytics event the app sends.
 */
interface AnalyticsEventHandler {
    /**
     * Called once for each event sent, whatever its type.
     */
    fun handle(event: AnalyticsEvent)
}
