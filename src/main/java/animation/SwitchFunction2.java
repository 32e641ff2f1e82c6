/*
 * Implements one RxJava Function whose behaviour is chosen per instance. The constructor stores a
 * case number and a target object, and every apply call switches on that number and casts the
 * target and the input to the types that case expects. Each case then returns a plain value or a
 * new stream built from the target's members, turning an event, vin, flag or error into the next
 * result. No state is shared between cases. A case number paired with a target of the wrong type
 * fails only when apply runs, with ClassCastException.
 */
package animation;

import app.alarm.ui.AlertStateSource;
import app.alarm.ui.TriggerType;
import app.cards.NewFeatureOnboardingPresenter;
import app.compat.ViewFinder;
import app.di.features.CallableProvider;
import app.di.features.ResultMapper;
import app.expiry.ExpiringPackagesRepository;
import app.expiry.SubscriptionNotificationPresenter;
import app.fingerprint.FingerprintAuthResult;
import app.journey.map.AmapJourneyMapPresenter;
import app.journeys.JourneyByTimeFunction;
import app.map.ConnectivityForwarder;
import app.map.LocationForwarder;
import app.map.MainMapPresenter;
import app.map.MapPresenter;
import app.mapping.ConstantMapper;
import app.mapping.DispatchingFunction;
import app.mapping.DispatchingMapper;
import app.mapping.SwitchedFunctions;
import app.mapping.VehicleSubscriptionManager;
import app.onboarding2.HowToGuideMapper;
import app.onboarding4.SwitchMapper;
import app.remote.vehicle.VehicleSocketClient;
import app.remote2.ConnectivityErrorHandler;
import app.remote2.MultiFunctionAdapter;
import app.remote2.ParkedLocationObserver;
import app.remote3.RemotePresenter;
import app.utils.MiscUtils;
import app.utils.StompClient;
import app.vehicle2.VehicleTypeProvider;
import app.update.UpdateScope;
import app.adts.RemoveVehiclePresenter;
import app.biometrics3.BiometricsPresenter;
import app.biometrics3.PinRepository;
import app.callback.GreetingMapper;
import app.climate.remote.ClimatePresenter;
import app.injection2.ActiveVehicleObserver;
import account.DeleteAccountPresenter;
import alarm4.AlarmSoundingPresenter;
import alarm4.VehicleAlarmStatus;
import analytics.DispatchFunction;
import peltevo.PelteVoPresenter2;
import jalvano.DispatchConsumer;
import jalvano.PelteVoRepository;
import jalvano.PelteVoService;
import jalvano.ResponseMapper;
import journeymap.JourneyTransform;
import app.more.menu.MorePresenter;
import weather.WeatherRepository;
import weather.WeatherService;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import com.prireto.jaguar.animation.TouchEvent;
import com.prireto.jaguar.api.journey.Journey;
import com.prireto.jaguar.api.journey.JourneyMapper;
import com.prireto.jaguar.api.onboarding.ConfigurableOnboardingItem;
import com.prireto.jaguar.api.update.AppVersionResponse;
import com.prireto.jaguar.api.update.AppVersionStatus;
import com.prireto.jaguar.api.vehicle.status.VehicleStatus;
import com.prireto.jaguar.api.vehicle.vehicleAttributes.VehicleAttributes;
import com.prireto.jaguar.feature.adts.AddVehiclePresenter;
import com.prireto.jaguar.feature.changepassword.ChangePasswordPresenter;
import com.prireto.jaguar.feature.fingerprint.FingerprintResult;
import com.prireto.jaguar.feature.main.journeys.JourneyStore;
import com.prireto.jaguar.feature.main.journeys.JourneysPresenter;
import com.prireto.jaguar.feature.main.vehicleposition.VehiclePositionPresenter;
import com.prireto.jaguar.feature.pin.changepin.ChangePinPresenter;
import com.prireto.jaguar.usecase.peltevo.PelteVoFeature;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.internal.operators.observable.d0_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import org.joda.time.LocalDateTime;

public class SwitchFunction2 implements io.reactivex.functions.Function {
    /**
     * Case number read on each apply call; it never changes after construction, so one instance
     * always runs the same branch.
     */
    public final int switching_field;
    /**
     * Receiver for the chosen branch, cast anew on every call: a presenter, service or repository
     * in most cases, a List in case 16 and an int array in case 19.
     */
    public final Object switching_field2;

