/*
 * Checks parsePublishingDate for yyyy.MM.dd: that form gives the day's Date, null or empty gives
 * null, and other layouts throw ParseException.
 */
package ru.sylarel.kotlin_lib.models.response

import java.text.ParseException
import java.util.GregorianCalendar
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Assertions.assertThrows
import org.junit.jupiter.api.Test

class PatentDocumentUtilsTest {
    @Test
    fun parsePublishingDate() {
        // Month 7 is August, because GregorianCalendar months start at zero.
        assertEquals(GregorianCalendar(2009, 7, 10).time, parsePublishingDate("2009.08.10"))
        assertNull(parsePublishingDate(null))
        assertNull(parsePublishingDate(""))
        assertThrows(ParseException::class.java) { parsePublishingDate("10-08-2009") }
    }
}
