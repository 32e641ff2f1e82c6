/*
 * Keeps whether the guardian mode information has been shown. infoShownState starts at false and
 * is refreshed from secure storage by PelteVoInfoShownTask, once during construction and again
 * from a storage subscription set up there. Clearing the session deletes the stored key and resets
 * the state.
 */
package peltevo.onboarding;

import app.auth.SessionClearable;

import app.ui.DisposableRegistry;

import com.prireto.jaguar.api.journey.DispatchingCallback;

import eg.h_2;

import jalvano.FailureConsumer;

import io.reactivex.internal.operators.observable.c1;
import io.reactivex.internal.operators.observable.p_2;

import java.util.List;

import rg.i;

import storage.SecureStorage;

import subjects.ChargeSubject;

public final class PelteVoInformationStore implements SessionClearable {
    public final SecureStorage secureStorage;
    public final ChargeSubject<Boolean> infoShownState;

    public PelteVoInformationStore(SecureStorage secureStorage) {
        i.e(secureStorage, "secureStorage");
        this.secureStorage = secureStorage;
        Boolean defaultValue = false;
        i.e(defaultValue, "defaultValue");
        infoShownState = new ChargeSubject<>(defaultValue);

        PelteVoInfoShownTask task = new PelteVoInfoShownTask(this);

        // Load the stored flag now and again whenever the stored value changes.
        Object result;
        // A failing first read is caught instead of escaping the constructor. The throwable is
        // kept in result, and a non-null error found from it is logged, so construction still
        // completes.
        try {
            result = task.f();
        } catch (Throwable throwable) {
            result = cf.d_2.c(throwable);
        }

        Throwable error = h_2.a(result);
        if (error != null)
            jl.a_2.a.e(error);

        io.reactivex.i observable =
                secureStorage.observe(".guardian_mode_information_shown");

        DispatchingCallback provider = new DispatchingCallback(1, task);
        io.reactivex.internal.functions.a_2.m_2 onError = io.reactivex.internal.functions.a_2.d;
        io.reactivex.internal.functions.a_2.l_2 onComplete = io.reactivex.internal.functions.a_2.c;
        p_2 zipped =
                new p_2(observable, provider, onError, onComplete);

        FailureConsumer consumer =
                new FailureConsumer(jl.a_2.a, 0);
        zipped = new p_2(zipped, onError, consumer, onComplete);

        io.reactivex.i differ =
                new c1(zipped);
        List<io.reactivex.disposables.Disposable> list = DisposableRegistry.disposables;
        DisposableRegistry.LoggingObserver observer = new DisposableRegistry.LoggingObserver();
        // clear() does not touch this subscription, so it stays in place after a session is
        // cleared.
        differ.subscribe(observer);
    }

    @Override
    public final void clear() {
        // The key is removed before the reset; since the task ignores a missing value, any reload
        // caused by the removal cannot overwrite the reset state.
        secureStorage.remove(".guardian_mode_information_shown");
        infoShownState.reset();
    }
}
