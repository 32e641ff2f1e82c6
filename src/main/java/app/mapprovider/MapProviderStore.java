/*
 * Keeps two map provider streams. providerSubject starts at GOOGLE and clear resets it to GOOGLE.
 * savedProviderSubject is filled once in the constructor with the provider read from
 * SecureStorage, or with GOOGLE if nothing is stored.
 */
package app.mapprovider;

import app.auth.SessionClearable;

import cg.Injectable;

import com.prireto.jaguar.repository.mapproviderswitcher.MapProviders;

import io.reactivex.subjects.BehaviorSubject;

import storage.SecureStorage;

@Injectable
public final class MapProviderStore implements SessionClearable, versioning.VersionToggleState {

    public final BehaviorSubject<MapProviders> providerSubject;
    public final BehaviorSubject<MapProviders> savedProviderSubject;

    public final SecureStorage preferences;

    public MapProviderStore(SecureStorage preferences) {
        MapProviders defaultProvider = MapProviders.GOOGLE;

        // A BehaviorSubject replays its latest value to each new subscriber, so both subjects hold
        // a value once construction ends.
        providerSubject = BehaviorSubject.createDefault(defaultProvider);

        savedProviderSubject = BehaviorSubject.create();

        this.preferences = preferences;

        MapProviders storedProvider = (MapProviders) preferences.get(MapProviders.class, ".map_provider_key");
        if (storedProvider != null) {
            savedProviderSubject.onNext(storedProvider);
        } else {
            savedProviderSubject.onNext(defaultProvider);
        }
    }

    @Override
    public final void clear() {
        // Only providerSubject is reset; savedProviderSubject keeps its value.
        providerSubject.onNext(MapProviders.GOOGLE);
    }
}
