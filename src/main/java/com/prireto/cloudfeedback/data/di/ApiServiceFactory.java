/*
 * Builds the AttachmentApi client: it takes the OkHttpClient and Moshi from the Koin scope, passes
 * them with a fixed base URL to DataModule.retrofitInstance, and creates an AttachmentApi from the
 * resulting Retrofit.
 */
package com.prireto.cloudfeedback.data.di;

import feedback.api.AttachmentApi;

import qg.p_2;

import rg.k_2;

import rg.u_2;

import okhttp3.OkHttpClient;

import com.squareup.moshi.Moshi;

import org.koin.core.scope.Scope;

public final class ApiServiceFactory extends k_2 implements p_2 {
    public static final ApiServiceFactory INSTANCE = new ApiServiceFactory();

    public ApiServiceFactory() {
        super(2);
    }

    @Override
    public final Object z(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        // This base URL is the same one CloudApiFactory uses, so attachment and message calls
        // share one host.
        return DataModule.INSTANCE.retrofitInstance((OkHttpClient) scope.get(u_2.a(OkHttpClient.class), null, null),
                (Moshi) scope.get(u_2.a(Moshi.class), null, null), "https://staging.service.example")
                .create(AttachmentApi.class);
    }
}
