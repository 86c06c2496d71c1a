/*
 * Filter item holding the list of string values to match, serialized as "values".
 */
package ru.sylarel.kotlin_lib.models.request.internal

import com.google.gson.annotations.SerializedName

internal data class Array(
    @SerializedName("values")
    private val values: List<String>
): IFilterItem
