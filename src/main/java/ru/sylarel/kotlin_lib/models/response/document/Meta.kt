/*
 * Wraps the source block of document metadata for Gson.
 */
package ru.sylarel.kotlin_lib.models.response.document

import com.google.gson.annotations.SerializedName

import java.io.Serializable

import ru.sylarel.kotlin_lib.models.response.document.meta.Source

/**
 * Source stays null if the key is absent.
 */
data class Meta(
    @SerializedName("source")
    val source: Source?
) : Serializable
