/*
 * Holds the parameters of a search request as a Gson-serialized JSON body; each field maps to the
 * key named in its SerializedName annotation, and every field defaults to null.
 */
package ru.sylarel.kotlin_lib.models.request.internal

import com.google.gson.annotations.SerializedName

/**
 * Fields are private, so only Gson's reflection reads them; under Gson's default settings null
 * fields are left out of the JSON, so only set parameters are sent.
 */
internal data class SearchQuery(
    @SerializedName("q") private val q: String? = null,
    @SerializedName("qn") private val qn: String? = null,
    @SerializedName("limit") private val limit: Int? = null,
    @SerializedName("offset") private val offset: Int? = null,
    @SerializedName("pre_tag") private val preTag: String? = null,
    @SerializedName("post_tag") private val postTag: String? = null,
    @SerializedName("sort") private val sort: String? = null,
    @SerializedName("group_by") private val groupBy: String? = null,
    @SerializedName("include_facets") private val includeFacets: Int? = null,
    @SerializedName("filter") private val filter: Map<String, IFilterItem>? = null,
    @SerializedName("datasets") private val datasets: List<String>? = null,
)
