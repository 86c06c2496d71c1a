/*
 * Retrofit declaration of the patent API endpoints. Each method returns an unexecuted Call that
 * runs only on execute or enqueue, with relative paths resolved against the client's base URL.
 */
package ru.sylarel.kotlin_lib.client.service

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import ru.sylarel.kotlin_lib.models.request.internal.SearchQuery
import ru.sylarel.kotlin_lib.models.request.internal.SimilarSearch
import ru.sylarel.kotlin_lib.models.response.DocumentSearchResult
import ru.sylarel.kotlin_lib.models.response.PatentDocument
import ru.sylarel.kotlin_lib.models.response.SimilarSearchResult
import ru.sylarel.kotlin_lib.models.response.dataset.IDatasetsTreeElement

internal interface PatentApiService {
    @POST("search")
    fun search(@Body query: SearchQuery): Call<DocumentSearchResult>

    /**
     * The documentId argument fills the {documentNumber} segment.
     */
    @GET("docs/{documentNumber}")
    fun getDocument(@Path("documentNumber") documentId: String): Call<PatentDocument>

    @GET("datasets/tree")
    fun getDatasetsTree(): Call<List<IDatasetsTreeElement>>

    /**
     * The system query parameter is fixed in the annotation, so every similar search sends
     * vector-search.
     */
    @POST("similar_search_ai?system=vector-search")
    fun getSimilar(@Body body: SimilarSearch): Call<SimilarSearchResult>
}
