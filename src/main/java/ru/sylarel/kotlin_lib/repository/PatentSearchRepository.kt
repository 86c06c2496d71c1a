/*
 * Declares each API endpoint as a Retrofit Call, so nothing is sent until execute or enqueue runs
 * on it. A Call runs only once, so a retry needs clone.
 */
package ru.sylarel.kotlin_lib.repository

import okhttp3.ResponseBody

import retrofit2.Call

import ru.sylarel.kotlin_lib.models.request.MediaQuery
import ru.sylarel.kotlin_lib.models.request.SearchQueryBuilder
import ru.sylarel.kotlin_lib.models.response.DocumentSearchResult
import ru.sylarel.kotlin_lib.models.response.PatentDocument
import ru.sylarel.kotlin_lib.models.response.SimilarSearchResult
import ru.sylarel.kotlin_lib.models.response.dataset.IDatasetsTreeElement

/**
 * Интерфейс сервиса для обращения к API
 *
 */
interface PatentSearchRepository {

    fun search(query: SearchQueryBuilder): Call<DocumentSearchResult>

    fun getDatasetsTree(): Call<List<IDatasetsTreeElement>>

    fun getDocument(documentId: String): Call<PatentDocument>

    /**
     * Unlike getSimilar in IPatentService, this yields a SimilarSearchResult wrapper rather than a
     * list.
     */
    fun getSimilar(documentId: String, count: Int): Call<SimilarSearchResult>

    fun getMediaNames(query: MediaQuery): Call<List<String>>

    /**
     * Returns the raw ResponseBody with no model conversion, so the caller must read and close it.
     */
    fun getMediaFile(query: MediaQuery, filename: String): Call<ResponseBody>

}
