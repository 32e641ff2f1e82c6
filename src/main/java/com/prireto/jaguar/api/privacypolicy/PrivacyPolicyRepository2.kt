/*
 * Keeps two Retrofit API clients for privacy policy data and rebuilds each one whenever its base
 * URL subject in the environment repository emits. The static URL feeds the version client and the
 * portal URL feeds the list client. Both clients share the injected OkHttpClient. Both fields stay
 * unset until their subject first emits, so reading either one before then throws.
 */
package com.prireto.jaguar.api.privacypolicy

import cg.b_2
import retrofit2.Response as c0_2
import cl.d0_2
import peltevo.RetrofitApis
import retrofit2.http.GET as f_2
import retrofit2.http.HEAD as g
import retrofit2.http.Header as i
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.o
import account.requests.SubjectStreams
import app.environment.EnvironmentRepository
import okhttp3.OkHttpClient as v_2

/**
 * Repository pattern implementation for handling communication with the privacy policy API
 */
@b_2
class PrivacyPolicyService(
    environmentRepository: EnvironmentRepository,
    @JvmField val ioScheduler: Scheduler,
    @JvmField val client: v_2
) {

    /**
     * Reassigned on each portal URL emission, so a reference copied out earlier keeps the old base
     * URL.
     */
    lateinit var policyListApi: PolicyListApi
    lateinit var policyVersionApi: PolicyVersionApi

    init {
        CompositeDisposable().apply {
            add(SubjectStreams.observe(environmentRepository.staticUrlSubject, environmentRepository.staticUrlSubject).subscribe { createPolicyVersionApi(it) })
            add(environmentRepository.portalUrlSubject.subscribe { createPolicyListApi(it) })
        }
    }

    fun createPolicyListApi(baseUrl: String) {
        val builder = d0_2.b_2()
            .apply {
                d(client)
                b(baseUrl)
            }
        val callAdapterFactory = el.a_2.c()
        policyListApi = RetrofitApis.create(builder.d, callAdapterFactory, builder, PolicyListApi::class.java) as PolicyListApi
    }

    private fun createPolicyVersionApi(baseUrl: String) {
        val builder = d0_2.b_2()
            .apply {
                d(client)
                b(baseUrl)
            }
        val callAdapterFactory = el.a_2.c()
        policyVersionApi = RetrofitApis.create(builder.d, callAdapterFactory, builder, PolicyVersionApi::class.java) as PolicyVersionApi
    }

    interface PolicyListApi {
        /**
         * Relative path, so it resolves against the current portal base URL.
         */
        @f_2("callback/ajax/privacypolicy/CHN")
        fun getPolicies(): o<List<String>>
    }

    interface PolicyVersionApi {
        /**
         * HEAD returns headers only; when version is null, Retrofit leaves out the If-None-Match
         * header.
         */
        @g("privacy-policy-version.txt")
        fun getPolicyVersion(@i("If-None-Match") version: String?): o<c0_2<Void>>
    }
}
