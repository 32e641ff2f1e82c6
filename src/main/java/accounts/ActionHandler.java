/*
 * Implements three callback interfaces in one class over a kind number and two captured objects
 * whose types depend on the call. execute(Auth) switches on kind: kind 0 builds an account request
 * from the CVP auth relay and a captured BiFunction, kind 2 loads EV notification settings for a
 * VIN, and every other kind loads tariffs for a VIN. mapResponses and run ignore kind, so each
 * instance must be built with the objects its method expects.
 */
package accounts;

import analytics.SwitchFunction;

import app.auth.AuthSession;

import app.callbacks.RemoteStreamFunctions;

import app.remote.climate.RemoteActionConsumer;

import com.prireto.jaguar.api.cvp.SwitchMapper;
import com.prireto.jaguar.api.data.Auth;
import com.prireto.jaguar.api.journey.ResultFunction;
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceAction;

import app.ev.notification.SyteNoViewModelImpl;

import app.ev.notification2.EvNotificationsSettingsStore;

import jalvano.DispatchingConsumer;

import i4.b_2;

import io.reactivex.functions.Action;
import io.reactivex.functions.BiFunction;
import io.reactivex.internal.operators.observable.q0_2;
import io.reactivex.internal.operators.observable.w_2;
import io.reactivex.internal.operators.single.h_2;
import io.reactivex.internal.operators.single.j_2;
import io.reactivex.internal.operators.single.p_2;
import io.reactivex.internal.operators.single.r_2;
import io.reactivex.internal.operators.single.s_2;
import io.reactivex.internal.operators.single.t;
import io.reactivex.o;

import java.util.List;
import java.util.Objects;

import app.mapping.DispatchingFunction;

import proactive.SwitchingConsumer;

import app.di.providers3.MappingFunction;

import app.remote2.AbstractRemoteFunctionController;
import app.remote2.ChainedCallback;
import app.remote2.PresenterCallbacks;
import app.remote2.RemoteEngineService;
import app.remote2.RxDispatcher;
import app.remote2.ParkedLocationObserver;

import rg.i;

import app.di.schedules.TariffBandMapper;
import app.di.schedules.TariffScheduleViewModel;

import app.ui.DisposableRegistry;

