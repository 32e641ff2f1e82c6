package jalvano;

import app.alarm.ui.TriggerType;
import app.compat.ViewFinder;
import app.main2.ScheduleState;
import app.main2.ServiceStatusSource;
import app.onboarding3.GuideAvailabilityUseCase;
import app.remote.VehicleInfoUseCase;
import app.repository.RequestMapper;
import app.ui.OnboardingResult;
import app.utils.StompClient;

import com.prireto.jaguar.api.onboarding.ConfigurableOnboardingItem;
import com.prireto.jaguar.api.onboarding.OnboardingConfiguration;
import com.prireto.jaguar.api.peltevo.PelteVoStatus;
import com.prireto.jaguar.api.peltevo.PelteVoUserSettings;
import com.prireto.jaguar.api.peltevo.Status;
import com.prireto.jaguar.usecase.peltevo.PelteVoFeature;
import com.prireto.jaguar.usecase.remote.VehicleViewState;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.functions.Function;

import java.util.Collection;

import kotlinx.coroutines.flow.FlowKt;

import peltevo.settings.consumers.PelteVoPresenter;
import peltevo.settings.consumers.SettingsLoadConsumer;

/**
 * One Function for many flat-map steps: kind picks the branch, first and second are the values
 * that branch captured, and the input must have the type the branch casts it to.
 */
public final class ActionMapper implements Function<Object, Object> {
    public final int kind;
    public final Object first;
    public final Object second;

