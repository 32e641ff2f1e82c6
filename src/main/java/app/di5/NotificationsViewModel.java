/*
 * Builds, on each getMaybe call, the stream that reacts to pushed notification messages. Each
 * message from cloudNotifications is paired with app visibility, then passes through a stage and a
 * consumer that both hold this view model. After that come an error logger, a c1 wrapper and a
 * final FunctionMapper. NotificationsInfo pairs one message with a visibility flag. The
 * constructor null-checks and stores all six dependencies, but getMaybe reads only
 * cloudNotifications and applicationMonitor directly.
 */
package app.di5;

import androidx.appcompat.widget.y0_2;

import app.auth.AuthSession;

import com.prireto.jaguar.api.registration.NotificationRegistrationRepository;

import animation.ErrorLoggingConsumer;
import animation.MultiActionConsumer;

import injection.Injectable;

import io.reactivex.internal.operators.observable.c1;
import io.reactivex.internal.operators.observable.p_2;
import io.reactivex.internal.operators.observable.q0_2;
import io.reactivex.internal.operators.observable.w1_2;
import io.reactivex.internal.operators.observable.w_2;

import lang.LazyValue;

import app.loader.LoaderManager;

import account.requests.FunctionMapper;

import monitoring.ApplicationMonitor;

import runtime.Intrinsics;

import app.callbacks.RemoteStreamFunctions;

import tracking.Analytics;

import viewmodels.ViewModelFunctions;

@Injectable
public final class NotificationsViewModel extends LoaderManager {
    /**
     * Mutable holder: both fields can be reassigned after construction, and equals and hashCode
     * follow their current values. Changing a field while the object sits in a hash-based
     * collection therefore makes it unfindable there.
     */
    public static final class NotificationsInfo {
        public NotificationMessage message;
        public boolean visible;

        /**
         * message must be non-null; visible may be either value.
         */
        public NotificationsInfo(NotificationMessage message, boolean visible) {
            Intrinsics.checkNotNullParameter((Object) message, "message");
            this.message = message;
            this.visible = visible;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof NotificationsInfo)) {
                return false;
            }
            NotificationsInfo notificationsInfo = (NotificationsInfo) obj;
            return Intrinsics.areEqual((Object) this.message, (Object) notificationsInfo.message) && this.visible == notificationsInfo.visible;
        }

        @Override
        public final int hashCode() {
            // Example: a message hash of 7 with visible true gives 7 * 31 + 1 = 218; with visible
            // false it gives 217.
            int hashCode = this.message.hashCode() * 31;
            int visibleHash = this.visible ? 1 : 0;
            return hashCode + visibleHash;
        }

        @Override
        public final String toString() {
            StringBuilder builder = androidx.activity.e_2.b("NotificationsInfo(message=");
            builder.append(this.message);
            builder.append(", visible=");
            // The builder holds "NotificationsInfo(message=..., visible=" before y0_2.a receives
            // the flag and ')'.
            return y0_2.a(builder, this.visible, ')');
        }
    }

    public final CloudNotifications cloudNotifications;
    public final ApplicationMonitor applicationMonitor;
    public final NotificationRegistrationRepository notificationRegistrationRepository;
    public final AuthSession authRepository;
    public final NotificationsContextHolder pushNotificationService;
    public final Analytics analytics;
    /**
     * Wraps the shared WauaPushEventSupplier, whose invoke yields a map from ServiceName.WAUA to
     * Event.WAUA_PUSH_RECEIVED.
     */
    public final LazyValue lazyServiceEvent;

    @Override
    public final io.reactivex.i<Object> getMaybe() {
        // S combines each observed message with applicationMonitor's visibility stream, using
        // RemoteStreamFunctions(0) as the combining function.
        w1_2 withVisibility = cloudNotifications.observeMessages().S(applicationMonitor.visibilityStream(), new RemoteStreamFunctions(0));
        // ViewModelFunctions(1, this) is given this view model as its argument.
        w_2 stage = new w_2<>(withVisibility, new ViewModelFunctions(1, this));
        io.reactivex.internal.functions.a_2.m_2 defaultConsumer = io.reactivex.internal.functions.a_2.d;
        io.reactivex.internal.functions.a_2.l_2 defaultAction = io.reactivex.internal.functions.a_2.c;
        // MultiActionConsumer(3, this) goes in the first callback slot; the remaining slots take
        // the shared defaults.
        p_2 withHandler = new p_2<>(stage, new MultiActionConsumer(3, this), defaultConsumer, defaultAction);
        // A second p_2 wraps the first and puts ErrorLoggingConsumer(1) in the middle slot, which
        // the first p_2 left as a_2.d.
        p_2 withErrorLogger = new p_2<>(withHandler, defaultConsumer, new ErrorLoggingConsumer(1), defaultAction);
        c1 wrapped = new c1<>(withErrorLogger);
        // The final stage maps each item with FunctionMapper(2).
        return new q0_2<>(wrapped, new FunctionMapper(2));
    }

    public NotificationsViewModel(CloudNotifications cloudNotifications, ApplicationMonitor applicationMonitor, NotificationRegistrationRepository notificationRegistrationRepository, AuthSession authRepository, NotificationsContextHolder pushNotificationService, Analytics analytics) {
        Intrinsics.checkNotNullParameter((Object) cloudNotifications, "cloudNotifications");
        Intrinsics.checkNotNullParameter((Object) applicationMonitor, "applicationMonitor");
        Intrinsics.checkNotNullParameter((Object) notificationRegistrationRepository, "notificationRegistrationRepository");
        Intrinsics.checkNotNullParameter((Object) authRepository, "authRepository");
        Intrinsics.checkNotNullParameter((Object) pushNotificationService, "pushNotificationService");
        Intrinsics.checkNotNullParameter((Object) analytics, "analytics");
        this.cloudNotifications = cloudNotifications;
        this.applicationMonitor = applicationMonitor;
        this.notificationRegistrationRepository = notificationRegistrationRepository;
        this.authRepository = authRepository;
        this.pushNotificationService = pushNotificationService;
        this.analytics = analytics;
        // Each instance gets its own LazyValue over the same shared supplier.
        this.lazyServiceEvent = new LazyValue<>(WauaPushEventSupplier.instance);
    }
}
