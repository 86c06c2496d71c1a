/*
 * Declares blocking counterparts of the repository calls. Each method returns its result directly
 * as a nullable value instead of a Call that the caller must execute.
 */
package ru.sylarel.kotlin_lib.repository

import ru.sylarel.kotlin_lib.models.request.MediaQuery
import ru.sylarel.kotlin_lib.models.request.SearchQueryBuilder
import ru.sylarel.kotlin_lib.models.response.DocumentSearchResult
import ru.sylarel.kotlin_lib.models.response.PatentDocument
import ru.sylarel.kotlin_lib.models.response.SimilarDocument
import ru.sylarel.kotlin_lib.models.response.dataset.IDatasetsTreeElement

/**
 * Интерфейс обертки 'PatentSearchRepository'
 * с синхронными обращениями к API
 *
 */
interface IPatentService {

    /**
     * Every method here returns a nullable result rather than a Call. Unlike its repository pair,
     * getSimilar yields a list of SimilarDocument items rather than a SimilarSearchResult.
     */
    fun search(queryBuilder: SearchQueryBuilder): DocumentSearchResult?

    fun getDatasetsTree(): List<IDatasetsTreeElement>?

    fun getDocument(documentId: String): PatentDocument?

    fun getSimilar(documentId: String, count: Int): List<SimilarDocument>?

    fun getMediaNames(query: MediaQuery): List<String>?

    fun getMediaFile(query: MediaQuery, filename: String): ByteArray?

}
