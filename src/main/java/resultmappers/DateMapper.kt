package resultmappers

import java.time.LocalDate
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale

/**
 * Draw dates: the server sends "yyyy-MM-dd"; the screens show "February 16, 2023".
 */
class DateMapper(private val zone: ZoneId = ZoneId.systemDefault()) {
    /** The start of the draw's day in [zone], or null when the text is not a date. */
    fun parse(date: String?): ZonedDateTime? =
        runCatching { LocalDate.parse(date, SERVER).atStartOfDay(zone) }.getOrNull()

    /** The long date the screens show; text that is not a date is shown as it is. */
    fun format(date: String): String = parse(date)?.format(DISPLAY) ?: date

    private companion object {
        val SERVER: DateTimeFormatter = DateTimeFormatter.ISO_LOCAL_DATE
        val DISPLAY: DateTimeFormatter = DateTimeFormatter.ofPattern("MMMM d, yyyy", Locale.US)
    }
}
