/*
 * Wires a sign-out view's event subject and results stream to handler objects built around this
 * presenter and its two collaborators. attachView opens two subscriptions on the event subject:
 * one passes events that clear a first filter through a mapping step to a callback holding
 * presenter and view, and the other takes one event that clears a second filter and hands it on a
 * single time. onViewAttached subscribes the results stream with separate success and error
 * consumers.
 */
package app.di.feature;

import account.MappingFunction;
import analytics.LambdaDispatcher;
import app.climate4.SwitchFunction;
import app.di5.SwitchMapper;
import app.main2.PrivacyPolicyUpdater;
import app.main2.SignOutAllUseCase;
import app.mapping.BooleanPredicate;
import app.remote.vehicle.RxDispatcher;
import app.remote2.ChainedCallback;
import app.remote2.RxCallbacks;
import chargebutton.ViewActionConsumer;

import com.prireto.jaguar.base.BasePresenter;

import io.reactivex.Single;
import io.reactivex.internal.operators.observable.q1_2;

import rg.Intrinsics;

public final class SignOutPresenter extends BasePresenter<SignOutPresenter.SignOutView> {
    public final PrivacyPolicyUpdater privacyPolicyInteractor;
    public final SignOutAllUseCase signOutUseCase;

    public interface SignOutView {
        io.reactivex.subjects.b_2 getSignOutEvents();

        void onSignOutSuccess();

        void showError(String str);

        q1_2 getSignOutResults();

        void dismiss();
    }

    public SignOutPresenter(PrivacyPolicyUpdater privacyPolicyUpdater, SignOutAllUseCase signOutAllUseCase) {
        Intrinsics.e(privacyPolicyUpdater, "privacyPolicyInteractor");
        Intrinsics.e(signOutAllUseCase, "signOutUseCase");
        this.privacyPolicyInteractor = privacyPolicyUpdater;
        this.signOutUseCase = signOutAllUseCase;
    }

    @Override
    public final void attachView(SignOutView signOutView) {
        Intrinsics.e(signOutView, "view");
        super.attachView(signOutView);
        io.reactivex.subjects.b_2 signOutEvents = signOutView.getSignOutEvents();
        io.reactivex.internal.operators.observable.w_2 filteredEvents =
            new io.reactivex.internal.operators.observable.w_2<>(signOutEvents, new RxCallbacks(15));
        // Kept with addViewDisposable, as is the subscription below, whereas the results
        // subscription in onViewAttached goes through addDetachDisposable.
        addViewDisposable(new io.reactivex.internal.operators.observable.a0_2<>(filteredEvents, new MappingFunction(9, this))
            .subscribe(new ChainedCallback(13, this, signOutView)));
        io.reactivex.subjects.b_2 confirmEvents = signOutView.getSignOutEvents();
        // Only the first matching event is taken
        Single firstEvent = new io.reactivex.internal.operators.observable.w_2<>(confirmEvents, new BooleanPredicate(19))
            .r();
        addViewDisposable(new io.reactivex.internal.operators.single.k_2<>(firstEvent, new SwitchFunction(9, this))
            .subscribe(new LambdaDispatcher(9, signOutView)));
    }

    @Override
    public final void onViewAttached(SignOutView signOutView) {
        Intrinsics.e(signOutView, "view");
        q1_2 signOutResults = signOutView.getSignOutResults();
        // The second consumer takes errors, so a failure on the results stream reaches
        // RxDispatcher instead of going to RxJava's global error handler.
        addDetachDisposable(new io.reactivex.internal.operators.observable.a0_2<>(signOutResults, new SwitchMapper(23, this))
            .subscribe(new ViewActionConsumer(15, signOutView), new RxDispatcher(26)));
    }
}
