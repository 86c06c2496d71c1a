/*
 * Retrofit endpoints for a publication's media. getMediaNames lists file names under a path built
 * from five publication fields, and getMediaFile fetches one file by appending its name as a sixth
 * segment.
 */
package ru.sylarel.kotlin_lib.client.service

import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path

interface PatentMediaService {
    @GET("media/{dataset}/{countryCode}/{documentTypeCode}/{publicationDate}/{publicationNumber}")
    fun getMediaNames(
        @Path("dataset") dataset: String,
        @Path("countryCode") countryCode: String,
        @Path("documentTypeCode") documentTypeCode: String,
        @Path("publicationDate") publicationDate: String,
        @Path("publicationNumber") publicationNumber: String,
    ): Call<List<String>>

    /**
     * The file comes back as a raw ResponseBody, which the caller must close after reading.
     */
    @GET("media/{dataset}/{countryCode}/{documentTypeCode}/{publicationDate}/{publicationNumber}/{filename}")
    fun getMediaFile(
        @Path("dataset") dataset: String,
        @Path("countryCode") countryCode: String,
        @Path("documentTypeCode") documentTypeCode: String,
        @Path("publicationDate") publicationDate: String,
        @Path("publicationNumber") publicationNumber: String,
        @Path("filename") filename: String,
    ): Call<ResponseBody>
}
