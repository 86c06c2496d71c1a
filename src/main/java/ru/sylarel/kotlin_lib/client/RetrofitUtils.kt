/*
 * Builds the Retrofit service objects for the patent REST API. Each factory call creates its own
 * Gson, OkHttpClient and Retrofit instance, so the API and media services share no client objects.
 */
package ru.sylarel.kotlin_lib.client

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import ru.sylarel.kotlin_lib.client.json.DatasetsTreeElementDeserializer
import ru.sylarel.kotlin_lib.client.service.PatentApiService
import ru.sylarel.kotlin_lib.client.service.PatentMediaService
import ru.sylarel.kotlin_lib.models.response.dataset.IDatasetsTreeElement

/**
 * Gson cannot construct an interface, so dataset tree responses are parsed only through this
 * registered deserializer.
 */
private fun getGson(): Gson = GsonBuilder()
    .registerTypeAdapter(
        IDatasetsTreeElement::class.java,
        DatasetsTreeElementDeserializer()
    )
    .create()

private fun buildOkHttpClient(apiKey: String?): OkHttpClient {
    return OkHttpClient.Builder().addInterceptor { chain ->
        val request = chain.request()
        val builder = request.newBuilder()
        // A key K adds "Authorization: Bearer K"; a null or empty key leaves the request without
        // that header.
        if (!apiKey.isNullOrEmpty()) {
            builder.addHeader("Authorization", "Bearer $apiKey")
        }
        chain.proceed(builder.build())
    }.build()
}

/**
 * Retrofit rejects a base URL that is not a valid HTTP URL or whose path does not end in "/",
 * while init checks only for emptiness.
 */
private fun buildRetrofit(endpoint: String, gson: Gson, okHttpClient: OkHttpClient): Retrofit {
    return Retrofit.Builder()
        .client(okHttpClient)
        .addConverterFactory(GsonConverterFactory.create(gson))
        .baseUrl(endpoint)
        .build()
}

/**
 * Создаёт экземпляр [PatentApiService]
 *
 * @param endpoint Адрес API
 * @param apiKey Токен для авторизации на сервере (заголовок "Authorization")
 */
internal fun patentApiService(endpoint: String, apiKey: String?): PatentApiService {
    return buildRetrofit(endpoint, getGson(), buildOkHttpClient(apiKey)).create(PatentApiService::class.java)
}

/**
 * Создаёт экземпляр [PatentMediaService]
 *
 * @param endpoint Адрес API
 * @param apiKey Токен для авторизации на сервере (заголовок "Authorization")
 */
internal fun patentMediaService(endpoint: String, apiKey: String?): PatentMediaService {
    return buildRetrofit(endpoint, getGson(), buildOkHttpClient(apiKey)).create(PatentMediaService::class.java)
}
