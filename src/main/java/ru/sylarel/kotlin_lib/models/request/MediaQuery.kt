/*
 * Identifies one publication for media lookup; the date is a Date.
 */
package ru.sylarel.kotlin_lib.models.request

import java.util.Date

data class MediaQuery(
    val dataset: String,
    val countryCode: String,
    val documentTypeCode: String,
    val publicationDate: Date,
    val publicationNumber: String,
)
