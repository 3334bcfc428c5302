package analyticsstore

import com.google.firebase.analytics.FirebaseAnalytics

/**
 * The one FirebaseAnalytics instance, created on first use under [lock].
 */
object AnalyticsHolder {
    /**
     * Volatile makes a value written under lock visible to threads that read it without taking the
     * lock.
     */
    @Volatile
    var analytics: FirebaseAnalytics? = null
    val lock = Any()
}
