/*
 * Sort options, each paired with an internal string name.
 */
package ru.sylarel.kotlin_lib.models.request

enum class SearchSort(internal val value: String) {
    RELEVANCE("relevance"),
    PUBLICATION_DATE("publication_date"),
    FILING_DATE("filing_date")
}
