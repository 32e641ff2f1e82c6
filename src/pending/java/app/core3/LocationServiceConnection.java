package app.core3;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;

/**
 * Records the bound provider on the owner and clears it again on disconnect.
 */
public final class LocationServiceConnection implements ServiceConnection {
    public final ServiceOwner owner;

    public LocationServiceConnection(ServiceOwner owner) {
        this.owner = owner;
    }

    @Override
    public final void onServiceConnected(ComponentName name, IBinder binder) {
        this.owner.connected = true;
        LocationProvider provider;
        // A null binder still marks the owner connected, but with no service.
        if (binder == null) {
            provider = null;
        } else {
            // An in-process binder gives its local interface directly. Any other binder is wrapped
            // in a proxy.
            IInterface iface = binder
                    .queryLocalInterface("com.amap.api.service.locationprovider.ILocationProviderService");
            provider = (iface == null || !(iface instanceof LocationProvider)) ? new LocationProvider.Stub.Proxy(binder)
                    : (LocationProvider) iface;
        }
        this.owner.service = provider;
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        this.owner.connected = false;
        this.owner.service = null;
    }
}
