/*
 * Holds the guardian mode dependencies for its screens: storage, analytics and navigation are kept
 * as fields, and the acknowledgement repository contributes only its state flow.
 */
package app.guardian;

import androidx.lifecycle.y;

import app.alarm2.AlarmRepository;
import app.alarm2.Analytics;
import app.alarm2.PelteVoNavigator;

import app.peltevo.storage.CacheStore;

import kotlin.Unit;

import rg.i;

public final class PelteVoViewModel extends y {
    public final CacheStore storageProvider;
    public final Analytics analyticsProvider;
    public final PelteVoNavigator navigation;
    public final kotlinx.coroutines.flow.Flow<Unit> acknowledgements;

    public PelteVoViewModel(CacheStore storageProvider,
                                 Analytics analyticsProvider,
                                 AlarmRepository acknowledgement,
                                 PelteVoNavigator navigation) {
        super();
        i.e(storageProvider, "storageProvider");
        i.e(analyticsProvider, "analyticsProvider");
        i.e(acknowledgement, "acknowledgement");
        i.e(navigation, "navigation");
        this.storageProvider = storageProvider;
        this.analyticsProvider = analyticsProvider;
        this.navigation = navigation;
        // The flow is obtained once at construction; the repository itself is not stored, so this
        // view model cannot call it again later.
        acknowledgements = acknowledgement.observeState();
    }
}
