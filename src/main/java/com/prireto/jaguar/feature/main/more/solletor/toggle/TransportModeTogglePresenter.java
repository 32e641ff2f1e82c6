/*
 * Supplies the transport-mode details for the shared toggle flow inherited from
 * KeyLearnTogglePresenter. These are the TRANSPORT_MODE ServiceType values and their toggleService
 * success and failure streams, how a ServiceModeTime becomes an enable or disable transport
 * action, and the analytics event, dialog contents and ToggleMode to report. applyToggle sends the
 * request under ServiceName.PROV, the same name the service-mode presenter uses. isModeOn ties
 * this mode to service mode, treating transport mode as on only while service mode is off.
 */
package com.prireto.jaguar.feature.main.more.solletor.toggle;

import analytics.AnalyticsTracker;

import app.remote2.ProvisioningRemoteService;
import app.remote2.RemoteFunctionMapper;
import app.remote2.ServiceModeTime;
import app.remote2.ServiceTimeoutTransformer;

import app.ui.DateTimeFormatter2;

import app.peltevo.demo.CallbackDispatcher;

import com.prireto.jaguar.analytics.Event;
import com.prireto.jaguar.api.vehicle.VehicleRepository;
import com.prireto.jaguar.api.vehicle.status.ProvisionConfiguration;
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceAction;
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceName;
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceType;

import app.navigation.intents.ScreenNavigator;
import app.biometrics3.PinRepository;

import io.reactivex.Scheduler;
import io.reactivex.internal.operators.mixed.e_2;
import io.reactivex.internal.operators.observable.w_2;
import io.reactivex.o;

import java.util.concurrent.TimeUnit;

import org.joda.time.DateTime;

import servicemode.KeyLearnDialogUseCase;
import servicemode.KeyLearnTogglePresenter;
import servicemode.TransportModeContentsProvider;

public final class TransportModeTogglePresenter extends KeyLearnTogglePresenter {

    public TransportModeTogglePresenter(VehicleRepository repository,
                                        ProvisioningRemoteService toggleService,
                                        PinRepository featureFlags,
                                        AnalyticsTracker analytics,
                                        ScreenNavigator router,
                                        DateTimeFormatter2 formatter,
                                        KeyLearnDialogUseCase dialogUseCase,
                                        Scheduler timeoutScheduler,
                                        Scheduler mainScheduler) {
        super(repository, toggleService, featureFlags, analytics, router, formatter, dialogUseCase,
                timeoutScheduler, mainScheduler);
    }

    /**
     * The Status getters return success streams and the Update getters return failure streams for
     * the matching TRANSPORT_MODE type.
     */
    @Override public final w_2 getOffStatusStream() {
        return toggleService.observeSuccessesByType(ServiceType.TRANSPORT_MODE_OFF);
    }

    @Override public final w_2 getOffUpdateStream() {
        return toggleService.observeFailuresByType(ServiceType.TRANSPORT_MODE_OFF);
    }

    @Override public final w_2 getOnStatusStream() {
        return toggleService.observeSuccessesByType(ServiceType.TRANSPORT_MODE_ON);
    }

    @Override public final w_2 getOnUpdateStream() {
        return toggleService.observeFailuresByType(ServiceType.TRANSPORT_MODE_ON);
    }

    @Override public final void applyToggle(ServiceModeTime request) {
        // The field is read into a local once, and every step below uses that same service
        // instance.
        ProvisioningRemoteService service = this.toggleService;
        ServiceAction action;
        // A midnight request maps to DisableTransportMode with no time. Any other request is sent
        // as EnableTransportMode at the request's toDefaultZone() time.
        if (request.isMidnight()) {
            action = new ServiceAction.DisableTransportMode();
        } else {
            DateTime time = request.toDefaultZone();
            action = new ServiceAction.EnableTransportMode(time);
        }
        ServiceName name = ServiceName.PROV;
        o response = service.startRequestIfPinValid(name, action);
        // Here RemoteFunctionMapper(service, 0) and CallbackDispatcher(2, request) fill the roles
        // ChainedFunction and CallbackAdapter have in ServiceModeTogglePresenter. The start call,
        // ServiceTimeoutTransformer and createResultListener all receive the same name, and the
        // listener gets the same action.
        RemoteFunctionMapper mapper = new RemoteFunctionMapper(service, 0);
        e_2 stream = new e_2<>(response, mapper);
        CallbackDispatcher callback = new CallbackDispatcher(2, request);
        new w_2<>(stream, callback).r()
                .c(new ServiceTimeoutTransformer(service, name))
                .subscribe(service.createResultListener(name, action));
    }

    @Override public final KeyLearnDialogUseCase.DialogContentsProvider getContentsProvider() {
        return new TransportModeContentsProvider();
    }

    @Override public final SolleTorToggleView.ToggleMode getToggleMode() {
        return SolleTorToggleView.ToggleMode.TRANSPORT_MODE;
    }

    @Override public final Event createAnalyticsEvent(ServiceModeTime request) {
        if (request.isMidnight()) {
            return Event.DISABLE_TRANSPORT_MODE;
        } else {
            Event event = Event.ENABLE_TRANSPORT_MODE;
            // Whole hours ahead, truncated by long division. Enabling 2 h 59 min ahead gives
            // 10,740,000 / 3,600,000 = 2, and any time under an hour away gives 0.
            long hours = (request.toDefaultZone().getMillis() - DateTime.now().getMillis())
                    / TimeUnit.HOURS.toMillis(1);
            event.setValue(hours);
            return event;
        }
    }

    @Override public final String getStopTime(ProvisionConfiguration provisionConfiguration) {
        // When transport mode is off, the configuration's stop value is not read and the constant
        // timestamp string is returned instead.
        return provisionConfiguration.isTransportModeOn() ?
                provisionConfiguration.getTransportModeStop() : "1970-01-01T00:00:00+0000";
    }

    @Override public final ServiceType getOffServiceType() {
        return ServiceType.TRANSPORT_MODE_OFF;
    }

    @Override public final ServiceType getOnServiceType() {
        return ServiceType.TRANSPORT_MODE_ON;
    }

    @Override public final boolean isModeOn(ProvisionConfiguration provisionConfiguration) {
        // Service mode takes precedence. With both flags set this returns false, so transport mode
        // counts as off whenever service mode is on.
        return provisionConfiguration.isTransportModeOn() && !provisionConfiguration.isServiceModeOn();
    }

}
