/*
 * Holds one CPC classification entry read from JSON by Gson, with each property bound to its
 * snake_case key through @SerializedName and left null when that key is absent. The shared
 * section, class and fullname values are exposed through Classification.
 */
package ru.sylarel.kotlin_lib.models.response.document.common.classification

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The JSON key "class" is read into clss because class is a Kotlin keyword.
 */
data class CPC(
    @SerializedName("section")
    override val section: String?,
    @SerializedName("class")
    override val clss: String?,
    @SerializedName("subclass")
    val subclass: String?,
    @SerializedName("main_group")
    val mainGroup: String?,
    @SerializedName("subgroup")
    val subgroup: String?,
    @SerializedName("classification_value")
    val classificationValue: String?,
    @SerializedName("fullname")
    override val fullname: String?
) : Classification, Serializable
