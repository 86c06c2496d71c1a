/*
 * Maps a JSON object of applicants, inventors, patentees, a title and citations into Kotlin
 * properties through Gson.
 */
package ru.sylarel.kotlin_lib.models.response.document

import com.google.gson.annotations.SerializedName

import java.io.Serializable

import ru.sylarel.kotlin_lib.models.response.document.biblio.CitationsParsed
import ru.sylarel.kotlin_lib.models.response.document.biblio.PersonDescription

/**
 * Citations arrive twice: citations keeps the raw text, while parsed_citations carries a list of
 * structured entries.
 */
data class CultureDescription(
    @SerializedName("applicant")
    val applicant: List<PersonDescription>?,
    @SerializedName("inventor")
    val inventor: List<PersonDescription>?,
    @SerializedName("patentee")
    val patentee: List<PersonDescription>?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("citations")
    val citations: String?,
    @SerializedName("parsed_citations")
    val parsedCitations: List<CitationsParsed>?
) : Serializable
