/*
 * Turns broadcasts that match an IntentFilter into an Observable of Intents. Each subscribe
 * registers a fresh BroadcastForwarder with the stored context and attaches an
 * UnregisterReceiverTask for that same forwarder to the emitter through c_2, so every subscriber
 * gets its own registration.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.internal.operators.observable.h_2;

public final class BroadcastObservable implements ObservableOnSubscribe<Intent> {
    public final Context context;
    public final IntentFilter filter;

    public BroadcastObservable(Context context, IntentFilter filter) {
        this.context = context;
        this.filter = filter;
    }

    @Override
    public final void subscribe(ObservableEmitter<Intent> emitter) throws Exception {
        BroadcastForwarder broadcastForwarder = new BroadcastForwarder(emitter);
        // The task is given this exact forwarder instance because unregisterReceiver must receive
        // the object that was registered here.
        this.context.registerReceiver(broadcastForwarder, this.filter);
        h_2.a_2<Intent> createEmitter = (h_2.a_2) emitter;
        // The receiver is unregistered once the subscription is disposed
        UnregisterReceiverTask unregisterReceiverTask = new UnregisterReceiverTask(this, broadcastForwarder);
        io.reactivex.disposables.c_2 disposable = new io.reactivex.disposables.c_2(unregisterReceiverTask);
        io.reactivex.internal.disposables.c_2.i(createEmitter, disposable);
    }
}
