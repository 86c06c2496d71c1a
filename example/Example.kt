/*
 * Runs one pass over the library against a live API after init: a search for Russian publications
 * sorted by publication date, then the datasets tree. If the search found anything, it fetches the
 * first hit's full document, its similar documents and its media. The hit's common fields build
 * one MediaQuery that both media calls reuse.
 */
import ru.sylarel.kotlin_lib.PatentService
import ru.sylarel.kotlin_lib.models.request.MediaQuery
import ru.sylarel.kotlin_lib.models.request.SearchQueryBuilder
import ru.sylarel.kotlin_lib.models.request.SearchSort
import ru.sylarel.kotlin_lib.models.response.parsePublishingDate

/**
 * The README's example: calls each job of PatentService once and prints what came back.
 * Args: the API's base URL, an optional API key, an optional query text.
 */
fun main(args: Array<String>) {
    // args[0] is required, so with no arguments this throws before any request is made.
    PatentService.init(args[0], args.getOrNull(1))

    val query = SearchQueryBuilder().userQuery(args.getOrNull(2) ?: "robot arm").emphasisTag("em")
        .sort(SearchSort.PUBLICATION_DATE)
    // The filter is not reassigned; it stays attached to query and is sent with it by search.
    query.withFilters().country(listOf("RU"))
    val result = PatentService.search(query)
    println("search: total ${result?.total}")
    result?.hits?.forEach { println("  ${it.id}: ${it.snippet?.title}") }

    println("datasets tree: ${PatentService.getDatasetsTree()}")

    // With no result or no hits the example ends here, so the document, similar and media calls
    // only run after a non-empty search.
    val hit = result?.hits?.firstOrNull() ?: return
    val document = PatentService.getDocument(hit.id!!)
    println("document: ${document?.biblio?.values?.firstOrNull()?.title}: ${document?.abstract?.values?.firstOrNull()}")

    PatentService.getSimilar(hit.id!!, 3)?.forEach {
        println("similar: ${it.id} ${it.similarity} (normalised ${it.similarityNorm})")
    }

    val common = hit.common!!
    val media = MediaQuery(
        hit.index!!,
        common.publishingOffice!!,
        common.kind!!,
        parsePublishingDate(common.publicationDate)!!,
        common.documentNumber!!
    )
    val names = PatentService.getMediaNames(media)
    println("media: $names")
    // Only the first media name is downloaded, and the size prints null if getMediaFile returns
    // null.
    names?.firstOrNull()?.let { println("$it: ${PatentService.getMediaFile(media, it)?.size} bytes") }
}
