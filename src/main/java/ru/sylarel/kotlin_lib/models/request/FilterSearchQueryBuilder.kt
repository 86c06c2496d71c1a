/*
 * Collects the caller's chosen search filters into two maps keyed by Filter: string-list filters
 * go in textFilters and date filters in dateFilters. Each setter writes its one key and returns
 * the same builder, so calls chain. The maps are internal, so only code in the same module can
 * read them.
 */
package ru.sylarel.kotlin_lib.models.request

import java.io.Serializable
import java.util.Date

class FilterSearchQueryBuilder : Serializable {
    /**
     * Passing null stores a null value rather than removing the key, so after authors(null) the
     * map still contains AUTHORS mapped to null.
     */
    internal val textFilters: MutableMap<Filter, List<String>?> = mutableMapOf()
    internal val dateFilters: MutableMap<Filter, Date?> = mutableMapOf()

    /**
     * Calling a setter again replaces the earlier list rather than merging, e.g. authors(a) then
     * authors(b) leaves only b.
     */
    fun authors(authors: List<String>?): FilterSearchQueryBuilder {
        textFilters[Filter.AUTHORS] = authors
        return this
    }

    fun patentHolders(patentHolders: List<String>?): FilterSearchQueryBuilder {
        textFilters[Filter.PATENT_HOLDERS] = patentHolders
        return this
    }

    fun country(countries: List<String>?): FilterSearchQueryBuilder {
        textFilters[Filter.COUNTRY] = countries
        return this
    }

    fun kind(kinds: List<String>?): FilterSearchQueryBuilder {
        textFilters[Filter.KIND] = kinds
        return this
    }

    fun ipc(ipc: List<String>?): FilterSearchQueryBuilder {
        textFilters[Filter.CLASSIFICATION_IPC] = ipc
        return this
    }

    fun ipcGroup(ipcGroup: List<String>?): FilterSearchQueryBuilder {
        textFilters[Filter.CLASSIFICATION_IPC_GROUP] = ipcGroup
        return this
    }

    fun ipcSubclass(ipcSubclass: List<String>?): FilterSearchQueryBuilder {
        textFilters[Filter.CLASSIFICATION_IPC_SUBCLASS] = ipcSubclass
        return this
    }

    fun cpc(cpc: List<String>?): FilterSearchQueryBuilder {
        textFilters[Filter.CLASSIFICATION_CPC] = cpc
        return this
    }

    fun cpcGroup(cpcGroup: List<String>?): FilterSearchQueryBuilder {
        textFilters[Filter.CLASSIFICATION_CPC_GROUP] = cpcGroup
        return this
    }

    fun cpcSubclass(cpcSubclass: List<String>?): FilterSearchQueryBuilder {
        textFilters[Filter.CLASSIFICATION_CPC_SUBCLASS] = cpcSubclass
        return this
    }

    fun ids(ids: List<String>?): FilterSearchQueryBuilder {
        textFilters[Filter.IDS] = ids
        return this
    }

    /**
     * Each date filter holds a single Date, stored under its own key in dateFilters.
     */
    fun datePublished(datePublished: Date?): FilterSearchQueryBuilder {
        dateFilters[Filter.DATE_PUBLISHED] = datePublished
        return this
    }

    fun filingDate(filingDate: Date?): FilterSearchQueryBuilder {
        dateFilters[Filter.APPLICATION_FILING_DATE] = filingDate
        return this
    }
}
