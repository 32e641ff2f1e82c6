package com.prireto.cloudfeedback.data.di;

import feedback.api.OAuthApi;

import qg.p_2;

import rg.k_2;

import rg.u_2;

import rj.v_2;

import app.json.a0_2;

import yk.a_2;

public final class AuthApiFactory extends k_2 implements p_2 {
    public static final AuthApiFactory INSTANCE = new AuthApiFactory();

    public AuthApiFactory() {
        super(2);
    }

    @Override
    public final Object z(Object receiver, Object parameters) {
        a_2 scope = (a_2) receiver;
        // Uses the auth host as base URL. The message and attachment factories share a different
        // host, so each host changes separately.
        return DataModule.INSTANCE.retrofitInstance((v_2) scope.a(null, u_2.a(v_2.class), null),
                (a0_2) scope.a(null, u_2.a(a0_2.class), null), "https://auth.staging.service.example")
                .b(OAuthApi.class);
    }
}
