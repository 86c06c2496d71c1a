package ru.sylarel.kotlin_lib

import ru.sylarel.kotlin_lib.client.PatentSearchRepositoryImpl
import ru.sylarel.kotlin_lib.client.patentApiService
import ru.sylarel.kotlin_lib.client.patentMediaService
import ru.sylarel.kotlin_lib.models.request.MediaQuery
import ru.sylarel.kotlin_lib.models.request.SearchQueryBuilder
import ru.sylarel.kotlin_lib.models.response.DocumentSearchResult
import ru.sylarel.kotlin_lib.models.response.PatentDocument
import ru.sylarel.kotlin_lib.models.response.SimilarDocument
import ru.sylarel.kotlin_lib.models.response.dataset.IDatasetsTreeElement
import ru.sylarel.kotlin_lib.repository.IPatentService
import ru.sylarel.kotlin_lib.repository.PatentSearchRepository

/**
 * Сервис для работы с базой данных патентов.
 *
 * Перед использованием необходимо вызвать функцию `init`, чтобы задать адрес его REST API.
 */
object PatentService : IPatentService {

    /**
     * Stays uninitialised until init runs; every method below throws
     * UninitializedPropertyAccessException if called before init.
     */
    private lateinit var searchRepository: PatentSearchRepository

    /**
     * Задаёт параметры подключения сервис для работы с базой данных патентов.
     * Обязательно вызвать перед использованием.
     *
     * @param host Базовый URL сервера, на котором развёрнут REST API
     * @param apiKey При использовании API под авторизацией - заголовок с токеном
     */
    fun init(host: String, apiKey: String?) {
        // Only the empty string is rejected here; a malformed or slash-less base URL is left for
        // Retrofit to reject when the client is built.
        if (host.isEmpty()) throw IllegalArgumentException("host can't be empty")
        // Calling init again replaces the repository, so later calls use the new host and token.
        searchRepository = PatentSearchRepositoryImpl(
            patentApiService(host, apiKey),
            patentMediaService(host, apiKey)
        )
    }

    override fun search(queryBuilder: SearchQueryBuilder): DocumentSearchResult? {
        // Runs synchronously on the calling thread. A non-2xx response yields null rather than an
        // exception; network failures propagate as IOException.
        return searchRepository.search(queryBuilder).execute().body()
    }

    override fun getDatasetsTree(): List<IDatasetsTreeElement>? {
        return searchRepository.getDatasetsTree().execute().body()
    }

    override fun getDocument(documentId: String): PatentDocument? {
        return searchRepository.getDocument(documentId).execute().body()
    }

    override fun getSimilar(documentId: String, count: Int): List<SimilarDocument>? {
        // Null covers both an unsuccessful response and a body without the wrapper; only the
        // similar list is exposed.
        return searchRepository.getSimilar(documentId, count).execute().body()?.similar
    }

    override fun getMediaNames(query: MediaQuery): List<String>? {
        return searchRepository.getMediaNames(query).execute().body()
    }

    override fun getMediaFile(query: MediaQuery, filename: String): ByteArray? {
        // The whole file is read into memory, and bytes() consumes the body.
        return searchRepository.getMediaFile(query, filename)
            .execute().body()?.bytes()
    }
}
