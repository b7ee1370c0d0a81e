/*
 * Formats a word count as a short label.
 */
package app.base.util

import java.util.Locale

object WordCountFormat {
    /**
     * From 10000 words up the count reads in 万 with one decimal (1523000 gives "152.3万字"), below
     * that as it is ("9800字").
     */
    fun format(wordNum: Int): String =
        if (wordNum >= 10000) String.format(Locale.ROOT, "%.1f万字", wordNum / 10000.0) else "${wordNum}字"
}
