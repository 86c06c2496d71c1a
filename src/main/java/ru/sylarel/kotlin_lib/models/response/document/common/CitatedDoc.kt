/*
 * Holds a cited document's id, identity and publication date as nullable strings mapped by Gson.
 */
package ru.sylarel.kotlin_lib.models.response.document.common

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class CitatedDoc(
    @SerializedName("id") val id: String?,
    @SerializedName("identity") val identity: String?,
    @SerializedName("publication_date") val publicationDate: String?
): Serializable
