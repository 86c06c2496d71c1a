package ru.sylarel.kotlin_lib.models.response.document.meta

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Информация об источнике документа (ее часть)
 *
 */
data class Source(
    @SerializedName("path") val path: String?,
    @SerializedName("file") val file: String?,
    @SerializedName("index") val index: String?,
    @SerializedName("from") val from: String?
) : Serializable
