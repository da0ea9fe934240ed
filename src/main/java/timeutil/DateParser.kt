package timeutil

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Parses date texts in the device's time zone. */
object DateParser {
    /** The date the text gives in the pattern; throws ParseException when it does not match. */
    @JvmStatic
    fun parse(text: String, pattern: String): Date = SimpleDateFormat(pattern, Locale.getDefault()).parse(text)!!
}
