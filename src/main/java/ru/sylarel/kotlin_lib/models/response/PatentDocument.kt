/*
 * Full patent document as read by Gson: text sections keyed by strings, drawings, metadata and
 * lists of related documents.
 */
package ru.sylarel.kotlin_lib.models.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

import ru.sylarel.kotlin_lib.models.response.document.Drawing
import ru.sylarel.kotlin_lib.models.response.document.Meta

/**
 * Every field is nullable, so a missing key leaves null; prototypeDocs and referredFrom are
 * List<Any>, so Gson fills their elements with generic maps, lists, strings or doubles.
 */
data class PatentDocument(
    @SerializedName("abstract") val abstract: Map<String, String>?,
    @SerializedName("claims") val claims: Map<String, String>?,
    @SerializedName("description") val description: Map<String, String>?,
    @SerializedName("drawings") val drawings: List<Drawing>?,
    @SerializedName("meta") val meta: Meta?,
    @SerializedName("prototype_docs") val prototypeDocs: List<Any>?,
    @SerializedName("ex_media_list") val exMediaList: String?,
    @SerializedName("ex_xml") val exXml: String?,
    @SerializedName("referred_from") val referredFrom: List<Any>?,
) : SearchDocument(), Serializable
