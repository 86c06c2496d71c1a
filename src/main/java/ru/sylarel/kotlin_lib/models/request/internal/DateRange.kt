/*
 * Date bound that Gson serializes under the single key "gt".
 */
package ru.sylarel.kotlin_lib.models.request.internal

import com.google.gson.annotations.SerializedName

internal data class DateRange(
    @SerializedName("gt")
    private val gt: String
)
