/*
 * A single mapping object whose caseId picks one of eight conversions run by apply. The owner and
 * param fields carry the captured object and extra argument for that case, and the incoming item
 * is cast per case. Cases 0 and 1 turn a remote command response into a follow-up result or a
 * failure. Case 2 builds the request that disables a feature for a PIN, id and VIN. Case 3 wires
 * an alert view to PIN and active-VIN changes. The remaining cases build journey map points,
 * pending vehicles for a URL, a portal URL and an onboarding guide list.
 */
package app.remote2;

import account.requests.SwitchConsumer;
import account.requests.ResponseMapperFunction;
import analytics.LambdaDispatcher;
import app.auth.tokens.ChainedFunction;
import app.auth.tokens.ResultMapper;
import app.callback.MultiDispatcher;
import app.callback.NoVehiclesPresenter;
import app.callback.ParamsMapper;
import app.callback.SettingsViewConsumer;
import app.callbacks.ResultDispatcher;
import app.climate4.SwitchFunction;
import app.di.features.AuthenticatedCall;
import app.peltevo.PelteVoAlertPresenter;
import app.journey.map.JourneyMapPresenterBase;
import app.main2.ResolvePortalLinkWithCustomMarketUseCase;
import app.mapping.SwitchingFunction;
import app.more.PortalLinkWithMarket;
import app.onboarding3.AvailableGuidesUseCase;
import app.subscriptions2.ServiceSubscription;
import com.prireto.jaguar.api.journey.ActionConsumer;
import com.prireto.jaguar.api.journey.DispatchingCallback;
import com.prireto.jaguar.api.journey.RemoteResultMapper;
import com.prireto.jaguar.api.journey.ZipFunction;
import com.prireto.jaguar.api.remote.RemoteFunction;
import com.prireto.jaguar.api.remote.RemoteFunctionResponse;
import com.prireto.jaguar.api.remote.ServiceState;
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceName;
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceType;
import peltevo.DisablePelteVoConsumer;
import peltevo.DisablePelteVoFailureConsumer;
import peltevo.PelteVoPresenter;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.Locale;

public final class ResponseMapper implements io.reactivex.functions.m_2 {
    public final int caseId;

    /**
     * Both fields are cast to case-specific types inside apply, so a mismatched owner or param
     * fails only when apply runs.
     */
    public final Object owner;

    public final Object param;

    public ResponseMapper(int caseId, Object owner, Object param) {
        this.caseId = caseId;
        this.owner = owner;
        this.param = param;
    }

