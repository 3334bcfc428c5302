/*
 * Turns each AnalyticsEvent into one Firebase Analytics logEvent call, mostly "screen_view" events
 * whose screen_name is a fixed string or is built from fields of the event. The companion creates
 * a single FirebaseAnalytics instance on first use and keeps it in AnalyticsHolder, so every later
 * handle call reuses it. handle walks a fixed if/else chain, comparing singleton events with ==
 * and data-carrying events with is. The first match logs and ends the call, and an event that
 * matches no branch logs nothing.
 */
package app.analytics

import android.os.Bundle
import analyticsstore.AnalyticsHolder
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics
import tracking.AnalyticsEventHandler
import trackingevents.AnalyticsEvent

class AnalyticsEventLogger : AnalyticsEventHandler {

    companion object {
        // Shared instance, created once under the holder's lock
        @JvmStatic
        val analytics: FirebaseAnalytics
            get() {
                // The unlocked check skips the lock once the instance exists. The second check
                // inside the lock stops two threads that both saw null from each creating and
                // storing an instance.
                if (AnalyticsHolder.analytics == null) {
                    synchronized(AnalyticsHolder.lock) {
                        if (AnalyticsHolder.analytics == null) {
                            // Reading the context checks that the app was not deleted, so a
                            // deleted app fails here and nothing is stored in the holder.
                            val app = FirebaseApp.getInstance()
                            AnalyticsHolder.analytics = FirebaseAnalytics.getInstance(app.applicationContext)
                        }
                    }
                }
                // If FirebaseApp.getInstance throws, for example because no default app was
                // initialized, the exception leaves the getter before this line and propagates out
                // of handle.
                return AnalyticsHolder.analytics!!
            }
    }

    override fun handle(event: AnalyticsEvent) {

        // 🔵 Home
        if (event == AnalyticsEvent.Home) {

            analytics.logEvent(
                "screen_view",
                Bundle().apply {
                    putString("screen_name", "_home")
                }
            )

        } else if (event == AnalyticsEvent.SecondaryNavNotLoggedIn) {

            analytics.logEvent(
                "screen_view",
                Bundle().apply {
                    putString("screen_name", "_secondary_nav_not_logged_in")
                }
            )

        } else if (event is AnalyticsEvent.HomeItemClicked) {

            // The event name is event.name unchanged, because g0 returns its argument as is, so
            // the caller's string becomes the Firebase event name.
            analytics.logEvent(
                g0(event.name),
                Bundle().apply {
                    putString("item_category", "home")
                    // loggedIn is hard-coded to false here and in the DynamicContent branch;
                    // nothing in the event sets it.
                    putBoolean("loggedIn", false)
                }
            )

        } else if (event == AnalyticsEvent.TutorialWelcome) {

            analytics.logEvent(
                "screen_view",
                Bundle().apply {
                    putString("screen_name", "_tutorial_welcome")
                }
            )

        } else if (event == AnalyticsEvent.TutorialScanInformation) {

            analytics.logEvent(
                "screen_view",
                Bundle().apply {
                    putString("screen_name", "_tutorial_scan_information")
                }
            )

        } else if (event is AnalyticsEvent.HowToPlay) {

            analytics.logEvent(
                "screen_view",
                Bundle().apply {
                    // A gameId of 7 gives "_help_how_to_play_7".
                    putString("screen_name", "_help_how_to_play_${event.gameId}")
                }
            )

        } else if (event is AnalyticsEvent.NamedScreen) {

            analytics.logEvent(
                "screen_view",
                Bundle().apply {
                    // NamedScreen and NamedSection build the same form: a screenName of "settings"
                    // gives "_settings" in both, so this parameter alone cannot tell them apart.
                    putString("screen_name", "_${g0(event.screenName)}")
                }
            )

        } else if (event is AnalyticsEvent.NamedSection) {

            analytics.logEvent(
                "screen_view",
                Bundle().apply {
                    putString("screen_name", "_${g0(event.screenName)}")
                }
            )

        } else if (event == AnalyticsEvent.HowToPlayLx) {

            // A HowToPlay event whose gameId is "lx" would be caught by the earlier HowToPlay
            // branch and produce this same string.
            analytics.logEvent(
                "screen_view",
                Bundle().apply {
                    putString("screen_name", "_help_how_to_play_lx")
                }
            )

        } else if (event is AnalyticsEvent.VoucherScreen) {

            analytics.logEvent(
                "screen_view",
                Bundle().apply {
                    // Unlike the other screen names, this one has no leading underscore: a
                    // voucherCode of "ABC" gives "lxABC".
                    putString("screen_name", "lx${event.voucherCode}")
                }
            )

        } else if (event is AnalyticsEvent.DynamicContent) {

            analytics.logEvent(
                "screen_view",
                Bundle().apply {
                    // This screen_view carries item_category and url instead of a screen_name.
                    putString("item_category", "dynamic_content")
                    putString("url", event.url)
                    putBoolean("loggedIn", false)
                }
            )

        } else if (event == AnalyticsEvent.ScanTicket) {

            analytics.logEvent(
                "screen_view",
                Bundle().apply {
                    putString("screen_name", "_scan_ticket")
                }
            )

        } else if (event == AnalyticsEvent.CameraVerification) {

            analytics.logEvent(
                "screen_view",
                Bundle().apply {
                    putString("screen_name", "_camera_verification")
                }
            )

        } else if (event is AnalyticsEvent.ScanResultWin) {

            analytics.logEvent(
                "screen_view",
                Bundle().apply {
                    // The product name is appended as is: a product "Gold" gives
                    // "_scan_result_win_Gold".
                    putString("screen_name", "_scan_result_win_${event.productName}")
                }
            )

        } else if (event is AnalyticsEvent.ScanResultNotWin) {

            analytics.logEvent(
                "screen_view",
                Bundle().apply {
                    putString("screen_name", "_scan_result_not_win_${event.productName}")
                }
            )

        } else if (event == AnalyticsEvent.ScanResultError) {

            analytics.logEvent(
                "screen_view",
                Bundle().apply {
                    putString("screen_name", "_scan_result_error")
                }
            )

        } else if (event is AnalyticsEvent.WinningNumbers) {

            analytics.logEvent(
                "screen_view",
                Bundle().apply {
                    // A gameName of "Lotto" gives "_winning_numbers_Lotto".
                    putString("screen_name", "_winning_numbers_${event.gameName}")
                }
            )
        }
    }
}

/** The name as given: what the original helper did to it cannot be told from its calls. */
private fun g0(name: String): String = name
