package app.click

import org.apache.commons.lang3.time.FastDateFormat
import java.text.ParseException
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/** Date strings from the server ("yyyy-MM-dd" and similar) rewritten into display patterns. */
object DateFormatter {
    @JvmField
    val locale: Locale = Locale.KOREA

    /** The shops' time zone, in which "today" is counted. */
    @JvmField
    val timeZone: TimeZone = TimeZone.getTimeZone("Asia/Seoul")

    /** The date read with fromPattern and written with toPattern; "" for none, the input when it does not parse. */
    @JvmStatic
    fun format(date: String?, fromPattern: String, toPattern: String): String {
        if (date.isNullOrEmpty()) return ""
        return try {
            FastDateFormat.getInstance(toPattern, locale)
                .format(FastDateFormat.getInstance(fromPattern, locale).parse(date))
        } catch (e: ParseException) {
            date
        }
    }

    /** A "yyyy-MM-dd" date in epoch millis, 0 when it is missing or does not parse. */
    @JvmStatic
    fun stringToLong(date: String?): Long {
        if (date.isNullOrEmpty()) return 0L
        return try {
            FastDateFormat.getInstance("yyyy-MM-dd", locale).parse(date).time
        } catch (e: ParseException) {
            0L
        }
    }

    /** FastDateFormat.getInstance(pattern, timeZone) for Java callers: parse throws ParseException unchecked. */
    @JvmStatic
    fun getInstance(pattern: String, timeZone: TimeZone): Parser = Parser(FastDateFormat.getInstance(pattern, timeZone))

    class Parser(private val format: FastDateFormat) {
        fun parse(source: String?): Date = format.parse(source)
    }
}
