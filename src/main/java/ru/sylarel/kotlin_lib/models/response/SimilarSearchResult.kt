/*
 * Wraps the list of similar documents found under the JSON key similar.
 */
package ru.sylarel.kotlin_lib.models.response

import com.google.gson.annotations.SerializedName

data class SimilarSearchResult(
		@SerializedName("similar")
		val similar: List<SimilarDocument>
)
