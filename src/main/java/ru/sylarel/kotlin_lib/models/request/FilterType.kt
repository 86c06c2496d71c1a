/*
 * Kinds of value a Filter takes: string lists or a date.
 */
package ru.sylarel.kotlin_lib.models.request

import java.io.Serializable

enum class FilterType : Serializable {
    TEXT,
    DATE_RANGE
}
