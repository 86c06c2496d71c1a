/*
 * Accumulates search settings through chained setters. Most properties are publicly readable but
 * can be changed only through those setters, while filterSearchQueryBuilder and datasets also have
 * public setters.
 */
package ru.sylarel.kotlin_lib.models.request

import java.io.Serializable

class SearchQueryBuilder : Serializable {
    var specialQuery: String? = null
        private set
    var userQuery: String? = null
        private set
    var limit: Int? = null
        private set
    var offset: Int? = null
        private set
    var emphasisTag: String? = null
        private set
    var searchSort: SearchSort? = null
        private set
    var sortDirection: SortDirection? = null
        private set
    var groupByFamily: GroupByFamily? = null
        private set
    var includeFacets: Boolean? = null
        private set
    var filterSearchQueryBuilder: FilterSearchQueryBuilder? = null

    var datasets: List<String>? = null

    fun specialQuery(query: String?): SearchQueryBuilder {
        this.specialQuery = query
        return this
    }

    fun userQuery(query: String?): SearchQueryBuilder {
        this.userQuery = query
        return this
    }

    fun limit(limit: Int?): SearchQueryBuilder {
        // A null limit counts as 0 and passes, so null clears the setting; zero is accepted and
        // only negatives throw.
        if ((limit ?: 0) < 0) {
            throw IllegalArgumentException()
        }
        this.limit = limit
        return this
    }

    fun offset(offset: Int?): SearchQueryBuilder {
        if ((offset ?: 0) < 0) {
            throw IllegalArgumentException()
        }
        this.offset = offset
        return this
    }

    fun emphasisTag(tag: String?): SearchQueryBuilder {
        this.emphasisTag = tag
        return this
    }

    /**
     * direction defaults to DESC even when sort is null, so sort(null) still records a DESC
     * direction.
     */
    fun sort(
        sort: SearchSort?,
        direction: SortDirection? = SortDirection.DESC,
    ): SearchQueryBuilder {
        this.searchSort = sort
        this.sortDirection = direction
        return this
    }

    fun groupBy(groupByFamily: GroupByFamily?): SearchQueryBuilder {
        this.groupByFamily = groupByFamily
        return this
    }

    fun facets(includeFacets: Boolean): SearchQueryBuilder {
        this.includeFacets = includeFacets
        return this
    }

    fun datasets(datasets: List<String>?): SearchQueryBuilder {
        // An empty list is normalized to null, so readers see null both for no list and for an
        // empty one.
        this.datasets = if (datasets.isNullOrEmpty()) null else datasets
        return this
    }

    fun withFilters(): FilterSearchQueryBuilder{
        // Returns the new filter builder, not this, so a chain continues on filters. A second call
        // replaces the earlier filters with a fresh, empty builder.
        return FilterSearchQueryBuilder().also { filterSearchQueryBuilder = it }
    }
}
