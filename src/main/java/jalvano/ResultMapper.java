/*
 * Maps one emitted value into the next step of a reactive chain, with classId choosing the mapping
 * and receiver and argument captured at construction. Cases 0 to 6 store their outcome in
 * activate, which is returned after the switch; the default branch returns its filtered list
 * directly. Cases 0 and 6 ignore the emitted value, while the others combine it with receiver and
 * argument. Each case casts its inputs to fixed types, so classId must match the objects supplied
 * and the stream the mapper is attached to, or a ClassCastException is thrown.
 */
package jalvano;

import app.remote2.ActionConsumer2;
import app.remote2.MultiFunctionAdapter;

import app.main2.PelteVoLoader;
import app.onboarding3.LocaleAvailabilityUseCase;
import app.repository.RequestMapper;
import app.ui.NetworkUnavailableException;
import app.map.MapPresenter;
import peltevo.PelteVoPresenter;
import peltevo.PelteVoStatusConsumer;
import peltevo.settings.consumers.SettingsLoadConsumer;
import app.main2.ServiceStatusSource;
import permission.Permission;
import permission.PermissionException;

import com.prireto.jaguar.analytics.AnalyticsValueKey;
import com.prireto.jaguar.analytics.Event;
import com.prireto.jaguar.api.peltevo.PelteVoUserSettings;
import com.prireto.jaguar.api.onboarding.ConfigurableOnboardingItem;
import com.prireto.jaguar.api.onboarding.OnboardingConfiguration;
import com.prireto.jaguar.feature.schedules.ui.SchedulesPresenter2;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.observable.p0_2;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

// Shared mapper: classId selects which mapping runs with the captured receiver and argument.
public class ResultMapper implements Function<Object, Object> {
    /**
     * 0 to 6 select the numbered cases; any other value runs the onboarding feature filter in the
     * default branch.
     */
    public final int classId;
    public final Object receiver;
    public final Object argument;

