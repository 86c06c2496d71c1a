/*
 * Gson request body for a similarity search around one document id, with an optional count.
 */
package ru.sylarel.kotlin_lib.models.request.internal

import com.google.gson.annotations.SerializedName

data class SimilarSearch(
    @SerializedName("type_search") val typeSearch: String = "id_search",
    @SerializedName("pat_id") val documentId: String,
    @SerializedName("count") val count: Int? = null
)
