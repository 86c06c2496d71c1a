package ru.sylarel.kotlin_lib.models.response

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * SimpleDateFormat is not thread-safe, so each parse gets its own instance.
 */
private val publishingDateFormat get() = SimpleDateFormat("yyyy.MM.dd", Locale.ENGLISH)

/**
 * Null or empty input gives null; other text must match yyyy.MM.dd, for example "2020.03.15", or
 * ParseException is thrown.
 */
@Throws(ParseException::class)
fun parsePublishingDate(date: String?): Date? = if (date.isNullOrEmpty()) null
else publishingDateFormat.parse(date)
