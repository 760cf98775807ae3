/*
 * Zero-padded minutes and seconds; leftover milliseconds are dropped, so 125500 gives "02:05".
 */
package app.util

import java.util.Locale

/** Milliseconds as "mm:ss". */
object TimeFormatter {
    fun format(millis: Int): String = format(millis.toLong())

    fun format(millis: Long): String {
        val seconds = millis / 1000
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60)
    }
}
