package ru.sylarel.kotlin_lib.models.response

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * SimpleDateFormat is not thread-safe and this single lazy instance is shared, so concurrent
 * parses need outside synchronization.
 */
private val publishingDateFormat by lazy { SimpleDateFormat("yyyy.MM.dd", Locale.ENGLISH) }

/**
 * Null or empty input gives null; other text must match yyyy.MM.dd, for example "2020.03.15", or
 * ParseException is thrown.
 */
@Throws(ParseException::class)
fun parsePublishingDate(date: String?): Date? = if (date.isNullOrEmpty()) null
else publishingDateFormat.parse(date)
