package app.di5;

import app.mapping.AuthRepository;

import injection.Injectable;

import io.reactivex.internal.operators.observable.h0_2;

import app.loader.LoaderManager;

import relay.ValueRelay;

import runtime.Intrinsics;

import transforms.StreamTransform;

/**
 * Derives its output from authRepository.onSubscribe. All three constructor arguments must be
 * non-null.
 */
@Injectable
public final class NotificationsStateViewModel extends LoaderManager {
    public final CloudNotifications cloudNotifications;
    public final AuthRepository authRepository;
    public final io.reactivex.n_2 computationScheduler;

    @Override
    public final io.reactivex.i<NoOpNotificationsSettings> getMaybe() {
        ValueRelay onSubscribe = this.authRepository.onSubscribe;
        // StreamTransform(5, this) receives this model, so it can reach cloudNotifications and
        // computationScheduler.
        io.reactivex.i stream = new h0_2<>(onSubscribe).s(new StreamTransform(5, this));
        // The label is only the text shown if this null check fails.
        Intrinsics.checkNotNullExpressionValue(stream, "authRepository.onSubscri…nScheduler)\n            }");
        return stream;
    }

    public NotificationsStateViewModel(CloudNotifications cloudNotifications, AuthRepository authRepository, io.reactivex.n_2 computationScheduler) {
        Intrinsics.checkNotNullParameter((Object) cloudNotifications, "cloudNotifications");
        Intrinsics.checkNotNullParameter((Object) authRepository, "authRepository");
        Intrinsics.checkNotNullParameter((Object) computationScheduler, "computationScheduler");
        this.cloudNotifications = cloudNotifications;
        this.authRepository = authRepository;
        this.computationScheduler = computationScheduler;
    }
}
