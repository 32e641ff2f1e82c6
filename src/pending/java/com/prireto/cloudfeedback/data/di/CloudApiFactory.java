package com.prireto.cloudfeedback.data.di;

import feedback.api.MessageApi;

import qg.p_2;

import rg.k_2;

import rg.u_2;

import rj.v_2;

import app.json.a0_2;

import yk.a_2;

public final class CloudApiFactory extends k_2 implements p_2 {
    public static final CloudApiFactory INSTANCE = new CloudApiFactory();

    public CloudApiFactory() {
        super(2);
    }

    @Override
    public final Object z(Object receiver, Object parameters) {
        a_2 scope = (a_2) receiver;
        // Same base URL and receiver lookups as ApiServiceFactory; the two differ only in asking
        // for MessageApi instead of AttachmentApi.
        return DataModule.INSTANCE.retrofitInstance((v_2) scope.a(null, u_2.a(v_2.class), null),
                (a0_2) scope.a(null, u_2.a(a0_2.class), null), "https://staging.service.example")
                .b(MessageApi.class);
    }
}
