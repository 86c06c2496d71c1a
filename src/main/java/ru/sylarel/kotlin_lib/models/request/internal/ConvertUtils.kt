/*
 * Converts the public query builders into the internal request model. SearchQueryBuilder.build
 * turns blank strings into nulls and checks paging. It then builds the sort string and emphasis
 * tags, and it calls FilterSearchQueryBuilder.build to get the filter map.
 */
package ru.sylarel.kotlin_lib.models.request.internal

import ru.sylarel.kotlin_lib.client.formatApiDate
import ru.sylarel.kotlin_lib.models.request.FilterSearchQueryBuilder
import ru.sylarel.kotlin_lib.models.request.SearchQueryBuilder
import ru.sylarel.kotlin_lib.models.request.SearchSort
import ru.sylarel.kotlin_lib.models.request.SortDirection

/**
 * Text filters with a null or empty list are dropped, and date filters with a null date are
 * dropped. The date filters become a range with only "gt" set. Date entries are added last, so
 * they replace a text entry with the same filterName.
 */
internal fun FilterSearchQueryBuilder.build(): Map<String, IFilterItem> {
    val textFiltersInternal = textFilters
        .filter { !it.value.isNullOrEmpty() }
        .mapKeys { it.key.filterName }
        .mapValues { Array(it.value!!) }
    val dateFiltersInternal = dateFilters
        .filter { it.value != null }
        .mapKeys { (key, _) ->
            key.filterName
        }
        .mapValues { (_, date) ->
            DateRangeFilterItem(
                range = DateRange(
                    gt = formatApiDate(date!!)
                )
            )
        }

    val internalFilters: MutableMap<String, IFilterItem> = mutableMapOf()
    internalFilters.putAll(textFiltersInternal)
    internalFilters.putAll(dateFiltersInternal)
    return internalFilters
}

internal fun SearchQueryBuilder.build(): SearchQuery {
    val specialQueryNotNull = specialQuery.takeUnless { it.isNullOrEmpty() }
    val userQueryNotNull = userQuery.takeUnless { it.isNullOrEmpty() }

    // A missing limit or offset is passed on as null; only negative values are rejected
    if ((limit ?: 0) < 0) throw IllegalArgumentException()
    if ((offset ?: 0) < 0) throw IllegalArgumentException()

    // A tag of "em" gives "<em>" and "</em>"; a null or empty tag gives neither.
    val emphasisTagOn = emphasisTag.takeUnless { it.isNullOrEmpty() }?.let { "<$it>" }
    val emphasisTagOff = emphasisTag.takeUnless { it.isNullOrEmpty() }?.let { "</$it>" }

    // Relevance is sent bare; any other sort gets ":" plus the direction, DESC when none was set.
    val sortStr = searchSort?.let {
        when (it) {
            SearchSort.RELEVANCE -> {
                it.value
            }
            else -> {
                it.value + ":" + (sortDirection ?: SortDirection.DESC).value
            }
        }
    }
    val family = groupByFamily?.value
    // true becomes 1, false becomes 0, and null stays null.
    val facets = includeFacets?.compareTo(false)
    // An empty filter map is sent as null.
    val filters = filterSearchQueryBuilder?.build()?.takeIf { it.isNotEmpty() }
    val datasets = datasets?.toList()

    return SearchQuery(
        q = specialQueryNotNull,
        qn = userQueryNotNull,
        limit = limit,
        offset = offset,
        preTag = emphasisTagOn,
        postTag = emphasisTagOff,
        sort = sortStr,
        groupBy = family,
        includeFacets = facets,
        filter = filters,
        datasets = datasets,
    )
}
