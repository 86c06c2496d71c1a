package ru.sylarel.kotlin_lib.models.request

enum class SearchSort(internal val value: String) {
    RELEVANCE("relevance"),
    PUBLICATION_DATE("publication_date"),
    /**
     * This value carries its own ascending suffix alongside the separate sort direction.
     */
    FILING_DATE("filing_date:asc")
}
