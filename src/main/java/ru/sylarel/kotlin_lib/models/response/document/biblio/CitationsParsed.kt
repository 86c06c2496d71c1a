/*
 * Gson maps one parsed citation's text and its cited Doc; either may be null.
 */
package ru.sylarel.kotlin_lib.models.response.document.biblio

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class CitationsParsed(
    @SerializedName("text") val text: String?,
    @SerializedName("doc") val doc: Doc?,
): Serializable
