/*
 * Adds two similarity scores to a search document. Either score is null when the JSON omits it.
 */
package ru.sylarel.kotlin_lib.models.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class SimilarDocument(
		@SerializedName("similarity")
		val similarity: Double?,
		@SerializedName("similarity_norm")
		val similarityNorm: Double?
) : SearchDocument(), Serializable
