/*
 * Holds the four collaborators this client is built from: a remote screen repository, a Gson
 * instance, a network event publisher and an IO scheduler. They come in through the constructor,
 * and the class shown has no behaviour beyond storing them.
 */
package com.prireto.jaguar.api.remote.cac;

import com.google.gson.Gson;
import di.Injectable;
import intrinsics.Intrinsics;
import io.reactivex.Scheduler;
import app.logging.NetworkEventPublisher;
import app.remote.vehicle.RemoteScreenRepository;

@Injectable
public final class CacSocketClient {
    public final RemoteScreenRepository socketService;
    public final Gson gson;
    public final NetworkEventPublisher networkEventPublisher;
    public final Scheduler ioScheduler;

    public CacSocketClient(
            RemoteScreenRepository socketService,
            Gson gson,
            NetworkEventPublisher networkEventPublisher,
            Scheduler ioScheduler) {
        // Each argument is checked for null before any field is assigned, so a missing dependency
        // fails at construction rather than at first use.
        Intrinsics.checkNotNullParameter(socketService, "socketService");
        Intrinsics.checkNotNullParameter(gson, "gson");
        Intrinsics.checkNotNullParameter(networkEventPublisher, "networkEventPublisher");
        Intrinsics.checkNotNullParameter(ioScheduler, "ioScheduler");
        this.socketService = socketService;
        this.gson = gson;
        this.networkEventPublisher = networkEventPublisher;
        this.ioScheduler = ioScheduler;
    }

}
