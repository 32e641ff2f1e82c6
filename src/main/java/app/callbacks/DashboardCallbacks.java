/*
 * Gathers three unrelated callbacks in one class: a time-picker listener, an authorised request
 * and an Rx predicate, each reading the same receiver and argument fields with its own casts. Only
 * execute branches on type: type 0 registers an ActiveServicesMonitor.VinServices with push
 * notifications, and any other value marks a vin ACTIVE in the WAUA service. The a and test
 * methods ignore type. Whoever creates an instance must pass receiver and argument objects that
 * match the interface that will be called, or the casts throw ClassCastException.
 */
package app.callbacks;

import animation.SwitchingCallback;
import app.auth.AuthSession;
import databinding.EcoChargeBinding;
import app.solvonix.WauaConsumer;
import app.solvonix.WauaRepository;
import app.solvonix.WauaStatusRepository;

import com.prireto.jaguar.api.data.Auth;
import com.prireto.jaguar.api.journey.WebSocketRegistrar;
import com.prireto.jaguar.api.registration.BaiduPushRepository;
import com.prireto.jaguar.api.registration.SocketSubscription;
import com.prireto.jaguar.api.waua.RawWauaStatus;
import com.prireto.jaguar.feature.alert.AlertHostPresenter;
import com.prireto.jaguar.feature.schedules.ui.EcoDranoVoType;
import com.prireto.jaguar.feature.schedules.ui.EcoTimerView;
import com.prireto.jaguar.router.Screen;

import jalvano.DispatchConsumer;

import io.reactivex.Single;
import io.reactivex.functions.Predicate;

import schedule.HourMinute;

import java.util.ArrayList;
import java.util.List;

public final class DashboardCallbacks implements AuthSession.AuthorizedRequest, Predicate,
        com.wdullaer.materialdatetimepicker.time.e_2.c_2 {
    public final int type;
    public final Object receiver;
    public final Object argument;

    public DashboardCallbacks(int type, Object receiver, Object argument) {
        this.type = type;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override // com.wdullaer.materialdatetimepicker.time.e_2.c_2
    public final void a(int hourOfDay, int minute) {
        EcoDranoVoType type = (EcoDranoVoType) this.receiver;
        EcoTimerView this$0 = (EcoTimerView) this.argument;
        int defaultIndex = EcoTimerView.DEFAULT_INDEX;
        rg.i.e(type, "$type");
        rg.i.e(this$0, "this$0");
        io.reactivex.subjects.BehaviorSubject<HourMinute> timeChangeSubject;
        HourMinute hourMinute;
        switch (type) {
            case START: {
                EcoChargeBinding binding = this$0.binding;
                // An unbound view reports "binding" through rg.i.l. The throw null afterwards
                // guarantees this path never continues with a null binding.
                if (binding == null) {
                    rg.i.l("binding");
                    throw null;
                }
                binding.timeStart.setTimeText(hourOfDay, minute);
                timeChangeSubject = this$0.startTimeChanges();
                hourMinute = new HourMinute(hourOfDay, minute);
                break;
            }
            case END: {
                EcoChargeBinding binding = this$0.binding;
                if (binding == null) {
                    rg.i.l("binding");
                    throw null;
                }
                binding.timeEnd.setTimeText(hourOfDay, minute);
                timeChangeSubject = this$0.endTimeChanges();
                hourMinute = new HourMinute(hourOfDay, minute);
                break;
            }
            default:
                return;
        }
        // The emission comes after the text update, so subscribers observe the new value only once
        // the view already shows it.
        timeChangeSubject.onNext(hourMinute);
    }

    @Override // app.auth.AuthSession.AuthorizedRequest
    public final Single execute(Auth auth) {
        switch (this.type) {
            // The service list is copied into a fresh ArrayList, so the registration cannot see
            // later changes to the VinServices list. The expiry is the current time plus
            // SUBSCRIPTION_TTL. The Single starts from the SocketSubscription cached under the key
            // "EXPIRY_DATE_" and then passes through WebSocketRegistrar, DispatchConsumer(2) and
            // SwitchingCallback(7), all bound to the same repository.
            case 0: {
                ActiveServicesMonitor this$0 = (ActiveServicesMonitor) this.receiver;
                ActiveServicesMonitor.VinServices vinServices = (ActiveServicesMonitor.VinServices) this.argument;
                rg.i.e(this$0, "this$0");
                rg.i.e(vinServices, "$vinServices");
                rg.i.d(auth, "auth");
                String vin = vinServices.vin;
                List<String> services = vinServices.services;
                BaiduPushRepository baiduPushRepository = this$0.notificationRegistration;
                ArrayList<String> list = new ArrayList<>(services);
                // The getClass call fails fast if notificationRegistration is null, before any
                // time or cache work is done.
                baiduPushRepository.getClass();
                long expiryTime = System.currentTimeMillis() + BaiduPushRepository.SUBSCRIPTION_TTL;
                io.reactivex.internal.operators.single.o cachedSubscription = io.reactivex.o.g(new BaiduPushRepository.SubscriptionWrapper<>(
                        (SocketSubscription) baiduPushRepository.cache.get(SocketSubscription.class, "EXPIRY_DATE_")));
                WebSocketRegistrar registrar = new WebSocketRegistrar(baiduPushRepository, auth, expiryTime, list, vin);
                io.reactivex.internal.operators.single.j_2 registration = new io.reactivex.internal.operators.single.j_2<>(
                        cachedSubscription, registrar);
                DispatchConsumer dispatchConsumer = new DispatchConsumer(2, baiduPushRepository);
                io.reactivex.internal.operators.single.f_2 handledRegistration = new io.reactivex.internal.operators.single.f_2<>(
                        registration, dispatchConsumer);
                SwitchingCallback switchingCallback = new SwitchingCallback(7, baiduPushRepository);
                return new io.reactivex.internal.operators.single.h_2<>(handledRegistration, switchingCallback);
            }
            // Every type other than 0 lands here. It sends RawWauaStatus("ACTIVE") for the vin,
            // with null as the last argument, and passes the result to WauaConsumer(this$0, 1).
            default: {
                WauaRepository this$0 = (WauaRepository) this.receiver;
                String vin = (String) this.argument;
                rg.i.e(this$0, "this$0");
                rg.i.e(vin, "$vin");
                WauaStatusRepository wauaService = this$0.wauaService;
                rg.i.d(auth, "auth");
                io.reactivex.internal.operators.single.t updateWauaStatus = wauaService.updateWauaStatus(auth, vin,
                        new RawWauaStatus("ACTIVE"), null);
                WauaConsumer wauaConsumer = new WauaConsumer(this$0, 1);
                return new io.reactivex.internal.operators.single.h_2<>(updateWauaStatus, wauaConsumer);
            }
        }
    }

    @Override // io.reactivex.functions.Predicate
    public final boolean test(Object it) {
        AlertHostPresenter this$0 = (AlertHostPresenter) this.receiver;
        Screen state = (Screen) this.argument;
        Boolean value = (Boolean) it;
        this$0.getClass();
        return (Screen.LANDING == state || Screen.LOADING == state) ? false : true;
    }
}
