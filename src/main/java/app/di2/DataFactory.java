/*
 * Kind 0 makes a new AppSessionTracker, kind 1 a KeyStoreHolder and any other kind a
 * NetworkEventPublisher. owner is typed Object because kinds 0 and 1 cast it to AppModule while
 * the default casts it to h_2, so an owner not matching its kind throws ClassCastException.
 */
package app.di2;

import app.logging.NetworkEventPublisher;

import com.google.gson.internal.h_2;

import inject.ScopedProvider;

import app.crypto.KeyStoreHolder;

import session.AppSessionTracker;

public final class DataFactory implements ScopedProvider {
    public final int kind;
    public final Object owner;

    public DataFactory(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object get() {
        switch (kind) {
            case 0:
                ((AppModule) owner).getClass();
                return new AppSessionTracker();
            case 1:
                ((AppModule) owner).getClass();
                return new KeyStoreHolder();
            default:
                ((h_2) owner).getClass();
                return new NetworkEventPublisher();
        }
    }
}
