package app.mapping

import okhttp3.OkHttpClient
import retrofit2.Retrofit
import kotlin.reflect.KClass

/**
 * Builds a Retrofit service for [api] at [baseUrl] over this client, with the app's Gson converter
 * and the Rx call adapter.
 */
fun <T : Any> OkHttpClient.create(api: KClass<T>, baseUrl: String): T =
    Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(this)
        .addConverterFactory(el.a_2.c())
        .addCallAdapterFactory(dl.h_2())
        .build()
        .create(api.java)