    public SwitchFunction2(int switchIndex, Object target) {
        this.switching_field = switchIndex;
        this.switching_field2 = target;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object input) {
        switch (this.switching_field) {
            case 0:
                TouchAnimationView lottieAnimationHolder = (TouchAnimationView) this.switching_field2;
                TouchEventData touchEventData = (TouchEventData) input;
                // getClass() is called only for its side effect: a null target throws
                // NullPointerException here rather than later inside the returned stream.
                lottieAnimationHolder.getClass();
                // Only a PRESSED event yields the view's moveSubject; every other TouchEvent value
                // returns r0_2.a.
                return touchEventData.event == TouchEvent.PRESSED ? lottieAnimationHolder.moveSubject : io.reactivex.internal.operators.observable.r0_2.a;
            case 1:
                VehicleAlarmStatus vehicleAlarmStatus = (VehicleAlarmStatus) this.switching_field2;
                // The Boolean is unboxed, so a null input throws NullPointerException; true yields
                // the alarm status stream from getMaybe(), false yields r0_2.a.
                return ((Boolean) input).booleanValue() ? vehicleAlarmStatus.getMaybe() : io.reactivex.internal.operators.observable.r0_2.a;
            case 3:
                PelteVoService pelteVoService = (PelteVoService) this.switching_field2;
                Throwable throwable = (Throwable) input;
                // checkNotNullParameter throws when its value is null, so a missing service or
                // throwable fails before anything is logged.
                Intrinsics.checkNotNullParameter(pelteVoService, "this$0");
                Intrinsics.checkNotNullParameter(throwable, "throwable");
                jl.a_2.a.f(throwable, "Error fetching guardian alarm list");
                // Subscribers receive the API error mapper's translation of the failure, not the
                // raw throwable, and the original is passed to jl.a_2.a.f beforehand.
                return Single.error(pelteVoService.getApiErrorResponseMapper().map(throwable));
            case 4:
                VehicleSocketClient vehicleSocketClient = (VehicleSocketClient) this.switching_field2;
                Boolean connected = (Boolean) input;
                vehicleSocketClient.getClass();
                // A true flag emits TRUE at once; a false flag is passed to io.reactivex.i.x and
                // then to o with 500 milliseconds on the client's mainScheduler.
                return connected.booleanValue() ? Observable.just(Boolean.TRUE) : io.reactivex.i.x(Boolean.FALSE).o(500L, TimeUnit.MILLISECONDS, vehicleSocketClient.mainScheduler);
            case 5:
                StompClient stompClient = (StompClient) this.switching_field2;
                Boolean ready = (Boolean) input;
                // The ready flag is ignored; destinations come from stompClient.subscriptions as
                // its key set stands when apply runs, so keys added later are not part of this
                // chain.
                Iterator iterator = stompClient.subscriptions.keySet().iterator();
                // Seeding with Single.just(TRUE) means an empty subscriptions map returns a Single
                // of TRUE with no wrapping at all.
                Single chain = Single.just(Boolean.TRUE);
                while (iterator.hasNext()) {
                    String destination = (String) iterator.next();
                    // Each key wraps the whole chain built so far, first in j_2 with
                    // ResponseMapper(2, client, key), then in h_2 with ParkedLocationObserver(8,
                    // key); with keys A then B, B's layers are outermost and A's innermost.
                    io.reactivex.internal.operators.single.j_2 step = new io.reactivex.internal.operators.single.j_2(chain, new ResponseMapper(2, stompClient, destination));
                    chain = new io.reactivex.internal.operators.single.h_2(step, new ParkedLocationObserver(8, destination));
                }
                return chain;
            case 6:
                UpdateScope updateScope = (UpdateScope) this.switching_field2;
                AppVersionResponse appVersionResponse = (AppVersionResponse) input;
                updateScope.getClass();
                // The comparison runs on the upper-cased state, so not_allowed and NOT_ALLOWED are
                // treated alike; a null state throws NullPointerException here.
                String state = appVersionResponse.getState().toUpperCase();
                state.getClass();
                // Exact matches only: NOT_ALLOWED maps to NOT_ALLOWED, NOT_RECOMMENDED to
                // NOT_RECOMMENDED, and any other value, such as UNKNOWN or NOT ALLOWED with a
                // space, falls through to OK.
                return !state.equals("NOT_ALLOWED")
                        ? !state.equals("NOT_RECOMMENDED") ? AppVersionStatus.OK : AppVersionStatus.NOT_RECOMMENDED
                        : AppVersionStatus.NOT_ALLOWED;
            case 7:
                VehicleTypeProvider vehicleTypeProvider = (VehicleTypeProvider) this.switching_field2;
                String vin = (String) input;
                Intrinsics.checkNotNullParameter(vehicleTypeProvider, "this$0");
                Intrinsics.checkNotNullParameter(vin, "vin");
                // One stream per vin: each vin is mapped to the repository's vehicle stream for
                // it.
                return vehicleTypeProvider.repository.observeVehicle(vin);
            case 8:
                WeatherRepository weatherRepository = (WeatherRepository) this.switching_field2;
                String weatherVin = (String) input;
                Intrinsics.checkNotNullParameter(weatherRepository, "this$0");
                Intrinsics.checkNotNullParameter(weatherVin, "vin");
                // Each vin is mapped to the position stream that the weather repository's location
                // repository keeps for that vin.
                return weatherRepository.locationRepository.positionsFor(weatherVin);
            case 9:
                WeatherService weatherService = (WeatherService) this.switching_field2;
                Throwable locationError = (Throwable) input;
                Intrinsics.checkNotNullParameter(weatherService, "this$0");
                Intrinsics.checkNotNullParameter(locationError, "throwable");
                // logSink.l receives the name WeatherService before logSink.f receives the error
                // and message, and the returned Single then fails with errorMapper's mapping of
                // that error.
                jl.a_2.a_3 logSink = jl.a_2.a;
                logSink.l("WeatherService");
                logSink.f(locationError, "Get location key error");
                return Single.error(weatherService.errorMapper.map(locationError));
            case 11:
                RemoveVehiclePresenter removeVehiclePresenter = (RemoveVehiclePresenter) this.switching_field2;
                Boolean removed = (Boolean) input;
                Intrinsics.checkNotNullParameter(removeVehiclePresenter, "this$0");
                Intrinsics.checkNotNullParameter(removed, "it");
                // The flag is not inspected: each request resolves the web view language, which
                // MultiCallback 14 then turns into the remove-vehicle URL.
                return removeVehiclePresenter.resolveWebviewLanguageUseCase.getObservable();
            case 12:
                // The input is ignored and never cast; each item maps to the presenter's
                // stateProvider stream.
                return ((AlarmSoundingPresenter) this.switching_field2).stateProvider.getObservable();
            case 13:
                ChangePasswordPresenter changePasswordPresenter = (ChangePasswordPresenter) this.switching_field2;
                String password = (String) input;
                Single submission = changePasswordPresenter.passwordRepository.resetPassword(password);
                io.reactivex.subjects.a_2<String> resultSubject = changePasswordPresenter.currentPasswordSubject;
                // requireNonNull makes a null currentPasswordSubject fail while the chain is
                // assembled rather than when the reset result arrives.
                Objects.requireNonNull(resultSubject);
                io.reactivex.internal.operators.single.h_2 mappedSubmission = new io.reactivex.internal.operators.single.h_2(submission, new DispatchConsumer(15, resultSubject));
                com.prireto.jaguar.api.cvp.SwitchMapper switchMapper = new com.prireto.jaguar.api.cvp.SwitchMapper(11);
                // Wrapping goes inside out: h_2 with DispatchConsumer(15, subject) sits on the
                // reset Single, p_2 with SwitchMapper(11) wraps that, and s_2 with
                // JourneyMapper(7) is outermost.
                return new io.reactivex.internal.operators.single.s_2(new io.reactivex.internal.operators.single.p_2(mappedSubmission, switchMapper), new JourneyMapper(7));
            case 14:
                // The input is cast to String and passed straight to fetchStatus; any other type
                // throws ClassCastException.
                return ((PelteVoRepository) this.switching_field2).fetchStatus((String) input);
            case 15:
                PelteVoPresenter2 pelteVoPresenter2 = (PelteVoPresenter2) this.switching_field2;
                PelteVoFeature pelteVoFeature = (PelteVoFeature) input;
                Intrinsics.checkNotNullParameter(pelteVoPresenter2, "this$0");
                Intrinsics.checkNotNullParameter(pelteVoFeature, "it");
                // This getClass() call only throws when pelteVo is null; the Single returned below
                // does not use pelteVo.
                pelteVoPresenter2.pelteVo.getClass();
                // The feature value is not used. Each call looks up AlertStateSource and converts
                // the Disarm screen stream to a Single.
                return ViewFinder.asObservable(kotlinx.coroutines.flow.FlowKt.filterNotNull(((AlertStateSource) MiscUtils.createEmitter(1, new al.a_2(AlertStateSource.class, null, null)).getValue()).observeScreen(TriggerType.Disarm.INSTANCE))).r();
            case 16:
                // The captured list is paired with the privacy flag of each incoming status, so
                // every status yields a new JourneyItemsState around the same list instance.
                return new JourneysPresenter.JourneyItemsState((List) this.switching_field2, ((VehicleStatus) input).isJourneyPrivacyOn());
            case 17:
                AmapJourneyMapPresenter amapJourneyMapPresenter = (AmapJourneyMapPresenter) this.switching_field2;
                // The flag is unboxed, so a null input throws NullPointerException before any
                // journey lookup.
                boolean booleanValue = ((Boolean) input).booleanValue();
                Intrinsics.checkNotNullParameter(amapJourneyMapPresenter, "this$0");
                Observable journeyResult;
                if (booleanValue) {
                    JourneyStore journeyRepository = amapJourneyMapPresenter.journeyRepository;
                    // The journey id doubles as the cache key suffix: journeyId 42 reads the entry
                    // .cached_journey_42.
                    long journeyId = amapJourneyMapPresenter.journeyId;
                    // a cached journey is used when present, otherwise it is looked up from the journey list
                    Journey journey = (Journey) journeyRepository.cache.read(Journey.class, ".cached_journey_" + journeyId);
                    Observable journeySource;
                    if (journey == null) {
                        // Without a cache hit, the active-vin stream is mapped by
                        // DispatchingFunction(18, repository), and that result passes through
                        // JourneyByTimeFunction with the same journeyId.
                        io.reactivex.internal.operators.observable.a0_2 journeys = new io.reactivex.internal.operators.observable.a0_2(journeyRepository.vehicleRepository.observeActiveVinChanged(), new DispatchingFunction(18, journeyRepository));
                        journeySource = new io.reactivex.internal.operators.observable.a0_2(journeys, new JourneyByTimeFunction(journeyRepository, journeyId));
                    } else {
                        journeySource = Observable.just(journey);
                    }
                    // MultiFunctionAdapter(10) and then JourneyTransform(11) map the journey,
                    // whichever source supplied it, before DispatchingMapper(16, presenter) is
                    // attached.
                    io.reactivex.internal.operators.observable.q0_2 mappedJourney = new io.reactivex.internal.operators.observable.q0_2(journeySource, new MultiFunctionAdapter(10));
                    // The journey is prepared on the computation scheduler and delivered on the presenter's scheduler.
                    journeyResult = new io.reactivex.internal.operators.observable.q0_2(mappedJourney, new JourneyTransform(11)).s(new DispatchingMapper(16, amapJourneyMapPresenter)).J(amapJourneyMapPresenter.computationScheduler).C(amapJourneyMapPresenter.scheduler);
                } else {
                    // A false flag fails at once with IllegalStateException and reads neither the
                    // cache nor the repository.
                    journeyResult = Observable.error(new IllegalStateException());
                }
                return journeyResult;
            case 18:
                MorePresenter morePresenter = (MorePresenter) this.switching_field2;
                Pair pair = (Pair) input;
                Intrinsics.checkNotNullParameter(morePresenter, "this$0");
                // The Pair is destructured by position: first the new-feature guides, second the
                // vehicle attributes.
                Intrinsics.checkNotNullParameter(pair, "<name for destructuring parameter 0>");
                List list = (List) pair.getFirst();
                VehicleAttributes vehicleAttributes = (VehicleAttributes) pair.getSecond();
                // selleRelMapper is the HowToGuideMapper whose hasContent check decides which
                // guides are kept.
                HowToGuideMapper howToGuideMapper = morePresenter.selleRelMapper;
                // A guide is kept only when hasContent() accepts it for these attributes. Order is
                // preserved, and an empty input list gives an empty list.
                Intrinsics.checkNotNullExpressionValue(list, "newfeatures");
                Intrinsics.checkNotNullExpressionValue(vehicleAttributes, "attributes");
                howToGuideMapper.getClass();
                Iterator guideIterator = list.iterator();
                // A fresh ArrayList is built on each call, so the input list is never modified.
                ArrayList arrayList = new ArrayList();
                while (guideIterator.hasNext()) {
                    // Each element is cast to Guide for the check, so a list holding any other
                    // item type throws ClassCastException.
                    Object next = guideIterator.next();
                    if (howToGuideMapper.hasContent((ConfigurableOnboardingItem.Guide) next, vehicleAttributes)) {
                        arrayList.add(next);
                    }
                }
                return arrayList;
            case 19:
                int[] contents = (int[]) this.switching_field2;
                Unit contentsEvent = (Unit) input;
                Intrinsics.checkNotNullParameter(contents, "$contents");
                Intrinsics.checkNotNullParameter(contentsEvent, "it");
                // The Unit carries no data; the captured array itself is returned, so every event
                // hands out the same array instance and a change to its contents shows in later
                // emissions.
                return contents;
            case 20:
                // The target is cast to MainMapPresenter but used only through MapPresenter
                // members.
                MapPresenter mapPresenter = (MainMapPresenter) this.switching_field2;
                Boolean visible = (Boolean) input;
                Intrinsics.checkNotNullParameter(mapPresenter, "this$0");
                Intrinsics.checkNotNullParameter(visible, "it");
                // The visibility value is not inspected. Every event re-subscribes to the
                // car's position stream.
                Observable mapStates = mapPresenter.reporter.observePosition();
                // DispatchFunction(18) maps each position before the forwarder receives it.
                DispatchFunction analyticsEventMapper = new DispatchFunction(18);
                mapStates.getClass();
                io.reactivex.internal.operators.observable.q0_2 mappedStates = new io.reactivex.internal.operators.observable.q0_2(mapStates, analyticsEventMapper);
                io.reactivex.subjects.a_2 updateSubject = mapPresenter.locationEvents;
                // requireNonNull makes a null locationEvents subject fail here, while the stream
                // is assembled.
                Objects.requireNonNull(updateSubject);
                // Each car position, as a JlrLocation, is handed to ConnectivityForwarder, which
                // holds the presenter's locationEvents subject.
                return new io.reactivex.internal.operators.observable.p_2(mappedStates, new ConnectivityForwarder(updateSubject, 0), io.reactivex.internal.functions.a_2.d, io.reactivex.internal.functions.a_2.c);
            case 21:
                RemotePresenter remotePresenter = (RemotePresenter) this.switching_field2;
                Unit remoteEvent = (Unit) input;
                // The Unit is ignored. Each event takes the current climate type once.
                return remotePresenter.commandSender.getMaybe().take(1L);
            case 22:
                ClimatePresenter climatePresenter = (ClimatePresenter) this.switching_field2;
                String climateVin = (String) input;
                Intrinsics.checkNotNullParameter(climatePresenter, "this$0");
                Intrinsics.checkNotNullParameter(climateVin, "vin");
                // Three sources are joined through SwitchedFunctions(0): the status of this vin,
                // the transport mode schedule and whether CAC is running.
                return io.reactivex.i.d(climatePresenter.vehicleRepository.observeVehicleStatus(climateVin), climatePresenter.climateConfig.observe(), climatePresenter.serviceSource.getMaybe(), new SwitchedFunctions(0));
            case 23:
                VehiclePositionPresenter vehiclePositionPresenter = (VehiclePositionPresenter) this.switching_field2;
                String positionVin = (String) input;
                // The vehicle and the position are both keyed by the same vin, and the current map
                // provider is added as a third source.
                return io.reactivex.i.d(vehiclePositionPresenter.vehicleRepository.observeVehicle(positionVin), vehiclePositionPresenter.positionRepository.positionsFor(positionVin), vehiclePositionPresenter.trackingRepository.providerSubject, new ConnectivityErrorHandler(2));
            case 24:
                DeleteAccountPresenter deleteAccountPresenter = (DeleteAccountPresenter) this.switching_field2;
                Unit deleteEvent = (Unit) input;
                Intrinsics.checkNotNullParameter(deleteAccountPresenter, "this$0");
                Intrinsics.checkNotNullParameter(deleteEvent, "it");
                // Each event yields the current network availability.
                return io.reactivex.i.x(deleteAccountPresenter.networkConnectionWatcher.isNetworkAvailable());
            case 25:
                ActiveVehicleObserver activeVehicleObserver = (ActiveVehicleObserver) this.switching_field2;
                String activeVin = (String) input;
                Intrinsics.checkNotNullParameter(activeVehicleObserver, "this$0");
                Intrinsics.checkNotNullParameter(activeVin, "vin");
                // The packages of this vin are mapped to package models by the observer's mapper.
                final app.injection2.SubscriptionPackageMapper packageMapper = activeVehicleObserver.subscriptionMapper;
                return new io.reactivex.internal.operators.observable.q0_2<>(activeVehicleObserver.vehicleUpdater.packagesForVin(activeVin), new io.reactivex.functions.Function() {
                    @Override
                    public final Object apply(Object packages) {
                        // Each emission is cast to List before mapping; any other type throws
                        // ClassCastException.
                        return packageMapper.map((List) packages);
                    }
                });
            case 26:
                SubscriptionNotificationPresenter subscriptionNotificationPresenter = (SubscriptionNotificationPresenter) this.switching_field2;
                List packageModels = (List) input;
                Intrinsics.checkNotNullParameter(subscriptionNotificationPresenter, "this$0");
                Intrinsics.checkNotNullParameter(packageModels, "subscriptionPackageModels");
                ExpiringPackagesRepository expiringPackagesRepository = subscriptionNotificationPresenter.expiringPackages;
                // now is taken once per package list, so every later e-commerce URL change for
                // this list reuses that same timestamp rather than the current time.
                LocalDateTime now = LocalDateTime.now();
                Intrinsics.checkNotNullExpressionValue(now, "now()");
                expiringPackagesRepository.getClass();
                // switchMap runs the mapping again for each e-commerce URL change, using the package
                // list captured here.
                Observable expiringPackages = expiringPackagesRepository.clock.eCommerceUrlSubject.switchMap(new ResultMapper(expiringPackagesRepository, packageModels, now, 2));
                Intrinsics.checkNotNullExpressionValue(expiringPackages, "environmentRepository.on…          }\n            }");
                return expiringPackages;
            case 27:
                NewFeatureOnboardingPresenter newFeatureOnboardingPresenter = (NewFeatureOnboardingPresenter) this.switching_field2;
                Integer page = (Integer) input;
                Intrinsics.checkNotNullParameter(newFeatureOnboardingPresenter, "this$0");
                Intrinsics.checkNotNullParameter(page, "page");
                io.reactivex.i pageRelay = newFeatureOnboardingPresenter.displayedFeatureIdsRelay;
                // The page number is captured in GreetingMapper(1, page), which is applied to
                // every item that displayedFeatureIdsRelay emits; each new page builds a new
                // mapped stream.
                GreetingMapper greetingMapper = new GreetingMapper(1, page);
                pageRelay.getClass();
                return new io.reactivex.internal.operators.observable.q0_2(pageRelay, greetingMapper);
            case 28:
                BiometricsPresenter biometricsPresenter = (BiometricsPresenter) this.switching_field2;
                FingerprintAuthResult fingerprintAuthResult = (FingerprintAuthResult) input;
                biometricsPresenter.getClass();
                Observable biometricsResult;
                // Only an AUTHENTICATED result reads the stored PIN; every other result is emitted
                // once, unchanged, through Observable.just.
                if (fingerprintAuthResult.result == FingerprintResult.AUTHENTICATED) {
                    PinRepository pinRepository = biometricsPresenter.settings;
                    pinRepository.getClass();
                    // CallableProvider(3, pinRepository) supplies d0_2, whose values go to
                    // LocationForwarder(pinSubject, 2) holding the pinValue subject, then to
                    // DayData(21), then to SwitchMapper(6, result), which holds the original
                    // authentication result.
                    d0_2 pinSource = new d0_2(new CallableProvider(3, pinRepository));
                    io.reactivex.subjects.a_2<String> pinSubject = pinRepository.pinValue;
                    Objects.requireNonNull(pinSubject);
                    io.reactivex.internal.operators.observable.p_2 forwarded = new io.reactivex.internal.operators.observable.p_2(pinSource, new LocationForwarder(pinSubject, 2), io.reactivex.internal.functions.a_2.d, io.reactivex.internal.functions.a_2.c);
                    io.reactivex.internal.operators.observable.q0_2 mappedPin = new io.reactivex.internal.operators.observable.q0_2(forwarded, new DayData(21));
                    biometricsResult = new io.reactivex.internal.operators.observable.q0_2(mappedPin, new SwitchMapper(6, fingerprintAuthResult));
                } else {
                    biometricsResult = Observable.just(fingerprintAuthResult);
                }
                return biometricsResult;
            // Any case number without its own branch, including 2, 10 and any value outside 0 to
            // 28, lands here and casts the target to ChangePinPresenter.
            default:
                // Every event returns the current network availability. The input is ignored.
                return io.reactivex.i.x(((ChangePinPresenter) this.switching_field2).errorMapper.isNetworkAvailable());
        }
    }
}
