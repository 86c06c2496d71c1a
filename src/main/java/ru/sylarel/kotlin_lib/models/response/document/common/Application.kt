/*
 * Gson fills an application's number, filing date and rights start date from snake_case JSON keys.
 */
package ru.sylarel.kotlin_lib.models.response.document.common

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class Application(
    @SerializedName("number") val number: String?,
    @SerializedName("filing_date") val filingDate: String?,
    @SerializedName("rights_start_date") val rightsStartDate: String?
) : Serializable
