/*
 * Builds the OAuthApi client by handing the scope's OkHttpClient and Moshi to
 * DataModule.retrofitInstance with its own base URL, then creating OAuthApi from that Retrofit.
 */
package com.prireto.cloudfeedback.data.di;

import feedback.api.OAuthApi;

import qg.p_2;

import rg.k_2;

import rg.u_2;

import okhttp3.OkHttpClient;

import com.squareup.moshi.Moshi;

import org.koin.core.scope.Scope;

public final class AuthApiFactory extends k_2 implements p_2 {
    public static final AuthApiFactory INSTANCE = new AuthApiFactory();

    public AuthApiFactory() {
        super(2);
    }

    @Override
    public final Object z(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        // This base URL differs from the one used for the message and attachment APIs, so auth
        // requests go to a separate host.
        return DataModule.INSTANCE.retrofitInstance((OkHttpClient) scope.get(u_2.a(OkHttpClient.class), null, null),
                (Moshi) scope.get(u_2.a(Moshi.class), null, null), "https://auth.staging.service.example")
                .create(OAuthApi.class);
    }
}
