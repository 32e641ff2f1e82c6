/*
 * Broadcast receiver that passes every intent it receives to the emitter it was built with, cast
 * to h_2.a_2 and handed over through c. BroadcastObservable creates one for each subscription.
 */
package app.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import io.reactivex.ObservableEmitter;
import io.reactivex.internal.operators.observable.h_2;

public final class BroadcastForwarder extends BroadcastReceiver {
    public final ObservableEmitter emitter;

    public BroadcastForwarder(ObservableEmitter emitter) {
        super();
        this.emitter = emitter;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        ((h_2.a_2) this.emitter).c(intent);
    }
}
