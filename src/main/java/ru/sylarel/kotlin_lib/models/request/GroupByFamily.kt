/*
 * Family grouping options, each with a prefixed string value.
 */
package ru.sylarel.kotlin_lib.models.request

enum class GroupByFamily(val value: String) {
    DOCDB("family:docdb"),
    DWPI("family:dwpi")
}
