/*
 * Creates a TokenRepository from the scope's AuthCredential, the OAuthApi client, a TokenStorage
 * and a SchedulerProvider.
 */
package com.prireto.cloudfeedback.data.di;

import feedback.api.OAuthApi;

import auth.TokenStorage;

import app.auth.model.AuthCredential;

import qg.p_2;

import rg.k_2;

import rg.u_2;

import app.scheduler.SchedulerProvider;

import app.auth.tokens.TokenRepository;

import org.koin.core.scope.Scope;

public final class MessageServiceFactory extends k_2 implements p_2 {
    public static final MessageServiceFactory INSTANCE = new MessageServiceFactory();

    public MessageServiceFactory() {
        super(2);
    }

    @Override
    public final Object z(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        // All four are resolved by class without a qualifier at call time. A missing definition
        // therefore fails only when a TokenRepository is first requested, not when the module is
        // loaded.
        return new TokenRepository(
                (AuthCredential) scope.get(u_2.a(AuthCredential.class), null, null),
                (OAuthApi) scope.get(u_2.a(OAuthApi.class), null, null),
                (TokenStorage) scope.get(u_2.a(TokenStorage.class), null, null),
                (SchedulerProvider) scope.get(u_2.a(SchedulerProvider.class), null, null));
    }
}
