/*
 * Wraps a single nullable name that Gson reads from the "name" key.
 */
package ru.sylarel.kotlin_lib.models.response.document.biblio

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class PersonDescription(
    @SerializedName("name") val name: String?
) : Serializable
