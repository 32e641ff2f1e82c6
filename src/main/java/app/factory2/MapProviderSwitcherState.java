/*
 * Mutable holder for the map-provider switcher. It keeps the list of providers, the one currently
 * chosen and a subject on which provider selections are published.
 */
package app.factory2;

import android.content.Context;

import com.prireto.jaguar.repository.mapproviderswitcher.MapProviders;

import java.util.List;

public final class MapProviderSwitcherState {
    public final Context context;
    public List<MapProviders> mapProviders;
    public final io.reactivex.subjects.a_2<MapProviders> selectionSubject = new io.reactivex.subjects.a_2<>();
    public MapProviders selectedProvider;

    public MapProviderSwitcherState(Context context) {
        this.context = context;
    }
}
