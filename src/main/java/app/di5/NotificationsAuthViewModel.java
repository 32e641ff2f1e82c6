/*
 * View model whose getMaybe output comes from the error stream of cloudNotifications. Each error
 * is handed to a ServiceActions callback that holds this view model. The constructor null-checks
 * both dependencies.
 */
package app.di5;

import app.mapping.AuthRepository;

import injection.Injectable;

import io.reactivex.internal.operators.observable.p_2;
import io.reactivex.internal.operators.observable.u_2;

import app.loader.LoaderManager;

import runtime.Intrinsics;

import services.ServiceActions;

@Injectable
public final class NotificationsAuthViewModel extends LoaderManager {
    public final CloudNotifications cloudNotifications;
    public final AuthRepository authRepository;

    @Override
    public final io.reactivex.i<NoOpNotificationsSettings> getMaybe() {
        u_2 errors = this.cloudNotifications.observeErrors();
        io.reactivex.internal.functions.a_2.m_2 defaultConsumer = io.reactivex.internal.functions.a_2.d;
        io.reactivex.internal.functions.a_2.l_2 defaultAction = io.reactivex.internal.functions.a_2.c;
        // ServiceActions(1, this) fills the first callback slot of p_2, and the other two slots
        // get the shared defaults a_2.d and a_2.c; a new chain is built on each call.
        return new p_2<>(errors, new ServiceActions(1, this), defaultConsumer, defaultAction);
    }

    public NotificationsAuthViewModel(CloudNotifications cloudNotifications, AuthRepository authRepository) {
        Intrinsics.checkNotNullParameter((Object) cloudNotifications, "cloudNotifications");
        Intrinsics.checkNotNullParameter((Object) authRepository, "authRepository");
        this.cloudNotifications = cloudNotifications;
        this.authRepository = authRepository;
    }
}
