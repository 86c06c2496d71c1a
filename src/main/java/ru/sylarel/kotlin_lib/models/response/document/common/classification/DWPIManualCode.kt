/*
 * Describes one DWPI manual code parsed from JSON, whose fields split the code into section,
 * class, generic code, subgroup and subgroup division, each nullable and read from its snake_case
 * key.
 */
package ru.sylarel.kotlin_lib.models.response.document.common.classification

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * fullManualCode and fullname arrive as separate keys; nothing here builds them from the other
 * fields.
 */
data class DWPIManualCode(
    @SerializedName("section")
    override val section: String?,
    @SerializedName("class")
    override val clss: String?,
    @SerializedName("generic_manual_code")
    val genericManualCode: String?,
    @SerializedName("subgroup")
    val subgroup: String?,
    @SerializedName("subgroup_division")
    val subgroupDivision: String?,
    @SerializedName("full_manual_code")
    val fullManualCode: String?,
    @SerializedName("fullname")
    override val fullname: String?
) : Classification, Serializable
