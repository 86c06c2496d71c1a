package ru.sylarel.kotlin_lib.models.request

/**
 * The lowercase value is the text sent in the sort string, for example "publication_date:asc".
 */
enum class SortDirection(
    internal val value: String,
) {
    ASC("asc"),
    DESC("desc"),
}