public final class ActionHandler implements AuthSession.AuthorizedRequest,
        AbstractRemoteFunctionController.ResponseMapper, Action {
    // Selects which of the merged callbacks this instance runs
    public final int kind;
    /**
     * Cast per use: kind 0 expects AccountDependencies and a BiFunction, kind 2 a
     * SyteNoViewModelImpl and a VIN string, other execute kinds a TariffScheduleViewModel and a
     * VIN, mapResponses a RemoteEngineService and a SetSeatTemperature action, and run a consumer
     * and its value; a mismatch throws ClassCastException at the cast.
     */
    public final Object first;
    public final Object second;

    public ActionHandler(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final o execute(Auth auth) {
        // There is no case 1, so kinds 1, 3 and above, and negative kinds all take the default
        // tariff branch.
        switch (this.kind) {
            case 0: {
                AccountDependencies dependencies = (AccountDependencies) this.first;
                BiFunction requestFunction = (BiFunction) this.second;
                b_2 authRelay = dependencies.cvpApi.authCacheRelay;
                SwitchMapper authMapper = new SwitchMapper(0);
                authRelay.getClass();
                o firstAuth = new q0_2<>(authRelay, authMapper).r();
                RxDispatcher dispatcher = new RxDispatcher(0);
                s_2 mapped = new s_2<>(firstAuth, dispatcher);
                // The Auth given to execute reaches the request only through this ChainedCallback,
                // which also holds the captured BiFunction and is added after the relay stages.
                ChainedCallback callback = new ChainedCallback(0, requestFunction, auth);
                return new j_2<>(mapped, callback);
            }
            case 2: {
                SyteNoViewModelImpl viewModel = (SyteNoViewModelImpl) this.first;
                String vin = (String) this.second;
                i.e(viewModel, "this$0");
                i.e(vin, "$vin");
                EvNotificationsSettingsStore store = viewModel.settingsApi;
                String accessToken = auth.getAccessToken();
                i.d(accessToken, "auth.accessToken");
                String deviceId = auth.getDeviceId();
                i.d(deviceId, "auth.deviceId");
                store.getClass();
                EvNotificationsSettingsStore.NotificationsSettingsApi api = store.fallbackApi;
                // Without a fallbackApi the branch stops before any request, since throw null
                // raises NullPointerException.
                if (api == null) {
                    i.l("api");
                    throw null;
                }
                // The prefix is added by hand, so an access token abc gives the header value
                // Bearer abc; device id and VIN pass through unchanged.
                o settings = api.getSettings("Bearer " + accessToken, deviceId, vin);
                DispatchingFunction settingsMapper = new DispatchingFunction(15, store);
                settings.getClass();
                t subscribed = new p_2<>(settings, settingsMapper).m(store.scheduler);
                // The same view model goes to both the consumer stage and the result stage.
                ParkedLocationObserver consumer = new ParkedLocationObserver(15, viewModel);
                h_2 consumed = new h_2<>(subscribed, consumer);
                ResultFunction resultFunction = new ResultFunction(11, viewModel);
                io.reactivex.internal.operators.single.f_2 handled =
                        new io.reactivex.internal.operators.single.f_2<>(consumed, resultFunction);
                RemoteStreamFunctions fallback = new RemoteStreamFunctions(8);
                return new r_2<>(handled, fallback, null);
            }
            default: {
                TariffScheduleViewModel viewModel = (TariffScheduleViewModel) this.first;
                String vin = (String) this.second;
                // Unlike kind 2, token and device id go to fetchTariffs as they are, with no
                // Bearer prefix.
                t tariffs = viewModel.dataSource.fetchTariffs(auth.getAccessToken(), auth.getDeviceId(), vin);
                TariffBandMapper mapper = viewModel.mapper;
                // Throws NullPointerException before MappingFunction is built when the view model
                // has no mapper.
                Objects.requireNonNull(mapper);
                MappingFunction mapFunction = new MappingFunction(2, mapper);
                p_2 mapped = new p_2<>(tariffs, mapFunction);
                SwitchingConsumer consumer = new SwitchingConsumer(3, viewModel);
                io.reactivex.internal.operators.single.f_2 handled =
                        new io.reactivex.internal.operators.single.f_2<>(mapped, consumer);
                RemoteActionConsumer actionConsumer = new RemoteActionConsumer(14, viewModel);
                return new h_2<>(handled, actionConsumer);
            }
        }
    }

    /**
     * Wraps the responses in three stages, each bound to the captured RemoteEngineService; only
     * the first also holds the seat temperature action.
     */
    @Override
    public final io.reactivex.i mapResponses(o responses) {
        RemoteEngineService service = (RemoteEngineService) this.first;
        ServiceAction.SetSeatTemperature serviceAction = (ServiceAction.SetSeatTemperature) this.second;
        i.e(service, "this$0");
        i.e(serviceAction, "$serviceAction");
        DispatchingConsumer consumer = new DispatchingConsumer(1, service, serviceAction);
        io.reactivex.internal.operators.single.g consumed =
                new io.reactivex.internal.operators.single.g<>(responses, consumer);
        SwitchFunction function = new SwitchFunction(9, service);
        io.reactivex.internal.operators.mixed.e_2 flattened =
                new io.reactivex.internal.operators.mixed.e_2<>(consumed, function);
        PresenterCallbacks callbacks = new PresenterCallbacks(0, service);
        return new w_2<>(flattened, callbacks);
    }

    /**
     * Passes the captured value to the captured consumer's g method without consulting kind;
     * anything g throws leaves through run.
     */
    @Override
    public final void run() throws Exception {
        io.reactivex.functions.f_2 consumer = (io.reactivex.functions.f_2) this.first;
        Object value = this.second;
        List<io.reactivex.disposables.Disposable> disposables = DisposableRegistry.disposables;
        consumer.g(value);
    }
}
