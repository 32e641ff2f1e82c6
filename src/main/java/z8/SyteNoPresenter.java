/*
 * Handles one notification setting, picked by notificationType, for a SyteNoView. On attach one
 * chain reads that setting's state through the state use case and reports it to the view. Another
 * reads the view's loader events alongside notificationStateSubject and sends them on through the
 * presenter. notificationType must be set before attach.
 */
package z8;

import animation.MultiActionConsumer;

import app.callbacks.ResultDispatcher;

import app.syteno.EnabledSyteNoUseCase;
import app.syteno.UpdateSyteNoSettingUseCase;

import app.peltevo.demo.CallbackAdapter;

import app.mapping.SwitchedConsumer;

import app.remote.vehicle.RxDispatcher;

import app.remote2.ActionConsumer;

import app.toggle.ToggleCallbacks;

import app.loader.LoaderManager;

import com.prireto.jaguar.base.BasePresenter;
import com.prireto.jaguar.feature.ev.notification.domain.SyteNoType;
import com.prireto.jaguar.feature.ev.notification.presentation.SyteNoUiState;

import io.reactivex.Scheduler;
import io.reactivex.internal.operators.observable.j_2;
import io.reactivex.internal.operators.observable.m_2;
import io.reactivex.internal.operators.observable.p_2;
import io.reactivex.internal.operators.observable.w1_2;
import io.reactivex.internal.operators.observable.w_2;
import io.reactivex.subjects.a_2;

import java.util.concurrent.TimeUnit;

import rg.i;


public final class SyteNoPresenter extends BasePresenter<SyteNoPresenter.SyteNoView> {
    public final UpdateSyteNoSettingUseCase updateNotificationUseCase;
    public final EnabledSyteNoUseCase stateNotificationUseCase;
    public final Scheduler uiScheduler;
    /**
     * Not set by the constructor; if it is still null at attach, onViewAttached calls
     * i.l("syteNoType") and, should that return, throw null raises a NullPointerException.
     */
    public SyteNoType notificationType;
    /**
     * Created in the constructor from a_2.Y with SETTING_UNKNOWN, and read on attach as the second
     * source given to S.
     */
    public final a_2<SyteNoUiState> notificationStateSubject;

    public SyteNoPresenter(
            UpdateSyteNoSettingUseCase updateNotificationUseCase,
            EnabledSyteNoUseCase stateNotificationUseCase,
            Scheduler uiScheduler) {

        super();
        i.e(updateNotificationUseCase, "updateNotificationUseCase");
        i.e(stateNotificationUseCase, "stateNotificationUseCase");
        i.e(uiScheduler, "uiScheduler");

        this.updateNotificationUseCase = updateNotificationUseCase;
        this.stateNotificationUseCase = stateNotificationUseCase;
        this.uiScheduler = uiScheduler;

        notificationStateSubject = a_2
                .Y(SyteNoUiState.SETTING_UNKNOWN);
    }

    @Override
    public final void onViewAttached(SyteNoView view) {
        i.e(view, "view");
        // The EnabledSyteNoUseCase field is read through its LoaderManager type for
        // getSingletonMaybeWith.
        LoaderManager stateUseCase = this.stateNotificationUseCase;
        SyteNoType type = this.notificationType;
        if (type == null) {
            i.l("syteNoType");
            throw null;
        }
        m_2 distinctStates = stateUseCase.getSingletonMaybeWith(type).C(uiScheduler).p();
        ResultDispatcher stateConsumer = new ResultDispatcher(5, this, view);
        io.reactivex.internal.functions.a_2.m_2 emptyConsumer = io.reactivex.internal.functions.a_2.d;
        io.reactivex.internal.functions.a_2.l_2 emptyAction = io.reactivex.internal.functions.a_2.c;
        // The o stage takes 100L in TimeUnit.MILLISECONDS, a tenth of a second, on uiScheduler,
        // and sits after the ResultDispatcher(5, this, view) stage.
        j_2 delayedStates = new p_2<>(distinctStates, stateConsumer, emptyConsumer, emptyAction)
                .o(100L, TimeUnit.MILLISECONDS, uiScheduler);
        // w_2 then applies CallbackAdapter(5, this), and MultiActionConsumer(17, view) is the next
        // stage; the chain is subscribed with no consumers.
        addDetachDisposable(
                new p_2<>(new w_2<>(delayedStates, new CallbackAdapter(5, this)),
                        new MultiActionConsumer(17, view), emptyConsumer, emptyAction)
                        .subscribe()
        );

        // Loader events from getSettingsLoader() pass through p() and then S with
        // notificationStateSubject and SwitchedConsumer(0, this).
        w1_2 latestStates = view.getSettingsLoader().p().S(notificationStateSubject, new SwitchedConsumer(0, this));
        p_2 withAction = new p_2<>(new w_2<>(latestStates, new RxDispatcher(8)),
                new ActionConsumer(6, view, this), emptyConsumer, emptyAction);
        // ToggleCallbacks(11) sits in the third p_2 slot and emptyConsumer in the second, the
        // reverse of every other p_2 stage in this file.
        addDetachDisposable(new p_2<>(withAction, emptyConsumer, new ToggleCallbacks(11), emptyAction).subscribe());
    }

    /**
     * View side: getSettingsLoader() supplies the events read on attach, and the other methods are
     * commands for the switch lock, the update outcome and the loading indicator.
     */
    public interface SyteNoView {
        h4.a_2 getSettingsLoader();

        void setSwitchLocked(boolean locked);

        void showUpdateSuccess();

        void showError2();

        void showLoading();

        void hideLoading();
    }
}
