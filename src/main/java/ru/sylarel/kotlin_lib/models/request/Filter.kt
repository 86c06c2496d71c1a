/*
 * Lists the filters a search can apply, pairing each with the field name it is sent under and the
 * kind of value it takes.
 */
package ru.sylarel.kotlin_lib.models.request

import java.io.Serializable

enum class Filter(val filterName: String, val type: FilterType) : Serializable {
    AUTHORS("authors", FilterType.TEXT),
    PATENT_HOLDERS("patent_holders", FilterType.TEXT),
    COUNTRY("country", FilterType.TEXT),
    KIND("kind", FilterType.TEXT),
    CLASSIFICATION_IPC("classification.ipc", FilterType.TEXT),
    CLASSIFICATION_IPC_GROUP("classification.ipc_group", FilterType.TEXT),
    CLASSIFICATION_IPC_SUBCLASS("classification.ipc_subclass", FilterType.TEXT),
    CLASSIFICATION_CPC("classification.cpc", FilterType.TEXT),
    CLASSIFICATION_CPC_GROUP("classification.cpc_group", FilterType.TEXT),
    CLASSIFICATION_CPC_SUBCLASS("classification.cpc_subclass", FilterType.TEXT),
    IDS("ids", FilterType.TEXT),
    /**
     * DATE_RANGE entries are set through FilterSearchQueryBuilder's date methods and stored apart
     * from text filters.
     */
    DATE_PUBLISHED("date_published", FilterType.DATE_RANGE),
    APPLICATION_FILING_DATE("application.filing_date", FilterType.DATE_RANGE),

}
