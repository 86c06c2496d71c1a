/*
 * Maps the repository interface onto two Retrofit services. Search, the dataset tree, single
 * documents and similar-document lookups go to PatentApiService, while media lookups go to
 * PatentMediaService. Each method only turns its arguments into request parameters and returns a
 * Call that has not been executed; the caller runs it and reads the body.
 */
package ru.sylarel.kotlin_lib.client

import retrofit2.Call
import ru.sylarel.kotlin_lib.client.service.PatentApiService
import ru.sylarel.kotlin_lib.client.service.PatentMediaService
import ru.sylarel.kotlin_lib.models.request.MediaQuery
import ru.sylarel.kotlin_lib.models.request.SearchQueryBuilder
import ru.sylarel.kotlin_lib.models.request.internal.SimilarSearch
import ru.sylarel.kotlin_lib.models.request.internal.build
import ru.sylarel.kotlin_lib.models.response.DocumentSearchResult
import ru.sylarel.kotlin_lib.models.response.PatentDocument
import ru.sylarel.kotlin_lib.models.response.SimilarSearchResult
import ru.sylarel.kotlin_lib.models.response.dataset.IDatasetsTreeElement
import ru.sylarel.kotlin_lib.repository.PatentSearchRepository
import okhttp3.ResponseBody

internal class PatentSearchRepositoryImpl(
    private val patentApiService: PatentApiService,
    private val patentMediaService: PatentMediaService
) : PatentSearchRepository {

    override fun search(query: SearchQueryBuilder): Call<DocumentSearchResult> {
        // The builder is converted into the request model on every call.
        return patentApiService.search(query.build())
    }

    override fun getDatasetsTree(): Call<List<IDatasetsTreeElement>> {
        return patentApiService.getDatasetsTree()
    }

    override fun getDocument(documentId: String): Call<PatentDocument> {
        return patentApiService.getDocument(documentId)
    }

    override fun getSimilar(documentId: String, count: Int): Call<SimilarSearchResult> {
        // Id and count travel together as one SimilarSearch request body rather than as separate
        // parameters.
        return patentApiService.getSimilar(SimilarSearch(documentId = documentId, count = count))
    }

    // Номер публикации дополняется нулями слева до 10 символов
    override fun getMediaNames(query: MediaQuery): Call<List<String>> {
        // The date becomes an eight-digit year-month-day string, and "12345" becomes "0000012345";
        // numbers of ten or more characters pass through unchanged, since padStart never
        // truncates.
        return patentMediaService.getMediaNames(
            query.dataset,
            query.countryCode,
            query.documentTypeCode,
            formatApiDate(query.publicationDate),
            query.publicationNumber.padStart(10, '0')
        )
    }

    override fun getMediaFile(query: MediaQuery, filename: String): Call<ResponseBody> {
        // Builds the same dataset, country, type, date and number arguments as getMediaNames, with
        // the file name added last.
        return patentMediaService.getMediaFile(
            query.dataset,
            query.countryCode,
            query.documentTypeCode,
            formatApiDate(query.publicationDate),
            query.publicationNumber.padStart(10, '0'),
            filename
        )
    }
}
