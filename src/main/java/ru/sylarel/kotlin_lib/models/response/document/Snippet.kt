/*
 * Holds a short summary of a document as Gson reads it: title, description, language, parties and
 * a nested classification.
 */
package ru.sylarel.kotlin_lib.models.response.document

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Here applicant, inventor and patentee are single strings, unlike the lists in
 * CultureDescription.
 */
data class Snippet(
    @SerializedName("title")
    val title: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("lang")
    val lang: String?,
    @SerializedName("applicant")
    val applicant: String?,
    @SerializedName("inventor")
    val inventor: String?,
    @SerializedName("patentee")
    val patentee: String?,
    @SerializedName("classification")
    val classification: SnippetClassification?
) : Serializable
