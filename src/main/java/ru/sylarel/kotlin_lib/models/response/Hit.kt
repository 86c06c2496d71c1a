/*
 * One search result entry with raw and normalized similarity, a snippet and metadata, each
 * nullable when the response omits it.
 */
package ru.sylarel.kotlin_lib.models.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

import ru.sylarel.kotlin_lib.models.response.document.Meta
import ru.sylarel.kotlin_lib.models.response.document.Snippet

/**
 * As a SearchDocument, it can go wherever that base type is expected.
 */
class Hit(
    @SerializedName("similarity") val similarity: Double?,
    @SerializedName("similarity_norm") val similarityNorm: Double?,
    @SerializedName("snippet") val snippet: Snippet?,
    @SerializedName("meta") val meta: Meta?
) : SearchDocument(), Serializable
