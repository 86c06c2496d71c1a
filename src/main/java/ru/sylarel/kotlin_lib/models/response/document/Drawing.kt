/*
 * Describes one drawing of a document as Gson decodes it from JSON.
 */
package ru.sylarel.kotlin_lib.models.response.document

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Width and height stay strings, so callers parse them before arithmetic.
 */
data class Drawing(

    @SerializedName("path")
    val path: String?,
    @SerializedName("width")
    val width: String?,
    @SerializedName("height")
    val height: String?,
    @SerializedName("format")
    val format: String?,
    @SerializedName("content")
    val content: String?
) : Serializable
