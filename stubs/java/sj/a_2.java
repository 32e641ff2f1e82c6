// Stand-in: OkHttp's EventListener.factory(listener) under the shrunk name sj.a_2;
// every call gets the one listener.
package sj;

import okhttp3.Call;
import okhttp3.EventListener;

public final class a_2 implements EventListener.Factory {
    private final EventListener listener;

    public a_2(EventListener listener) {
        this.listener = listener;
    }

    @Override
    public EventListener create(Call call) {
        return listener;
    }
}