    public ResultMapper(int classId, Object receiver, Object argument) {
        this.classId = classId;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override
    public final Object apply(Object obj) {
        Object activate;
        switch (this.classId) {
            case 0:
                PelteVoRepository pelteVoRepository = (PelteVoRepository) this.receiver;
                String vin = (String) this.argument;
                // The emitted value is not read; the status is fetched for the VIN captured as
                // argument.
                activate = pelteVoRepository.fetchStatus(vin);
                break;
            case 1:
                PelteVoPresenter pelteVoPresenter = (PelteVoPresenter) this.receiver;
                PelteVoPresenter.PelteVoView pelteVoView = (PelteVoPresenter.PelteVoView) this.argument;
                PelteVoPresenter.PinVinId pinVinId = (PelteVoPresenter.PinVinId) obj;
                // Activation uses the id, pin and vin of the emitted PinVinId, with uiScheduler
                // passed to h; the result is wrapped first by ActionConsumer2 id 5 and then by
                // PelteVoStatusConsumer id 2, both holding the view and presenter, and the outer
                // wrapper is returned.
                io.reactivex.internal.operators.single.q activation = pelteVoPresenter.pelteVoRepository.activate(pinVinId.id, pinVinId.pin, pinVinId.vin).h(pelteVoPresenter.uiScheduler);
                io.reactivex.internal.operators.single.h_2 subscribedActivation = new io.reactivex.internal.operators.single.h_2<>(activation, new ActionConsumer2(5, pelteVoView, pelteVoPresenter));
                activate = new io.reactivex.internal.operators.single.f_2<>(subscribedActivation, new PelteVoStatusConsumer(pelteVoView, pelteVoPresenter, 2));
                break;
            case 2:
                peltevo.settings.consumers.PelteVoPresenter settingsPresenter = (peltevo.settings.consumers.PelteVoPresenter) this.receiver;
                peltevo.settings.consumers.PelteVoPresenter.PelteVoView settingsView = (peltevo.settings.consumers.PelteVoPresenter.PelteVoView) this.argument;
                peltevo.settings.consumers.PelteVoPresenter.PelteVoSettings pelteVoSettings = (peltevo.settings.consumers.PelteVoPresenter.PelteVoSettings) obj;
                String settingsVin = pelteVoSettings.vin;
                PelteVoUserSettings initialUserSettings = pelteVoSettings.initialUserSettings;
                // The request settings keep push and the default alarm duration from the initial
                // settings but take the sms slot from enabled. With initial push true, sms false,
                // duration 30 and enabled true, the request carries (true, true, 30) while j
                // receives (true, false, 30).
                PelteVoUserSettings userSettings = new PelteVoUserSettings(initialUserSettings.getPush(), pelteVoSettings.enabled, initialUserSettings.getDefaultAlarmDuration());
                Observable userSettingsUpdates = settingsPresenter.guardianToggleUseCase.C();
                // The stream from guardianToggleUseCase.C() is mapped by RequestMapper with the
                // presenter, the new settings and the VIN, then r() and h(uiScheduler) are
                // applied.
                io.reactivex.internal.operators.single.q savedSettings = ((io.reactivex.internal.operators.observable.t) new io.reactivex.internal.operators.observable.a0_2<>(userSettingsUpdates,
                        new RequestMapper(settingsPresenter, userSettings, settingsVin)).r()).h(settingsPresenter.uiScheduler);
                activate = new io.reactivex.internal.operators.single.f_2<>(savedSettings, new SettingsLoadConsumer(settingsView, 1))
                        .j(new PelteVoUserSettings(initialUserSettings.getPush(), initialUserSettings.getSms(),
                        initialUserSettings.getDefaultAlarmDuration()));
                break;
            case 3:
                MapPresenter mapPresenter = (MapPresenter) this.receiver;
                MapPresenter.MapView mapView = (MapPresenter.MapView) this.argument;
                Permission permission = (Permission) obj;
                // Only a granted permission shows loading and queries locations; a denial skips
                // showLoading and builds the result from a new PermissionException via
                // io.reactivex.i.q.
                if (permission.granted) {
                    mapView.showLoading();
                    activate = mapPresenter.dataSource.getLocations();
                    break;
                } else {
                    activate = io.reactivex.i.q(new PermissionException());
                    break;
                }
            case 4:
                SchedulesPresenter2 schedulesPresenter = (SchedulesPresenter2) this.receiver;
                SchedulesPresenter2.SchedulesView2 schedulesView = (SchedulesPresenter2.SchedulesView2) this.argument;
                Boolean isConnected = (Boolean) obj;
                if (isConnected) {
                    // When online, the schedule state comes straight from the presenter for this
                    // view.
                    activate = schedulesPresenter.getScheduleState(schedulesView);
                    break;
                } else {
                    // Offline path: this starts with an Error state holding
                    // NetworkUnavailableException. Once the connection is back, ScheduleService
                    // loads the schedules.
                    NetworkUnavailableException networkError = new NetworkUnavailableException(0);
                    p0_2 initialView = io.reactivex.i.x(new SchedulesPresenter2.ScheduleState.Error(networkError));
                    io.reactivex.internal.operators.observable.p_2 activationRequests = schedulesPresenter.networkConnectionWatcher.getConnectivityObservable();
                    // The connectivity stream goes through MultiFunctionAdapter 17 and r(),
                    // ScheduleService 8, holding presenter and view, maps that result, and
                    // io.reactivex.i.y combines it with the initial Error view.
                    Single firstActivationRequest = new io.reactivex.internal.operators.observable.w_2<>(activationRequests, new MultiFunctionAdapter(17)).r();
                    activate = io.reactivex.i.y(initialView, new io.reactivex.internal.operators.mixed.e_2<>(firstActivationRequest, new ScheduleService(8, schedulesPresenter, schedulesView)));
                    break;
                }
            case 5:
                ServiceStatusSource serviceStatusSource = (ServiceStatusSource) this.receiver;
                String token = (String) this.argument;
                List services = (List) obj;
                // Params pairs the active VIN, read from the repository at mapping time, with the
                // captured token and the emitted services list.
                activate = new ServiceStatusSource.Params(serviceStatusSource.vehicleRepository.getActiveVin(), token, services);
                break;
            case 6:
                PelteVoLoader pelteVoLoader = (PelteVoLoader) this.receiver;
                String params = (String) this.argument;
                List loadedItems = (List) obj;
                // The emitted list is not read. The use case runs with the captured params, its
                // value is dropped by ignoreElement, and the Single emits Unit.INSTANCE once it
                // completes; an error from the use case still passes through.
                activate = pelteVoLoader.guardianMinDataUseCase.execute(params).ignoreElement().toSingleDefault(kotlin.Unit.INSTANCE);
                break;
            default:
                LocaleAvailabilityUseCase localeAvailabilityUseCase = (LocaleAvailabilityUseCase) this.receiver;
                Locale locale = (Locale) this.argument;
                OnboardingConfiguration onboardingConfiguration = (OnboardingConfiguration) obj;
                Iterable<ConfigurableOnboardingItem.NewFeature> newFeatures = onboardingConfiguration.getNewFeatures();
                ArrayList arrayList = new ArrayList();
                for (Object featureItem : newFeatures) {
                    ConfigurableOnboardingItem.NewFeature feature = (ConfigurableOnboardingItem.NewFeature) featureItem;
                    boolean available;
                    // A feature is kept only if it is enabled, supports this version and meets the
                    // language restriction for the captured locale. The event fires only for
                    // features that pass the first two checks but fail the language one; disabled
                    // or unsupported features are dropped without tracking. Example: A disabled, B
                    // enabled and supported but wrong language, C passing all three gives [C] and
                    // one event carrying B's id.
                    if (feature.isEnabled() && feature.isVersionSupported()) {
                        boolean languageRestrictionMet = feature.isLanguageRestrictionMet(locale);
                        if (!languageRestrictionMet) {
                            Event event = Event.ONBOARDING_NEW_FEATURE_LOCALE_MISMATCH;
                            event.addStringValue(AnalyticsValueKey.ONBOARDING_ID, feature.getId());
                            localeAvailabilityUseCase.analytics.track(event);
                        }
                        available = languageRestrictionMet;
                    } else {
                        available = false;
                    }
                    if (available) {
                        arrayList.add(featureItem);
                    }
                }
                // The default branch returns here, so activate is left unassigned for it.
                return arrayList;
        }
        return activate;
    }
}
