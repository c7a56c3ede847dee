/*
 * Date helpers built on the system calendar and two English-locale patterns: one parses a
 * timestamp with milliseconds, and the other formats a date as day/month/year. checkDayOfWeek
 * converts a timestamp to the short form and compares its week and year with now. The other
 * methods read current date fields, check an age threshold by year and pad numbers to two digits.
 */
package sg.peltetia.string96.util

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

object TimeUtil {
    private const val KEY_EMPTY = ""
    private const val PATTEN_DATE_TIME = "yyyy-MM-dd'T'HH:mm:ss.SSS"
    private const val PATTEN_DATE_MM = "dd/MM/yyyy"
    /**
     * Created on each access, so the getters and checkDayOfWeek use the present date.
     */
    private val calendar: Calendar
        get() = Calendar.getInstance()

    fun getCurrentDay(): Int {
        return calendar.get(Calendar.DAY_OF_MONTH)
    }

    fun getCurrentMonth(): Int {
        // Calendar.MONTH is zero-based, so January is 0.
        return calendar.get(Calendar.MONTH)
    }

    fun getCurrentYear(): Int {
        return calendar.get(Calendar.YEAR)
    }

    /**
     * Any parse failure, including null input, is caught and yields an empty string, which
     * checkDayOfWeek treats as no match.
     */
    private fun convertDateTimeToDate(date: String?): String {
        var newDate: String?
        try {
            val sdf = SimpleDateFormat(PATTEN_DATE_TIME, Locale.ENGLISH)
            val convertDate = sdf.parse(date)
            newDate = SimpleDateFormat(PATTEN_DATE_MM, Locale.ENGLISH).format(convertDate)
        } catch (e: Exception) {
            e.printStackTrace()
            newDate = KEY_EMPTY
        }
        return newDate ?: KEY_EMPTY
    }

    fun calculatorAge(date: String?): Boolean {
        // An empty string gives false; null falls through to the current year, so the difference
        // is 0 and it also gives false.
        if (date != null && date.isEmpty()) return false
        var year = 0
        if (date != null) {
            // Only the text after the last slash counts, read as the year, so month and day are
            // ignored; text that is not a number there throws.
            year = date.substringAfterLast("/").toInt()
        } else {
            year = getCurrentYear()
        }
        if (getCurrentYear() - year < 13) {
            return false
        }
        return true
    }

    fun formatNumber(number: Int): String {
        // Single digits are padded: 7 becomes 07, while 12 stays 12.
        if (number < 10) {
            return "0$number"
        }
        return number.toString()
    }


    fun checkDayOfWeek(date: String?): Boolean {
        val dateWeek = convertDateTimeToDate(date)
        if (dateWeek.isEmpty()) return false
        // Week numbers follow the default locale's rules for the first day of the week.
        val currentWeek = calendar.get(Calendar.WEEK_OF_YEAR)
        val currentYear = calendar.get(Calendar.YEAR)

        val itineraryDay = Calendar.getInstance()
        // The conversion above returned a non-empty dd/MM/yyyy date, so this parse succeeds.
        itineraryDay.time = SimpleDateFormat(PATTEN_DATE_MM, Locale.ENGLISH).parse(dateWeek)

        val itineraryWeekOfYear = itineraryDay.get(Calendar.WEEK_OF_YEAR)
        val itineraryYear = itineraryDay.get(Calendar.YEAR)

        return itineraryWeekOfYear == currentWeek && itineraryYear == currentYear;
    }

    fun convertSecondsToMinutes(seconds: Int?): String {
        seconds?.let {
            // For example, 125 seconds gives 02:05; minutes are not capped, so 3600 gives 60:00.
            val sec = formatNumber(seconds % 60)
            val min = formatNumber(seconds / 60)
            return "$min:$sec"
        }
        return KEY_EMPTY
    }

}
