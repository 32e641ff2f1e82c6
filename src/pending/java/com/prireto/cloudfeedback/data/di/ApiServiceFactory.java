package com.prireto.cloudfeedback.data.di;

import feedback.api.AttachmentApi;

import qg.p_2;

import rg.k_2;

import rg.u_2;

import rj.v_2;

import app.json.a0_2;

import yk.a_2;

public final class ApiServiceFactory extends k_2 implements p_2 {
    public static final ApiServiceFactory INSTANCE = new ApiServiceFactory();

    public ApiServiceFactory() {
        super(2);
    }

    @Override
    public final Object z(Object receiver, Object parameters) {
        a_2 scope = (a_2) receiver;
        // Shares its base URL with CloudApiFactory, so a host change must be made in both files to
        // keep them on one server.
        return DataModule.INSTANCE.retrofitInstance((v_2) scope.a(null, u_2.a(v_2.class), null),
                (a0_2) scope.a(null, u_2.a(a0_2.class), null), "https://staging.service.example")
                .b(AttachmentApi.class);
    }
}
