package debugmenu;

import android.content.Context;

import com.prireto.jaguar.repository.mapproviderswitcher.MapProviders;

import java.util.Collections;
import java.util.List;

/**
 * State of the debug menu's map provider chooser: the providers offered, the checked one, and the
 * stream that gets the provider confirmed with OK.
 */
public final class MapProviderSelectorDialog {
    public final Context context;
    public List<MapProviders> providers = Collections.emptyList();
    public MapProviders selectedProvider;
    public final io.reactivex.subjects.a_2<MapProviders> providerSelected = new io.reactivex.subjects.a_2<>();

    public MapProviderSelectorDialog(Context context) {
        this.context = context;
    }

    public final io.reactivex.subjects.a_2<MapProviders> onProviderSelected() {
        return providerSelected;
    }
}
