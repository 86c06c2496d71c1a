/*
 * Filter item that Gson writes as a "range" object holding one DateRange.
 */
package ru.sylarel.kotlin_lib.models.request.internal

import com.google.gson.annotations.SerializedName

internal data class DateRangeFilterItem(
    @SerializedName("range")
    private val range: DateRange,
) : IFilterItem
