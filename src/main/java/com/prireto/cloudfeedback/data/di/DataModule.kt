/*
 * Builds the Koin modules that wire the network, platform and repository layers. Each Retrofit API
 * is built from an OkHttpClient and a Moshi resolved through factory definitions. Its base URL
 * comes from a Koin property with a built-in fallback, and the resulting API is kept as a
 * singleton. The repository module turns these APIs and helpers into SingleSupplier and
 * MessagingApi singletons, filling constructor arguments by type with get(). modules() hands all
 * three modules to the caller to load together.
 */
package com.prireto.cloudfeedback.data.di

import androidx.annotation.Keep
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import auth.TokenStore
import auth.TokenStorage
import calladapter.RxCallAdapter
import feedback.api.AttachmentApi
import feedback.api.MessageApi
import feedback.api.OAuthApi
import app.scheduler.DefaultSchedulerProvider
import app.scheduler.SchedulerProvider
import app.tasks.PlatformService
import app.tasks.SchedulersHolder
import messaging.MessagingApi
import messaging.SingleSupplier
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

@Keep
object DataModule {

    /**
     * BASIC level logs only the request and response lines of every call made through this
     * client.
     */
    private fun loggerInterceptor(): HttpLoggingInterceptor {
        return HttpLoggingInterceptor()
            .setLevel(HttpLoggingInterceptor.Level.BASIC)

    }

    /**
     * Each call builds a fresh client whose only added interceptor is the logger, so every
     * Retrofit singleton gets its own client instance.
     */
    fun provideHttpClient(): OkHttpClient {
        return OkHttpClient()
            .newBuilder()
            .addInterceptor(loggerInterceptor())
            .build()
    }

    fun provideMoshi(): Moshi {
        return Moshi.Builder()
            .add(KotlinJsonAdapterFactory())
            .build()
    }


    /**
     * All three APIs share this builder and differ only in url, which must be a valid absolute URL
     * or Retrofit.Builder.baseUrl throws; request and response bodies go through the given Moshi.
     */
    fun retrofitInstance(
        okHttpClient: OkHttpClient,
        moshi: Moshi,
        url: String
    ): Retrofit = Retrofit.Builder()
        .baseUrl(url)
        .client(okHttpClient)
        .addConverterFactory(MoshiConverterFactory.create(moshi))
        .addCallAdapterFactory(RxCallAdapter())
        .build()

    /**
     * These fallback hosts are used only when the matching Koin property is absent.
     */
    private const val AUTH_URL = "https://auth.staging.api.example"
    private const val FEEDBACK_URL = "https://staging.api.example"

    /**
     * Because OkHttpClient and Moshi are factories, each get() inside the API singletons creates a
     * new instance rather than sharing one.
     */
    private val networkModule = module {
        factory<OkHttpClient> { provideHttpClient() }
        factory<Moshi> { provideMoshi() }
        // OAuthApi is the only API on AUTH_URL; MessageApi and AttachmentApi share FEEDBACK_URL.
        // The Koin properties feedback_auth_url and feedback_url (assets/koin.properties) override both hosts.
        single<OAuthApi> { retrofitInstance(get(),get(),getProperty("feedback_auth_url", AUTH_URL)).create(
            OAuthApi::class.java) }
        single<MessageApi> { retrofitInstance(get(),get(),
            getProperty("feedback_url", FEEDBACK_URL)).create(MessageApi::class.java) }
        single<AttachmentApi> { retrofitInstance(get(),get(),
            getProperty("feedback_url", FEEDBACK_URL)).create(AttachmentApi::class.java) }

    }

    private val repositoryModule = module {
        // bind also registers this factory under SchedulerProvider, so code asking for the
        // interface receives a new DefaultSchedulerProvider each time.
        factory<DefaultSchedulerProvider> { DefaultSchedulerProvider() } bind SchedulerProvider::class
        factory<TokenStore> { TokenStore(get(), get()) } bind TokenStorage::class
        // Its four arguments are resolved by type when the singleton is first requested, so every
        // one must be defined in a loaded module.
        single<SingleSupplier> { app.auth.tokens.TokenRepository(get(), get(), get(), get()) }
        single<MessagingApi> { com.prireto.cloudfeedback.data.repository.MessageRepositoryImpl(get(), get(), get(), get(), get()) }
    }

    private val platformModule = module {
        single<PlatformService> { PlatformService() }
        single<SchedulersHolder> { SchedulersHolder(get()) }
    }

    /**
     * Returns three modules; loading only some of them leaves the get() calls above unable to
     * resolve.
     */
    fun modules(): List<Module> = listOf(networkModule, platformModule, repositoryModule)
}
