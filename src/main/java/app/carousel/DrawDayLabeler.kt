/*
 * Turns a draw's timestamp into a localized label such as a day name plus jackpot or top-prize
 * wording, choosing the string by game name.
 */
package app.carousel

import com.qualezo.lotto.R
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import resources.StringResources

class DrawDayLabeler(
    val zoneProvider: DeviceZone,
    val resources: StringResources,
) {
    fun formatDayLabel(gameName: String?, dateString: String?): String {
        // Day-of-week name in the device's time zone, capitalized.
        val dayName = try {
            // Expects an offset like -0800 after the seconds; a null or mismatched string throws
            // and is caught below.
            val dateTime = ZonedDateTime.parse(dateString, DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssZ"))
            val deviceZoneName = dateTime.withZoneSameInstant(zoneProvider.zoneId).dayOfWeek.name
                .lowercase()
                .replaceFirstChar { char -> char.uppercase() }
            deviceZoneName
        } catch (_: Exception) {
            ""
        }

        // A blank name means parsing failed, so no label is shown at all.
        if (dayName.isBlank()) return ""

        // Only these two names get the jackpot wording; every other game gets top-prize wording.
        val isJackpot = gameName == "lmax" || gameName == "six49"

        return if (isJackpot) {
            resources.format(R.string.home_carousel_day_jackpot, dayName)
        } else {
            resources.format(R.string.home_carousel_day_top_prize, dayName)
        }
    }
}
