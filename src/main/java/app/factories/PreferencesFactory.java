/*
 * Assembles a new CloudNotificationsRepository on every get(), from a NotificationsGson parser and
 * a BaiduSettingsStore drawn from two providers, with a ViewFinder as owner.
 */
package app.factories;

import app.compat.ViewFinder;

import app.di5.BaiduSettingsStore;
import app.di5.NotificationsGson;
import app.di5.CloudNotificationsRepository;

import injection.Provider;

import inject.ScopedProvider;

import java.util.concurrent.ConcurrentHashMap;

import logclient.LoggingClient;

import parsers.ParserProvider;

import runtime.Intrinsics;

public final class PreferencesFactory implements ScopedProvider {
    /**
     * The fields are Object because the two constructors store different types in them: ViewFinder
     * or LoggingClient, Provider or ParserProvider, Provider or ConcurrentHashMap.
     */
    public final Object owner;
    public final Object parserProvider;
    public final Object storageProvider;

    public PreferencesFactory(ViewFinder viewFinder, Provider parserProvider, Provider storageProvider) {
        this.owner = viewFinder;
        this.parserProvider = parserProvider;
        this.storageProvider = storageProvider;
    }
    /**
     * Here storageProvider starts as a new, empty ConcurrentHashMap created by this instance
     * rather than a caller-supplied provider.
     */
    public PreferencesFactory(LoggingClient loggingClient, ParserProvider parserProvider) {
        this.owner = loggingClient;
        this.parserProvider = parserProvider;
        this.storageProvider = new ConcurrentHashMap();
    }
    @Override
    public Object get() {
        // Builds a new CloudNotificationsRepository on every call. Both providers are called before
        // either null check runs. The repository takes storage first and parser second, the
        // reverse of retrieval order.
        ViewFinder module = (ViewFinder) owner;
        NotificationsGson parser = (NotificationsGson) ((Provider) parserProvider).get();
        BaiduSettingsStore storage = (BaiduSettingsStore) ((Provider) storageProvider).get();
        module.getClass();
        Intrinsics.checkNotNullParameter(parser, "parser");
        Intrinsics.checkNotNullParameter(storage, "baiduPreferencesStorage");
        return new CloudNotificationsRepository(storage, parser);
    }
}
