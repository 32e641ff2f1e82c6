/*
 * Builds the MessageApi client from the OkHttpClient and Moshi in the Koin scope, using
 * DataModule.retrofitInstance with the same base URL as the attachment client.
 */
package com.prireto.cloudfeedback.data.di;

import feedback.api.MessageApi;

import qg.p_2;

import rg.k_2;

import rg.u_2;

import okhttp3.OkHttpClient;

import com.squareup.moshi.Moshi;

import org.koin.core.scope.Scope;

public final class CloudApiFactory extends k_2 implements p_2 {
    public static final CloudApiFactory INSTANCE = new CloudApiFactory();

    public CloudApiFactory() {
        super(2);
    }

    @Override
    public final Object z(Object receiver, Object parameters) {
        // The receiver is cast to a Koin Scope, so passing any other object throws
        // ClassCastException before any dependency is resolved.
        Scope scope = (Scope) receiver;
        return DataModule.INSTANCE.retrofitInstance((OkHttpClient) scope.get(u_2.a(OkHttpClient.class), null, null),
                (Moshi) scope.get(u_2.a(Moshi.class), null, null), "https://staging.service.example")
                .create(MessageApi.class);
    }
}
