/*
 * Carries two family identifiers, dwpi_family_id and docdb_family_id, as nullable strings filled
 * by Gson.
 */
package ru.sylarel.kotlin_lib.models.response.document.common

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class Family(
    @SerializedName("dwpi_family_id") val dwpiFamilyId: String?,
    @SerializedName("docdb_family_id") val docdbFamilyId: String?
): Serializable