    @Override
    public final Object apply(Object obj) {
        switch(this.caseId) {
        case 0: {
            AbstractRemoteFunctionController remoteFunctionController = (AbstractRemoteFunctionController) this.owner;
            ServiceType serviceType = (ServiceType) this.param;
            RemoteFunctionResponse remoteFunctionResponse = (RemoteFunctionResponse) obj;
            io.reactivex.o result;
            if (remoteFunctionResponse.isStarted()) {
                // When requestPending is set, the in-progress state is not published. Otherwise
                // listeners see IN_PROGRESS with STARTED before the authorized follow-up call is
                // made.
                if (!remoteFunctionController.requestPending) {
                    remoteFunctionController.publishLegacyTypeState(new RemoteFunction(serviceType, RemoteFunction.State.IN_PROGRESS, ServiceState.STARTED, null, null));
                }
                io.reactivex.o authenticatedCall = remoteFunctionController.remoteApi.callAuthorized(new AuthenticatedCall(remoteFunctionController, remoteFunctionResponse, serviceType, 1));
                ResponseMapperFunction responseMapperFunction = new ResponseMapperFunction(5);
                io.reactivex.d_2 flowable;
                // The authorized call result reaches the next stage one of two ways, depending on
                // its runtime type. Both paths then pass through ResponseMapperFunction(5) and
                // RemoteResultMapper(2).
                if (authenticatedCall instanceof io.reactivex.internal.fuseable.b_2) {
                    flowable = ((io.reactivex.internal.fuseable.b_2) authenticatedCall).b();
                } else {
                    flowable = new io.reactivex.internal.operators.single.w_2<>(authenticatedCall);
                }
                io.reactivex.internal.operators.flowable.u_2 mapped = new io.reactivex.internal.operators.flowable.u_2<>(flowable,
                        responseMapperFunction);
                RemoteResultMapper remoteResultMapper = new RemoteResultMapper(2);
                io.reactivex.internal.operators.flowable.g filtered = new io.reactivex.internal.operators.flowable.g<>(mapped,
                        remoteResultMapper);
                result = new io.reactivex.internal.operators.flowable.e_2<>(filtered);
            } else {
                // Any response that has not started is treated as failed here, carrying its
                // failure reason and description. Unlike case 1, there is no isSuccess check.
                result = io.reactivex.o.e(new RemoteFunctionException(remoteFunctionResponse.getFailureReason(), remoteFunctionResponse.getFailureDescription(), 4));
            }
            return result;
        }
        case 1: {
            AbstractRemoteFunctionController abstractRemoteFunctionController = (AbstractRemoteFunctionController) this.owner;
            ServiceSubscription serviceSubscription = (ServiceSubscription) this.param;
            RemoteFunctionResponse remoteFunctionResponse2 = (RemoteFunctionResponse) obj;
            io.reactivex.o result;
            // A started response goes through the controller's buildResultFlowable with the
            // subscription's action and name and a false flag. A response that has not started is
            // passed on unchanged when isSuccess is true, and otherwise becomes a
            // RemoteFunctionException.
            if (remoteFunctionResponse2.isStarted()) {
                ServiceName serviceName = serviceSubscription.serviceName;
                result = abstractRemoteFunctionController.buildResultFlowable(remoteFunctionResponse2, serviceSubscription.serviceAction, serviceName, false);
            } else {
                result = remoteFunctionResponse2.isSuccess() ? io.reactivex.o.g(remoteFunctionResponse2)
                        : io.reactivex.o.e(new RemoteFunctionException(remoteFunctionResponse2.getFailureReason(),
                        remoteFunctionResponse2.getFailureDescription(), 4));
            }
            return result;
        }
        case 2: {
            PelteVoPresenter pelteVoPresenter = (PelteVoPresenter) this.owner;
            PelteVoPresenter.PelteVoView pelteVoView = (PelteVoPresenter.PelteVoView) this.param;
            PelteVoPresenter.PinVinId pinVinId = (PelteVoPresenter.PinVinId) obj;
            Intrinsics.checkNotNullParameter(pelteVoPresenter, "this$0");
            Intrinsics.checkNotNullParameter(pelteVoView, "$view");
            Intrinsics.checkNotNullParameter(pinVinId, "<name for destructuring parameter 0>");
            String pin = pinVinId.pin;
            String id = pinVinId.id;
            String vin = pinVinId.vin;
            // The item's fields are pin, id and vin; the repository's disabling call (activate
            // runs DisableGuardianAction) takes them as id, pin, vin.
            io.reactivex.internal.operators.single.q disableSingle = pelteVoPresenter.pelteVoRepository.activate(id, pin, vin).h(pelteVoPresenter.uiScheduler);
            // Both consumers get the view, the presenter and selector 1. The plain consumer is
            // chained onto the request first, and the failure consumer wraps that result.
            DisablePelteVoConsumer disableConsumer = new DisablePelteVoConsumer(pelteVoView, pelteVoPresenter, 1);
            io.reactivex.internal.operators.single.h_2 withConsumer = new io.reactivex.internal.operators.single.h_2<>(disableSingle,
                    disableConsumer);
            DisablePelteVoFailureConsumer failureConsumer = new DisablePelteVoFailureConsumer(pelteVoView, pelteVoPresenter, 1);
            return new io.reactivex.internal.operators.single.f_2<>(withConsumer, failureConsumer);
        }
        case 3: {
            PelteVoAlertPresenter pelteVoAlertPresenter = (PelteVoAlertPresenter) this.owner;
            PelteVoAlertPresenter.PelteVoAlertView pelteVoAlertView = (PelteVoAlertPresenter.PelteVoAlertView) this.param;
            Unit unit = (Unit) obj;
            Intrinsics.checkNotNullParameter(pelteVoAlertPresenter, "this$0");
            Intrinsics.checkNotNullParameter(pelteVoAlertView, "$view");
            Intrinsics.checkNotNullParameter(unit, "it");
            // The branch is chosen by whether a PIN is stored at the moment apply runs; a PIN
            // added or removed later does not switch branches.
            if (pelteVoAlertPresenter.pinRepository.hasPin()) {
                // With a PIN, the PIN stream is combined with active-VIN changes through
                // RxDispatcher(6). Each result goes to AlertPinConsumer variant 0 and then through
                // ChainedFunction(21). Items and errors are handled by ActionConsumer(8) and
                // ResultDispatcher(8).
                io.reactivex.internal.operators.observable.s0_2 pinWithVin = io.reactivex.i.f(pelteVoAlertPresenter.pinRepository.observePin(), pelteVoAlertPresenter.vehicleRepository.observeActiveVinChanged(),
                        new RxDispatcher(6)).C(pelteVoAlertPresenter.uiScheduler);
                AlertPinConsumer viewActionConsumer = new AlertPinConsumer(pelteVoAlertView, 0);
                io.reactivex.internal.functions.a_2.m_2 noOpConsumer = io.reactivex.internal.functions.a_2.d;
                io.reactivex.internal.functions.a_2.l_2 noOpAction = io.reactivex.internal.functions.a_2.c;
                io.reactivex.internal.operators.observable.l1_2 observedPinWithVin = new io.reactivex.internal.operators.observable.p_2<>(pinWithVin,
                        viewActionConsumer, noOpConsumer, noOpAction).J(pelteVoAlertPresenter.uiScheduler);
                ChainedFunction chainedFunction = new ChainedFunction(21, pelteVoAlertPresenter);
                // The subscription is handed to addViewDisposable rather than returned, so the
                // presenter holds it, not the caller of apply.
                pelteVoAlertPresenter.addViewDisposable(new io.reactivex.internal.operators.observable.a0_2<>(observedPinWithVin, chainedFunction).C(pelteVoAlertPresenter.uiScheduler)
                        .subscribe(new ActionConsumer(8, pelteVoAlertView, pelteVoAlertPresenter), new ResultDispatcher(8, pelteVoAlertView, pelteVoAlertPresenter)));
            } else {
                // Without a PIN, the alert is hidden first. The PIN stream, after
                // RemoteResultMapper(7), is then paired with active-VIN changes through
                // ZipFunction(8). It goes on through AlertPinConsumer variant 1 and
                // LambdaDispatcher(20), and is handled by ChainedCallback(5) and
                // SwitchConsumer(9).
                pelteVoAlertView.hideGuardianAlert();
                io.reactivex.internal.operators.observable.w_2 pinObservable = pelteVoAlertPresenter.pinRepository.observePin();
                io.reactivex.internal.operators.observable.o1_2 pinSource = new io.reactivex.internal.operators.observable.o1_2<>(pinObservable);
                RemoteResultMapper remoteResultMapper = new RemoteResultMapper(7);
                io.reactivex.internal.operators.observable.s0_2 pinWithVin = new io.reactivex.internal.operators.observable.w_2<>(pinSource,
                        remoteResultMapper).S(pelteVoAlertPresenter.vehicleRepository.observeActiveVinChanged(), new ZipFunction(8)).C(pelteVoAlertPresenter.uiScheduler);
                AlertPinConsumer alertViewConsumer = new AlertPinConsumer(pelteVoAlertView, 1);
                io.reactivex.internal.functions.a_2.m_2 noOpConsumer = io.reactivex.internal.functions.a_2.d;
                io.reactivex.internal.functions.a_2.l_2 noOpAction = io.reactivex.internal.functions.a_2.c;
                io.reactivex.internal.operators.observable.p_2 observedPinWithVin = new io.reactivex.internal.operators.observable.p_2<>(pinWithVin,
                        alertViewConsumer, noOpConsumer, noOpAction);
                LambdaDispatcher lambdaDispatcher = new LambdaDispatcher(20, pelteVoAlertPresenter);
                pelteVoAlertPresenter.addViewDisposable(new io.reactivex.internal.operators.observable.a0_2<>(observedPinWithVin, (io.reactivex.functions.Function) lambdaDispatcher).r().h(pelteVoAlertPresenter.uiScheduler)
                        .subscribe(new ChainedCallback(5, pelteVoAlertView, pelteVoAlertPresenter), new SwitchConsumer(9, pelteVoAlertPresenter, pelteVoAlertView)));
            }
            // Both branches do their work as a subscription side effect; the returned stream
            // carries only Unit.
            return io.reactivex.i.x(Unit.INSTANCE);
        }
        case 4: {
            JourneyMapPresenterBase journeyMapPresenterBase = (JourneyMapPresenterBase) this.owner;
            JourneyMapPresenterBase.PositionPair startEnd = (JourneyMapPresenterBase.PositionPair) this.param;
            List list = (List) obj;
            // Three sources are passed, in this order: the start position through
            // DispatchingCallback(24), each point of the incoming list through ResultMapper(12)
            // then SwitchingFunction(15), and the end position through ChainedFunction(23).
            io.reactivex.internal.operators.observable.p0_2 startSource = io.reactivex.i.x(startEnd.first);
            DispatchingCallback dispatchingCallback = new DispatchingCallback(24, journeyMapPresenterBase);
            io.reactivex.internal.operators.observable.q0_2 mappedStart = new io.reactivex.internal.operators.observable.q0_2<>(startSource,
                    dispatchingCallback);
            io.reactivex.internal.operators.observable.e0_2 pointsSource = io.reactivex.i.v(list);
            ResultMapper resultMapper = new ResultMapper(12);
            io.reactivex.internal.operators.observable.q0_2 mappedPoints = new io.reactivex.internal.operators.observable.q0_2<>(pointsSource,
                    resultMapper);
            SwitchingFunction switchingFunction = new SwitchingFunction(15, journeyMapPresenterBase);
            io.reactivex.internal.operators.observable.q0_2 switchedPoints = new io.reactivex.internal.operators.observable.q0_2<>(mappedPoints,
                    switchingFunction);
            io.reactivex.internal.operators.observable.p0_2 endSource = io.reactivex.i.x(startEnd.second);
            ChainedFunction chainedFunction = new ChainedFunction(23, journeyMapPresenterBase);
            return io.reactivex.i.j(mappedStart, switchedPoints, new io.reactivex.internal.operators.observable.q0_2<>(endSource, chainedFunction))
                    .Q();
        }
        case 5: {
            NoVehiclesPresenter noVehiclesPresenter = (NoVehiclesPresenter) this.owner;
            NoVehiclesPresenter.NoVehiclesView noVehiclesView = (NoVehiclesPresenter.NoVehiclesView) this.param;
            String str = (String) obj;
            Intrinsics.checkNotNullParameter(noVehiclesPresenter, "this$0");
            Intrinsics.checkNotNullParameter(noVehiclesView, "$view");
            Intrinsics.checkNotNullParameter(str, "url");
            // Each URL maps to the pending-vehicles subject read on the UI scheduler. Every
            // emission goes to SettingsViewConsumer variant 1 and then through ParamsMapper built
            // with that URL.
            io.reactivex.internal.operators.observable.s0_2 pendingVehicles = noVehiclesPresenter.pendingVehiclesSubject.C(noVehiclesPresenter.uiScheduler);
            SettingsViewConsumer settingsViewConsumer = new SettingsViewConsumer(noVehiclesView, 1);
            io.reactivex.internal.functions.a_2.m_2 noOpConsumer = io.reactivex.internal.functions.a_2.d;
            io.reactivex.internal.functions.a_2.l_2 noOpAction = io.reactivex.internal.functions.a_2.c;
            io.reactivex.internal.operators.observable.p_2 observedVehicles = new io.reactivex.internal.operators.observable.p_2<>(pendingVehicles,
                    settingsViewConsumer, noOpConsumer, noOpAction);
            ParamsMapper paramsMapper = new ParamsMapper(str, 0);
            return new io.reactivex.internal.operators.observable.q0_2<>(observedVehicles, paramsMapper);
        }
        case 6: {
            ResolvePortalLinkWithCustomMarketUseCase resolvePortalLinkWithCustomMarketUseCase = (ResolvePortalLinkWithCustomMarketUseCase) this.owner;
            PortalLinkWithMarket portalLinkWithMarket = (PortalLinkWithMarket) this.param;
            String str2 = (String) obj;
            Intrinsics.checkNotNullParameter(resolvePortalLinkWithCustomMarketUseCase, "this$0");
            Intrinsics.checkNotNullParameter(portalLinkWithMarket, "$params");
            Intrinsics.checkNotNullParameter(str2, "portal");
            // The emitted portal string is combined with the captured link and market; buildUrl
            // takes them as link, portal, market.
            return resolvePortalLinkWithCustomMarketUseCase.portalLinkResolver.buildUrl(portalLinkWithMarket.portalLink, str2, portalLinkWithMarket.market);
        }
        default: {
            AvailableGuidesUseCase availableGuidesUseCase = (AvailableGuidesUseCase) this.owner;
            Locale locale = (Locale) this.param;
            Boolean bool = (Boolean) obj;
            Intrinsics.checkNotNullParameter(availableGuidesUseCase, "this$0");
            Intrinsics.checkNotNullParameter(locale, "$params");
            Intrinsics.checkNotNullParameter(bool, "available");
            io.reactivex.i guides;
            // When unavailable, the result is an empty list without consulting the repository.
            // When available, onboarding availability is mapped with SwitchFunction(20) for the
            // captured locale and then through MultiDispatcher(28).
            if (bool) {
                io.reactivex.internal.operators.observable.h0_2 onboarding = availableGuidesUseCase.onboardingRepository.observeOnboardingAvailable();
                SwitchFunction switchFunction = new SwitchFunction(20, locale);
                guides = new io.reactivex.internal.operators.observable.q0_2<>(onboarding, switchFunction).K(new MultiDispatcher(28, availableGuidesUseCase)).p();
            } else {
                guides = io.reactivex.i.x(EmptyList.INSTANCE);
            }
            return guides;
        }
        }
    }
}
