/*
 * Implements CloudNotifications with mostly inert results: the clear, badge and several observe
 * methods return shared ready-made instances. Pushed messages enter through onMessage into
 * messageSubject and leave through observeMessages. registerDevice and observeMessages build new
 * pipelines on each call, each holding this repository. The constructor only stores the settings
 * store and the Gson holder.
 */
package app.di5;

import app.remote.vehicle.RxDispatcher;
import io.reactivex.internal.operators.completable.c_2;
import io.reactivex.internal.operators.observable.h0_2;
import io.reactivex.internal.operators.observable.q0_2;
import io.reactivex.internal.operators.observable.u_2;
import io.reactivex.internal.operators.observable.w_2;
import io.reactivex.internal.operators.single.l_2;
import relay.ValueRelay;
import runtime.Intrinsics;
import strings.StringUtils;

public final class CloudNotificationsRepository implements CloudNotifications {
    public final BaiduSettingsStore settings;

    public final NotificationsGson gsonHolder;

    /**
     * Read only through messageStream, which wraps this relay in a new h0_2 on each call; nothing
     * in this class pushes into it.
     */
    public final ValueRelay<String> pendingMessages = new ValueRelay<>();

    /**
     * The one shared input of observeMessages; onMessage is its only writer here.
     */
    public final io.reactivex.subjects.b_2<String> messageSubject = new io.reactivex.subjects.b_2<>();

    @Override
    public final h0_2 messageStream() {
        return new h0_2<>(this.pendingMessages);
    }

    @Override
    public final c_2 clearHistory() {
        // Returns the shared c_2.a instance; no history or other state is touched.
        c_2 complete = c_2.a;
        Intrinsics.checkNotNullExpressionValue(complete, "complete()");
        return complete;
    }

    @Override
    public final u_2 observeRegistrations() {
        // observeRegistrations, observeStatus and observeErrors all return this same shared u_2.a.
        u_2 empty = u_2.a;
        Intrinsics.checkNotNullExpressionValue(empty, "empty()");
        return empty;
    }

    @Override
    public final q0_2 observeMessages() {
        // Each message string passes these stages in order: SwitchMapper(0, this), then
        // RxDispatcher(0), then a final q0_2 with a function built from NotificationMessage.class.
        q0_2 mapped = new q0_2<>(this.messageSubject, new SwitchMapper(0, this));
        w_2 processed = new w_2<>(mapped, new RxDispatcher(0));
        return new q0_2<>(processed, new io.reactivex.internal.functions.a_2.k_2<>(NotificationMessage.class));
    }

    @Override
    public final u_2 observeStatus() {
        u_2 empty = u_2.a;
        Intrinsics.checkNotNullExpressionValue(empty, "empty()");
        return empty;
    }

    /** The push stand-in delivers no dynamic secrets, so this is the shared u_2.a too. */
    @Override
    public final u_2 observeNotifications() {
        u_2 empty = u_2.a;
        Intrinsics.checkNotNullExpressionValue(empty, "empty()");
        return empty;
    }

    @Override
    public final u_2 observeErrors() {
        u_2 empty = u_2.a;
        Intrinsics.checkNotNullExpressionValue(empty, "empty()");
        return empty;
    }

    @Override
    public final l_2 registerDevice() {
        // A new l_2 is built on each call, around a StateCallable that holds this repository.
        return new l_2<>(new StateCallable(0, this));
    }

    @Override
    public final c_2 resetBadge() {
        c_2 complete = c_2.a;
        Intrinsics.checkNotNullExpressionValue(complete, "complete()");
        return complete;
    }

    // The application id with every '.' replaced by '_'.
    @Override
    public final String getTopicPrefix() {
        // Example: "com.example.remoteapp.ch.appstore" becomes
        // "com_example_remoteapp_ch_appstore".
        return StringUtils.replace("com.example.remoteapp.ch.appstore", '.', '_', true);
    }

    /** Feeds observeMessages. */
    @Override
    public final void onMessage(String message) {
        this.messageSubject.onNext(message);
    }

    public CloudNotificationsRepository(BaiduSettingsStore settings, NotificationsGson gsonHolder) {
        this.settings = settings;
        this.gsonHolder = gsonHolder;
    }
}