    public ActionMapper(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0: {
                PelteVoObservableUseCase useCase = (PelteVoObservableUseCase) this.first;
                String vin = (String) this.second;
                // Without guardian mode the status is not fetched and reads as unknown. With it,
                // the stored status is followed by the vehicle's guardian alerts; with schedules,
                // the guardian use case's own state (its settings and the alert home shows in that
                // mode) loads first, as the guardian status screen loads it. A failed status fetch
                // leaves the stored status, as a failed alerts fetch leaves none active.
                if ((Boolean) obj) {
                    PelteVoRepository repository = useCase.repository;
                    Single status = repository.fetchStatus(vin).onErrorComplete().andThen(Single.fromCallable(repository.statusSubject::getValue))
                            .flatMap(new GuardianMappingFunction(0, useCase, vin));
                    return useCase.toggleUseCase.getMaybe().firstOrError().flatMap(feature -> !((PelteVoFeature) feature).isSchedulesEnabled() ? status
                            : ViewFinder.asObservable(FlowKt.filterNotNull(useCase.useCase.observeScreen(TriggerType.Disarm.INSTANCE))).r().flatMap(loaded -> status));
                }
                return Single.just(new PelteVoStatus(Status.UNKNOWN, "0"));
            }
            case 1: {
                // A socket event of a STOMP session becomes the STOMP frame it carries. A failed or
                // closed socket ends the stream with an error; a binary pong and a heart-beat (a
                // lone end of line) carry no frame. Every text from the server counts as a sign of
                // life for the session's heart-beat check.
                StompClient session = (StompClient) this.first;
                app.websocket.WebSocketEvent event = (app.websocket.WebSocketEvent) obj;
                if (event instanceof app.websocket.WebSocketEvent.FailureEvent) {
                    return Observable.error(new IllegalStateException("Web socket failed or closed"));
                }
                if (!(event instanceof app.websocket.WebSocketEvent.TextMessage)) {
                    return Observable.empty();
                }
                app.utils.StompMessage message = parseFrame(((app.websocket.WebSocketEvent.TextMessage) event).text);
                // The session's own NO_PONG note is no sign of life.
                if (session.connection != null && (message == null || !"NO_PONG".equals(message.command))) {
                    session.connection.connectedSubject.onNext(Boolean.TRUE);
                }
                if (message == null) {
                    return Observable.empty();
                }
                if ("CONNECTED".equalsIgnoreCase(message.command)) {
                    session.connected = true;
                }
                return Observable.just(message);
            }
            case 2: {
                PelteVoPresenter presenter = (PelteVoPresenter) this.first;
                PelteVoPresenter.PelteVoView view = (PelteVoPresenter.PelteVoView) this.second;
                PelteVoPresenter.PelteVoSettings settings = (PelteVoPresenter.PelteVoSettings) obj;
                PelteVoUserSettings initial = settings.initialUserSettings;
                // The mode toggle sets the push slot; SMS and duration stay as they are.
                PelteVoUserSettings userSettings = new PelteVoUserSettings(settings.enabled, initial.getSms(), initial.getDefaultAlarmDuration());
                Observable updates = presenter.guardianToggleUseCase.C();
                io.reactivex.internal.operators.single.q saved = ((io.reactivex.internal.operators.observable.t) new io.reactivex.internal.operators.observable.a0_2<>(updates,
                        new RequestMapper(presenter, userSettings, settings.vin)).r()).h(presenter.uiScheduler);
                return new io.reactivex.internal.operators.single.f_2<>(saved, new SettingsLoadConsumer(view, 1))
                        .j(new PelteVoUserSettings(initial.getPush(), initial.getSms(), initial.getDefaultAlarmDuration()));
            }
            case 4:
                return io.reactivex.i.x(obj);
            case 5: {
                ServiceStatusSource source = (ServiceStatusSource) this.first;
                ServiceStatusSource.Params params = (ServiceStatusSource.Params) this.second;
                // The services of params are registered for push with the signed-in user's auth.
                // PresenterCallbacks 11 maps the signed-in user to it with flatMapSingle.
                return source.authRepository.callAuthorized(new VehicleAuthAction(2, source, params));
            }
            case 6: {
                GuideAvailabilityUseCase.Params params = (GuideAvailabilityUseCase.Params) this.first;
                OnboardingConfiguration configuration = (OnboardingConfiguration) obj;
                ConfigurableOnboardingItem.Guide found = null;
                for (ConfigurableOnboardingItem.Guide guide : configuration.getGuides()) {
                    if (guide.getId().equals(params.guideId) && guide.isLanguageRestrictionMet(params.currentLocale)) {
                        found = guide;
                        break;
                    }
                }
                return new OnboardingResult<>(found);
            }
            default: {
                VehicleInfoUseCase.VehicleInfo info = (VehicleInfoUseCase.VehicleInfo) this.first;
                Collection warnings = (Collection) obj;
                // The first state that holds, in the order of VehicleViewState, is shown.
                if (info.wakeUpStatus != null && info.wakeUpStatus.isAsleep()) {
                    return VehicleViewState.VEHICLE_ASLEEP;
                }
                if (info.vehicleStatus.isBeingDriven()) {
                    return VehicleViewState.BEING_DRIVEN;
                }
                if (info.serviceModeStatus instanceof ScheduleState.On) {
                    return VehicleViewState.SERVICE_MODE;
                }
                if (info.pelteVoStatus == Status.ACTIVE) {
                    return VehicleViewState.GUARDIAN_MODE;
                }
                if (!warnings.isEmpty() && !info.isRemoteWarningDismissed) {
                    return VehicleViewState.REMOTE_WARNINGS;
                }
                if (info.pin == null || info.pin.isEmpty()) {
                    return VehicleViewState.PIN_ENTRY;
                }
                return VehicleViewState.REMOTE_FUNCTIONS;
            }
        }
    }

    /**
     * Reads one STOMP frame: the command line, header lines "key:value" up to an empty line, then
     * the body up to the NUL that ends the frame. Null for a heart-beat (no command).
     */
    public static app.utils.StompMessage parseFrame(String text) {
        String frame = text;
        int end = frame.indexOf('\u0000');
        if (end >= 0) {
            frame = frame.substring(0, end);
        }
        int headerEnd = frame.indexOf("\n\n");
        String head = headerEnd >= 0 ? frame.substring(0, headerEnd) : frame;
        String body = headerEnd >= 0 ? frame.substring(headerEnd + 2) : null;
        String[] lines = head.replace("\r", "").split("\n");
        int first = 0;
        while (first < lines.length && lines[first].isEmpty()) {
            first++;
        }
        if (first >= lines.length) {
            return null;
        }
        java.util.ArrayList<app.utils.StompHeader> headers = new java.util.ArrayList<>();
        for (int i = first + 1; i < lines.length; i++) {
            int colon = lines[i].indexOf(':');
            if (colon > 0) {
                headers.add(new app.utils.StompHeader(lines[i].substring(0, colon), lines[i].substring(colon + 1)));
            }
        }
        return new app.utils.StompMessage(lines[first], body == null || body.isEmpty() ? null : body, headers);
    }
}
