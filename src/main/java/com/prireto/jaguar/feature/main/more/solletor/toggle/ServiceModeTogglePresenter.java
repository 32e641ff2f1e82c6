/*
 * Supplies the service-mode details for the shared toggle flow inherited from
 * KeyLearnTogglePresenter. These are the ServiceType values and the toggleService success and
 * failure streams to watch, how a ServiceModeTime becomes an enable or disable ServiceAction, and
 * which analytics event, dialog contents and ToggleMode to report. applyToggle is the one method
 * here that sends a request; the others are lookups. Requests go out under ServiceName.PROV, the
 * same name the transport-mode presenter uses.
 */
package com.prireto.jaguar.feature.main.more.solletor.toggle;

import analytics.AnalyticsTracker;
import auth.CallbackAdapter;
import app.auth.tokens.ChainedFunction;

import app.remote2.ProvisioningRemoteService;
import app.remote2.ServiceModeTime;
import app.remote2.ServiceTimeoutTransformer;

import app.ui.DateTimeFormatter2;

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
import servicemode.ServiceModeContentsProvider;

public final class ServiceModeTogglePresenter extends KeyLearnTogglePresenter {

    public ServiceModeTogglePresenter(VehicleRepository repository,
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
     * the matching SERVICE_MODE type. In ServiceTogglePresenter, onAttachView subscribes to the
     * status pair and handleToggle subscribes to one update stream.
     */
    @Override public final w_2 getOffStatusStream() {
        return toggleService.observeSuccessesByType(ServiceType.SERVICE_MODE_OFF);
    }

    @Override public final w_2 getOffUpdateStream() {
        return toggleService.observeFailuresByType(ServiceType.SERVICE_MODE_OFF);
    }

    @Override public final w_2 getOnStatusStream() {
        return toggleService.observeSuccessesByType(ServiceType.SERVICE_MODE_ON);
    }

    @Override public final w_2 getOnUpdateStream() {
        return toggleService.observeFailuresByType(ServiceType.SERVICE_MODE_ON);
    }

    @Override public final void applyToggle(ServiceModeTime request) {
        ServiceAction action;
        // isMidnight() picks the direction. True sends DisableServiceMode with no time; anything
        // else sends EnableServiceMode carrying the request converted by toDefaultZone().
        if (request.isMidnight()) {
            action = new ServiceAction.DisableServiceMode();
        } else {
            DateTime time = request.toDefaultZone();
            action = new ServiceAction.EnableServiceMode(time);
        }
        ServiceName name = ServiceName.PROV;
        // ChainedFunction, CallbackAdapter (holding the request) and ServiceTimeoutTransformer are
        // layered on the started request. The start call and createResultListener receive the same
        // name and action pair.
        o response = toggleService.startRequestIfPinValid(name, action);
        ChainedFunction function = new ChainedFunction(7, toggleService);
        e_2 stream = new e_2<>(response, function);
        CallbackAdapter callback = new CallbackAdapter(2, request);
        new w_2<>(stream, callback).r()
                .c(new ServiceTimeoutTransformer(toggleService, name))
                .subscribe(toggleService.createResultListener(name, action));
    }

    @Override public final KeyLearnDialogUseCase.DialogContentsProvider getContentsProvider() {
        return new ServiceModeContentsProvider();
    }

    @Override public final SolleTorToggleView.ToggleMode getToggleMode() {
        return SolleTorToggleView.ToggleMode.SERVICE_MODE;
    }

    @Override public final Event createAnalyticsEvent(ServiceModeTime request) {
        // Disable events carry no value; only the enable branch calls setValue.
        if (request.isMidnight()) {
            return Event.DISABLE_SERVICE_MODE;
        } else {
            Event event = Event.ENABLE_SERVICE_MODE;
            // Whole hours ahead, by long division truncated toward zero. A request 5 h 30 min away
            // gives 19,800,000 / 3,600,000 = 5. A time 30 min in the past gives 0, and further in
            // the past gives a negative count.
            long hours = (request.toDefaultZone().getMillis() - System.currentTimeMillis())
                    / TimeUnit.HOURS.toMillis(1);
            event.setValue(hours);
            return event;
        }
    }

    @Override public final String getStopTime(ProvisionConfiguration provisionConfiguration) {
        // When service mode is off, the configuration's stop value is not read and the constant
        // timestamp string is returned instead.
        return provisionConfiguration.isServiceModeOn() ?
                provisionConfiguration.getServiceModeStop() : "1970-01-01T00:00:00+0000";
    }

    @Override public final ServiceType getOffServiceType() {
        return ServiceType.SERVICE_MODE_OFF;
    }

    @Override public final ServiceType getOnServiceType() {
        return ServiceType.SERVICE_MODE_ON;
    }

    /**
     * Unlike the transport-mode version, this checks only isServiceModeOn().
     */
    @Override public final boolean isModeOn(ProvisionConfiguration provisionConfiguration) {
        return provisionConfiguration.isServiceModeOn();
    }

}
