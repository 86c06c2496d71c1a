/*
 * Holds the shared bibliographic fields of a document as Gson reads them, with each snake_case
 * JSON key bound to a camelCase property by SerializedName; nested blocks decode into their own
 * model types and citated_docs into a list.
 */
package ru.sylarel.kotlin_lib.models.response.document

import com.google.gson.annotations.SerializedName

import java.io.Serializable

import ru.sylarel.kotlin_lib.models.response.document.common.Application
import ru.sylarel.kotlin_lib.models.response.document.common.CitatedDoc
import ru.sylarel.kotlin_lib.models.response.document.common.CommonClassification
import ru.sylarel.kotlin_lib.models.response.document.common.Family
import ru.sylarel.kotlin_lib.models.response.document.common.Priority

/**
 * Every property is nullable, so an absent key leaves null instead of failing the parse.
 */
data class Common(

    @SerializedName("document_number")
    val documentNumber: String?,
    @SerializedName("publishing_office")
    val publishingOffice: String?,
    @SerializedName("kind")
    val kind: String?,
    @SerializedName("publication_date")
    val publicationDate: String?,
    @SerializedName("classification")
    val classification: CommonClassification?,
    @SerializedName("family")
    val family: Family?,
    @SerializedName("application")
    val application: Application?,
    @SerializedName("priority")
    val priority: Priority?,
    @SerializedName("citated_docs")
    val citatedDocs: List<CitatedDoc>?
) : Serializable
