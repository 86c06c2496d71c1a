/*
 * Gson maps a priority record's number, filing date and country onto nullable, unparsed string
 * fields.
 */
package ru.sylarel.kotlin_lib.models.response.document.common

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class Priority(
    @SerializedName("number") val number: String?,
    @SerializedName("filing_date") val filingDate: String?,
    @SerializedName("country") val country: String?
): Serializable
