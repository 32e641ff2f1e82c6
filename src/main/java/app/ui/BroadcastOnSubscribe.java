package app.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * Emits every broadcast Intent that matches the filter. A receiver is registered on the
 * application context for each subscriber and unregistered when that subscriber is disposed.
 */
public final class BroadcastOnSubscribe implements ObservableOnSubscribe<Intent> {
    public final Context context;
    public final IntentFilter filter;

    public BroadcastOnSubscribe(Context context, IntentFilter filter) {
        this.context = context;
        this.filter = filter;
    }

    @Override
    public final void subscribe(final ObservableEmitter<Intent> emitter) {
        final Context appContext = context.getApplicationContext();
        final BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context receiverContext, Intent intent) {
                emitter.onNext(intent);
            }
        };
        appContext.registerReceiver(receiver, filter);
        emitter.setCancellable(() -> appContext.unregisterReceiver(receiver));
    }
}
