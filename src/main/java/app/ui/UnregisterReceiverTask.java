/*
 * Runnable that unregisters the given receiver from the context of the owner BroadcastObservable,
 * the same context it was registered with. Android throws IllegalArgumentException for a receiver
 * that is not registered, so this should run once per registration.
 */
package app.ui;

import android.content.BroadcastReceiver;

public final class UnregisterReceiverTask implements Runnable {
    public final BroadcastObservable owner;
    public final BroadcastReceiver receiver;

    public UnregisterReceiverTask(BroadcastObservable impl, BroadcastForwarder receiver) {
        this.owner = impl;
        this.receiver = receiver;
    }

    @Override
    public final void run() {
        BroadcastObservable impl = this.owner;
        BroadcastReceiver broadcastReceiver = receiver;
        impl.context.unregisterReceiver(broadcastReceiver);
    }
}
