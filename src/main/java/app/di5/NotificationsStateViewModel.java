/*
 * View model that builds, on each getMaybe call, a stream from the session's auth error events and
 * passes it through a StreamTransform that holds this view model. cloudNotifications and
 * computationScheduler are only stored here.
 */
package app.di5;

import app.auth.AuthSession;

import injection.Injectable;

import io.reactivex.internal.operators.observable.h0_2;

import app.loader.LoaderManager;

import relay.ValueRelay;

import runtime.Intrinsics;

import transforms.StreamTransform;

/**
 * Derives its output from authRepository.authErrorEvents: each auth error waits for a dynamic
 * secret. All three constructor arguments must be non-null.
 */
@Injectable
public final class NotificationsStateViewModel extends LoaderManager {
    public final CloudNotifications cloudNotifications;
    /**
     * Its authErrorEvents field is the source of every getMaybe stream.
     */
    public final AuthSession authRepository;
    public final io.reactivex.n_2 computationScheduler;

    @Override
    public final io.reactivex.i<NoOpNotificationsSettings> getMaybe() {
        i4.c_2 onSubscribe = this.authRepository.authErrorEvents;
        // h0_2 wraps the authErrorEvents source, then s applies StreamTransform in mode 5 with
        // this view model as its argument.
        io.reactivex.i stream = new h0_2<>(onSubscribe).s(new StreamTransform(5, this));
        // Throws at once if s returned null, instead of handing a null stream to the caller.
        Intrinsics.checkNotNullExpressionValue(stream, "authRepository.onSubscri…nScheduler)\n            }");
        return stream;
    }

    public NotificationsStateViewModel(CloudNotifications cloudNotifications, AuthSession authRepository, io.reactivex.n_2 computationScheduler) {
        Intrinsics.checkNotNullParameter((Object) cloudNotifications, "cloudNotifications");
        Intrinsics.checkNotNullParameter((Object) authRepository, "authRepository");
        Intrinsics.checkNotNullParameter((Object) computationScheduler, "computationScheduler");
        this.cloudNotifications = cloudNotifications;
        this.authRepository = authRepository;
        this.computationScheduler = computationScheduler;
    }
}
