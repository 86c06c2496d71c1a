/*
 * Gson-mapped search response holding total and available counts plus the returned hits.
 */
package ru.sylarel.kotlin_lib.models.response

import com.google.gson.annotations.SerializedName

data class DocumentSearchResult(
    @SerializedName("total") val total: Int,
    @SerializedName("available") val available: Int,
    @SerializedName("hits") val hits: List<Hit>
)
