package app.remote.vehicle;

import io.reactivex.functions.Consumer;

/**
 * Logs the websocket URL fetched for the session before the socket is opened with it.
 */
public final class ScheduleStorage implements Consumer<String> {
    public final int kind;

    public ScheduleStorage(int kind) {
        this.kind = kind;
    }

    @Override
    public final void accept(String url) {
        jl.a_2.a.a("Websocket url: %s", new Object[]{url});
    }
}
