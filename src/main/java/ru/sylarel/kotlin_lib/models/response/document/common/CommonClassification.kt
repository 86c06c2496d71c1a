/*
 * Groups four classification lists that Gson reads from the ipc, cpc, dwpi and dwpi_manual_code
 * keys.
 */
package ru.sylarel.kotlin_lib.models.response.document.common

import com.google.gson.annotations.SerializedName

import java.io.Serializable

import ru.sylarel.kotlin_lib.models.response.document.common.classification.CPC
import ru.sylarel.kotlin_lib.models.response.document.common.classification.DWPI
import ru.sylarel.kotlin_lib.models.response.document.common.classification.DWPIManualCode
import ru.sylarel.kotlin_lib.models.response.document.common.classification.IPC

/**
 * Each list is null when its key is absent and empty for a JSON []; callers must check both.
 */
data class CommonClassification(
    @SerializedName("ipc") val ipc: List<IPC>?,
    @SerializedName("cpc") val cpc: List<CPC>?,
    @SerializedName("dwpi") val dwpi: List<DWPI>?,
    @SerializedName("dwpi_manual_code") val dwpiManualCode: List<DWPIManualCode>?,
) : Serializable
