package app.core3;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

/**
 * Ignores both connection callbacks.
 */
public final class NoopServiceConnection implements ServiceConnection {
    @Override
    public final void onServiceConnected(ComponentName name, IBinder binder) {}

    @Override
    public final void onServiceDisconnected(ComponentName name) {}
}
