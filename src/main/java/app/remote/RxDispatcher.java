/*
 * One class serving many unrelated callbacks, selected by the kind number passed to the
 * constructor: g consumes a value and apply maps one. In g, most kinds treat the argument as a
 * Throwable and hand it to jl.a_2, some with a fixed message. Kinds 0 and 5 ignore the argument,
 * kind 8 formats CacParameters with the CAC toggle key, and kind 27 does nothing. In apply, kind 0
 * judges a pair of remote function states, kind 1 builds SecureModesAvailability from a Pair, and
 * any other kind returns TRUE.
 */
package app.remote;

import android.graphics.Point;

import com.prireto.jaguar.api.remote.RemoteFunction;
import com.prireto.jaguar.api.remote.RemoteFunctionFailure;
import com.prireto.jaguar.api.remote.ServiceState;
import com.prireto.jaguar.api.toggle.FeatureToggle;
import com.prireto.jaguar.api.toggle.params.CacParameters;
import com.prireto.jaguar.feature.main.remotefunction.climate.climateButton.ClimateButtonPresenter;

import kotlin.Pair;

import io.reactivex.functions.m_2;
import io.reactivex.functions.f_2;

import java.util.List;

import rg.i;

import servicemode2.SecureModesAvailability;
import servicemode2.ServiceModeAvailabilityUseCase;

public final class RxDispatcher implements m_2, f_2 {
    // selects which of the grouped callbacks runs
    public final int kind;

    public RxDispatcher(int kind) {
        this.kind = kind;
    }

    /**
     * obj is cast according to kind without a type check, so a value of the wrong class for the
     * chosen kind raises ClassCastException. Any kind without its own case, including negative
     * ones, reaches default and is treated as a Throwable.
     */
    @Override
    public void g(Object obj) {
        switch (this.kind) {
            // The argument is not read in this branch; only a fixed message with an empty argument
            // array is passed on.
            case 0:
                Object[] objArr = new Object[0];
                jl.a_2.a.a("[AlertPopUp] OnUndoDismiss", objArr);
                return;
            case 1:
                Throwable throwable = (Throwable) obj;
                i.e(throwable, "t");
                jl.a_2.a.e(throwable);
                return;
            case 2:
                jl.a_2.a.e((Throwable) obj);
                return;
            case 3:
                jl.a_2.a((Throwable) obj);
                return;
            case 4:
                jl.a_2.a((Throwable) obj);
                return;
            // As with kind 0, the incoming value is not used here.
            case 5:
                Object[] objArr2 = new Object[0];
                jl.a_2.a.a("RemoteConfig: fetchData triggered [Firebase]", objArr2);
                return;
            case 6:
                Throwable throwable2 = (Throwable) obj;
                Object[] objArr3 = new Object[0];
                jl.a_2.a.f(throwable2, "RemoteConfig: onError", objArr3);
                return;
            case 7:
                Throwable throwable3 = (Throwable) obj;
                jl.a_2.a.f(throwable3, "Failed to fetch guardian alarm params");
                return;
            case 8:
                // The CAC toggle key fills the first %s and the parameters' toString fills the
                // second.
                CacParameters cacParameters = (CacParameters) obj;
                jl.a_2.a.a("[%s]: %s", FeatureToggle.CAC.getKey(), cacParameters.toString());
                return;
            case 9:
                Throwable throwable4 = (Throwable) obj;
                jl.a_2.a.f(throwable4, "Failed to fetch Cac Departure parameters");
                return;
            case 10:
                Throwable throwable5 = (Throwable) obj;
                jl.a_2.a.f(throwable5, "Failed to load WAUA status");
                return;
            case 11:
                jl.a_2.a((Throwable) obj);
                return;
            case 12:
                Throwable throwable6 = (Throwable) obj;
                i.e(throwable6, "throwable");
                jl.a_2.a.f(throwable6, "failed to load feedback form");
                return;
            case 13:
                jl.a_2.a((Throwable) obj);
                return;
            case 14:
                jl.a_2.a((Throwable) obj);
                return;
            case 15:
                jl.a_2.a((Throwable) obj);
                return;
            case 16:
                jl.a_2.a((Throwable) obj);
                return;
            case 17:
                jl.a_2.a((Throwable) obj);
                return;
            case 18:
                jl.a_2.a((Throwable) obj);
                return;
            case 19:
                jl.a_2.a((Throwable) obj);
                return;
            case 20:
                jl.a_2.a((Throwable) obj);
                return;
            case 21:
                Throwable throwable7 = (Throwable) obj;
                Point point = ClimateButtonPresenter.buttonCenter;
                jl.a_2.a.f(throwable7, "climate button viewState");
                return;
            case 22:
                Throwable throwable8 = (Throwable) obj;
                jl.a_2.a.f(throwable8, "Ev climate stop climate");
                return;
            case 23:
                Throwable throwable9 = (Throwable) obj;
                jl.a_2.a.f(throwable9, "EV climate counter");
                return;
            case 24:
                Throwable throwable10 = (Throwable) obj;
                jl.a_2.a.f(throwable10, "Error updating climate status");
                return;
            case 25:
                Throwable throwable11 = (Throwable) obj;
                i.e(throwable11, "t");
                jl.a_2.a.e(throwable11);
                return;
            case 26:
                jl.a_2.a((Throwable) obj);
                return;
            case 27:
                // Kind 27 consumes the value without any call at all.
                return;
            default:
                jl.a_2.a.e((Throwable) obj);
                return;
        }
    }

    @Override
    public Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                List list = (List) obj;
                i.e(list, "it");
                // Fewer than two states cannot be compared, so an empty or one-item list yields
                // FALSE.
                if (list.size() < 2) {
                    return Boolean.FALSE;
                }
                RemoteFunction button = (RemoteFunction) list.get(0);
                RemoteFunction removeVehicleResultButton = (RemoteFunction) list.get(1);
                ServiceState serviceState = button.serviceState;
                // TRUE needs all three conditions. For example, FAILED with WINDOW_NOT_CLOSED
                // followed by IDLE gives TRUE. The same failure followed by FAILED, or a failure
                // other than WINDOW_NOT_CLOSED, gives FALSE.
                if (serviceState == ServiceState.FAILED && button.getFailure() == RemoteFunctionFailure.WINDOW_NOT_CLOSED && removeVehicleResultButton.serviceState == ServiceState.IDLE) {
                    return Boolean.TRUE;
                }
                return Boolean.FALSE;
            case 1:
                Pair pair = (Pair) obj;
                i.e(pair, "<name for destructuring parameter 0>");
                Boolean featureToggleEnabled = (Boolean) pair.getFirst();
                ServiceModeAvailabilityUseCase.ServiceModeAvailability serviceModeAvailability = (ServiceModeAvailabilityUseCase.ServiceModeAvailability) pair.getSecond();
                i.d(featureToggleEnabled, "featureToggleEnabled");
                // The first flag is toggle on and either serviceModeCapable or
                // subscriptionsAvailable; the second is toggle on and subscriptionsAvailable. For
                // example, toggle true, capable true and subscriptions false give (true, false).
                // Toggle false gives (false, false) whatever the availability.
                return new SecureModesAvailability(featureToggleEnabled.booleanValue() && (serviceModeAvailability.serviceModeCapable || serviceModeAvailability.subscriptionsAvailable), featureToggleEnabled.booleanValue() && serviceModeAvailability.subscriptionsAvailable);
            default:
                i.e((Pair) obj, "it");
                return Boolean.TRUE;
        }
    }
}
