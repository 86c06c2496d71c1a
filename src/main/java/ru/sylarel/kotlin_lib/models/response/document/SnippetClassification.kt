/*
 * Carries the ipc value of a snippet's classification as a raw string, decoded by Gson.
 */
package ru.sylarel.kotlin_lib.models.response.document

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class SnippetClassification(

    @SerializedName("ipc")
    val ipc: String?
) : Serializable
