/*
 * Assembles a MessageRepositoryImpl from five dependencies taken from the Koin scope: the
 * MessageApi and AttachmentApi clients, a PlatformService, a SchedulersHolder and a
 * SchedulerProvider.
 */
package com.prireto.cloudfeedback.data.di;

import feedback.api.AttachmentApi;

import feedback.api.MessageApi;

import com.prireto.cloudfeedback.data.repository.MessageRepositoryImpl;

import qg.p_2;

import rg.k_2;

import rg.u_2;

import app.scheduler.SchedulerProvider;

import app.tasks.PlatformService;

import app.tasks.SchedulersHolder;

import org.koin.core.scope.Scope;

public final class MessageRepositoryFactory extends k_2 implements p_2 {
    public static final MessageRepositoryFactory INSTANCE = new MessageRepositoryFactory();

    public MessageRepositoryFactory() {
        super(2);
    }

    @Override
    public final Object z(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        // Each dependency is looked up by class only, with no qualifier or parameters. The scope
        // therefore needs a default definition for every one of these types, and a missing one
        // surfaces only when this factory first runs.
        return new MessageRepositoryImpl(
                (MessageApi) scope.get(u_2.a(MessageApi.class), null, null),
                (AttachmentApi) scope.get(u_2.a(AttachmentApi.class), null, null),
                (PlatformService) scope.get(u_2.a(PlatformService.class), null, null),
                (SchedulersHolder) scope.get(u_2.a(SchedulersHolder.class), null, null),
                (SchedulerProvider) scope.get(u_2.a(SchedulerProvider.class), null, null));
    }
}
