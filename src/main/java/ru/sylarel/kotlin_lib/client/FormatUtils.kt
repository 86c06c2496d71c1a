package ru.sylarel.kotlin_lib.client

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Format of date expected by API
 */
private val apiDateFormat get() = SimpleDateFormat("yyyyMMdd", Locale.ENGLISH)

/**
 * Форматирует дату в формат, используемый API
 */
internal fun formatApiDate(date: Date): String = apiDateFormat.format(date)

/**
 * Парсит дату из строки в формате API
 */
internal fun parseApiDate(date: String): Date? {
    // SimpleDateFormat is not thread-safe, so each call gets its own instance.
    return try {
        // parse(String) reads from the start of the text and ignores anything after a full date,
        // and a lenient format rolls month 13 over instead of failing.
        apiDateFormat.parse(date)
    } catch (e: ParseException) {
        // Invalid input is logged to stderr and reported to the caller only as null.
        e.printStackTrace()
        return null
    }
}
