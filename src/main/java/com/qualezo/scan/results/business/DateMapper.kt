/*
 * Converts a yyyy-MM-dd string into the start of that day in the mapper's zone, which defaults to
 * America/Vancouver.
 */
package com.qualezo.scan.results.business

import java.time.LocalDate
import java.time.ZoneId
import java.time.ZonedDateTime

internal class DateMapper(val zoneId: ZoneId = ZoneId.of("America/Vancouver")) {

    // Returns null when the date cannot be parsed
    fun toZonedDateTime(date: String): ZonedDateTime? =
        try {
            // atStartOfDay follows the zone's rules, so on a daylight-saving gap the result may
            // not be exactly midnight.
            LocalDate.parse(date).atStartOfDay(zoneId)
        } catch (e: Exception) {
            null
        }
}
