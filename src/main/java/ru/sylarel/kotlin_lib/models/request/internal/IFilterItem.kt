/*
 * Sealed, Serializable type for filter map values, such as Array and DateRangeFilterItem.
 */
package ru.sylarel.kotlin_lib.models.request.internal

import java.io.Serializable

internal sealed interface IFilterItem: Serializable
