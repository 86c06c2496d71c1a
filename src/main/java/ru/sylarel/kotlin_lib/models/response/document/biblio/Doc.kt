/*
 * Gson maps the snake_case JSON keys of a cited document onto these camelCase fields.
 */
package ru.sylarel.kotlin_lib.models.response.document.biblio

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * All fields are nullable Strings: dates stay unparsed and absent keys become null.
 */
data class Doc(
    @SerializedName("id")                 val id: String?,
    @SerializedName("document_number")    val documentNumber: String?,
    @SerializedName("publishing_office")  val publishingOffice: String?,
    @SerializedName("kind")               val kind: String?,
    @SerializedName("publication_date")   val publicationDate: String?,
    @SerializedName("identity")           val identity: String?,
): Serializable
