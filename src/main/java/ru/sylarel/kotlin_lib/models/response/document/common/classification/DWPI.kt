/*
 * Carries a DWPI classification parsed from JSON that has only the three Classification fields,
 * each filled from its named key or null.
 */
package ru.sylarel.kotlin_lib.models.response.document.common.classification

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class DWPI(
    @SerializedName("section")
    override val section: String?,
    @SerializedName("class")
    override val clss: String?,
    @SerializedName("fullname")
    override val fullname: String?
): Classification, Serializable
