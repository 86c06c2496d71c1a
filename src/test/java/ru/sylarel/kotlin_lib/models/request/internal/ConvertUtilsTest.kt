/*
 * Checks the request body by turning build()'s result into a Gson JSON tree and comparing it with
 * expected JSON. Field names, value formats and which options are left out are all pinned by these
 * asserts.
 */
package ru.sylarel.kotlin_lib.models.request.internal

import com.google.gson.Gson
import com.google.gson.JsonParser
import java.util.GregorianCalendar
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertThrows
import org.junit.jupiter.api.Test
import ru.sylarel.kotlin_lib.models.request.GroupByFamily
import ru.sylarel.kotlin_lib.models.request.SearchQueryBuilder
import ru.sylarel.kotlin_lib.models.request.SearchSort
import ru.sylarel.kotlin_lib.models.request.SortDirection

/** The request body that build() makes from a SearchQueryBuilder. */
class ConvertUtilsTest {
    private fun json(builder: SearchQueryBuilder) = Gson().toJsonTree(builder.build())

    @Test
    fun everyOption() {
        val builder = SearchQueryBuilder().specialQuery("robot").userQuery("arm").limit(10).offset(20)
            .emphasisTag("em").sort(SearchSort.FILING_DATE, SortDirection.ASC).groupBy(GroupByFamily.DWPI)
            .facets(true).datasets(listOf("ru_since_1994"))
        // The empty kind filter is left out.
        builder.withFilters().country(listOf("RU")).ipc(listOf("B25J")).kind(emptyList())
            .filingDate(GregorianCalendar(2007, 0, 2).time)
        // emphasisTag "em" becomes the pair "<em>" and "</em>", and facets(true) becomes 1. The
        // filing date, 2 January 2007 with month 0, becomes a range with gt "20070102", and ipc is
        // sent under classification.ipc.
        val expected = """{"q": "robot", "qn": "arm", "limit": 10, "offset": 20, "pre_tag": "<em>",
            "post_tag": "</em>", "sort": "filing_date:asc", "group_by": "family:dwpi", "include_facets": 1,
            "filter": {"country": {"values": ["RU"]}, "classification.ipc": {"values": ["B25J"]},
            "application.filing_date": {"range": {"gt": "20070102"}}}, "datasets": ["ru_since_1994"]}"""
        // JsonElement equality is structural, so key order and spacing in the expected text do not
        // matter.
        assertEquals(JsonParser.parseString(expected), json(builder))
    }

    @Test
    fun sortDirection() {
        assertEquals("publication_date:desc", json(SearchQueryBuilder().sort(SearchSort.PUBLICATION_DATE))
            .asJsonObject["sort"].asString)
        // Relevance drops the direction, so ASC still gives plain "relevance".
        assertEquals("relevance", json(SearchQueryBuilder().sort(SearchSort.RELEVANCE, SortDirection.ASC))
            .asJsonObject["sort"].asString)
    }

    @Test
    fun emptyBuilderGivesEmptyBody() {
        assertEquals("{}", json(SearchQueryBuilder()).toString())
        val emptyFilters = SearchQueryBuilder().emphasisTag("").datasets(emptyList())
        emptyFilters.withFilters().country(null).datePublished(null)
        // An empty tag, an empty dataset list and null filters are all left out, so the body is
        // still empty.
        assertEquals("{}", json(emptyFilters).toString())
    }

    @Test
    fun negativeLimitOrOffsetThrows() {
        // Negative values are rejected by the setters themselves, before build() is called.
        assertThrows(IllegalArgumentException::class.java) { SearchQueryBuilder().limit(-1) }
        assertThrows(IllegalArgumentException::class.java) { SearchQueryBuilder().offset(-1) }
    }
}
