package app.mapping;

import actions.RemoteActionPresenter;
import calls.AuthCallFunctions;
import combiners.PortalFunctions;
import common.DateTimeValue;
import common.LookupFunctions;
import common.ValueFunctions;
import handoff.HandoffFunctions;
import journey.JourneyMapPresenter;
import login.LoginUseCase;
import mappers.SimpleFunctions;
import app.cards.NewFeatureOnboardingPresenter;
import pairs.PairFunctions;
import app.biometrics3.PinRepository;
import app.main2.NotificationSyncUseCase;
import portal.PortalLinkingUseCaseImpl;
import relay.FeatureIdsRelay;
import remote.ResponseFunctions;
import app.remote.vehicle.VehicleSocketClient;
import status.VehicleStatusRepository;
import support.WrapFunctions;
import tokens.TokenPairFunctions;
import usecases.SyncUseCase;
import vehicle.ChainFunctions;
import vehicle.VehicleFunctions;
import vehicle.VinServicesPresenter;
import viewpager.InitialPageObservable;
import warnings.RemoteWarningsProviderImpl;
import app.compat.SeenWarningComparator;

import com.amap.api.maps2d.model.LatLng;
import com.prireto.jaguar.api.data.Auth;
import com.prireto.jaguar.api.data.AuthTokens;
import com.prireto.jaguar.api.journey.RouteWithBounds;
import com.prireto.jaguar.api.toggle.FeatureToggle;
import com.prireto.jaguar.api.toggle.ToggleRepository;
import com.prireto.jaguar.api.toggle.ToggleScope;
import com.prireto.jaguar.api.toggle.UserGroups;
import com.prireto.jaguar.api.user.UserInfo;
import com.prireto.jaguar.api.vehicle.status.ProvisionConfiguration;
import com.prireto.jaguar.feature.main.more.solletor.toggle.ServiceTogglePresenter;
import com.prireto.jaguar.feature.main.remotefunction.warnings.RemoteWarning;
import com.prireto.jaguar.feature.more.PortalLink;
import com.prireto.jaguar.feature.more.account.connectaccounts.ConnectAccountsPresenter;
import com.prireto.jaguar.feature.pin.changepin.ChangePinPresenter;
import com.prireto.jaguar.feature.schedules.ui.SchedulesPresenter;
import com.prireto.jaguar.utils.contentreceiver.HandOffState;
import com.prireto.jaguar.utils.contentreceiver.HandoffStateResult;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.functions.Function;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.operators.observable.q0_2;
import io.reactivex.subjects.PublishSubject;

import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.collections.CollectionsKt;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

/**
 * Same dispatch as PipelineMapper. Selectors 0 to 14 have their own case, and any other value
 * merges remote warnings.
 */
public final class ResultMapper implements Function {
    public final Object context;
    public final Object extra;
    public final int selector;

    public ResultMapper(int i, Object obj, Object obj2) {
        this.selector = i;
        this.context = obj;
        this.extra = obj2;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.selector) {
            case 0: {
                PushTokenRegistrar registrar = (PushTokenRegistrar) this.context;
                // The cast requires a NotificationSyncUseCase; any other SyncUseCase passed as
                // extra fails here.
                SyncUseCase syncUseCase = (NotificationSyncUseCase) this.extra;
                Completable sync = syncUseCase.sync();
                CompletionActions onComplete = new CompletionActions(0, registrar);
                io.reactivex.internal.functions.a_2.m_2 emptyConsumer = io.reactivex.internal.functions.a_2.d;
                return new io.reactivex.internal.operators.completable.i(sync, emptyConsumer, onComplete);
            }
            case 1: {
                VinServicesPresenter presenter = (VinServicesPresenter) this.context;
                VinServicesPresenter.VinServices vinServices = (VinServicesPresenter.VinServices) this.extra;
                return presenter.authStore.call(new VehicleFunctions(0, presenter, vinServices));
            }
            case 2: {
                VehicleSocketClient client = (VehicleSocketClient) this.context;
                String requestId = (String) this.extra;
                // responses is a PublishSubject, so a response sent before this chain subscribes
                // is not seen by it. Both the lookup and the handler get requestId, which lets
                // several requests share one client.
                PublishSubject responses = client.responseSubject;
                LookupFunctions lookup = new LookupFunctions(1, requestId);
                Single firstResponse = new io.reactivex.internal.operators.observable.w_2<>(responses, lookup).r();
                ResponseFunctions handler = new ResponseFunctions(requestId, 0);
                return new io.reactivex.internal.operators.single.j_2<>(firstResponse, handler)
                        .n(10000L, TimeUnit.MILLISECONDS, client.scheduler);
            }
            case 3: {
                ToggleRepository toggleRepository = (ToggleRepository) this.context;
                ToggleScope toggleScope = (ToggleScope) this.extra;
                Throwable error = (Throwable) obj;
                // The error is logged before any fallback, so a failed specific fetch is still
                // recorded when the generic fetch then succeeds. A generic scope, or one that is
                // neither generic nor specific, gets the original error back, so the fallback
                // never repeats itself.
                ToggleRepository.logFetchError(toggleScope, FeatureToggle.FIRMWARE_REMOTE_VERSIONS, error);
                // Only a specific scope falls back to the generic one
                return toggleScope instanceof ToggleScope.GenericToggleScope
                        || !(toggleScope instanceof ToggleScope.SpecificToggleScope) ? Single.error(error)
                        : toggleRepository.service.fetch(new ToggleScope.GenericToggleScope());
            }
            case 4: {
                ToggleRepository toggleRepository = (ToggleRepository) this.context;
                UserGroups userGroups = (UserGroups) this.extra;
                Boolean enabled = (Boolean) obj;
                Observable result;
                // enabled is unboxed here, so it must not be null.
                if (enabled) {
                    q0_2 user = toggleRepository.userStore.observeUser();
                    SimpleFunctions firstMapper = new SimpleFunctions(6);
                    q0_2 firstMapped = new q0_2<>(user, firstMapper);
                    ValueFunctions secondMapper = new ValueFunctions(4);
                    q0_2 secondMapped = new q0_2<>(firstMapped, secondMapper);
                    WrapFunctions wrapper = new WrapFunctions(13, userGroups);
                    // The user groups are applied last, after the two mapping steps.
                    result = new q0_2<>(secondMapped, wrapper);
                } else {
                    // When disabled, a single generic scope is returned without reading the user.
                    result = Observable.just(new ToggleScope.GenericToggleScope());
                }
                return result;
            }
            case 5: {
                RemoteActionPresenter presenter = (RemoteActionPresenter) this.context;
                String vin = (String) this.extra;
                return presenter.retry(vin);
            }
            case 6: {
                JourneyMapPresenter.RoutePoints points = (JourneyMapPresenter.RoutePoints) this.extra;
                // A null points value fails here with a clear message instead of a
                // NullPointerException in the coordinate reads below.
                if (points == null) {
                    throw new IllegalArgumentException("Points for journey route should not be null");
                }
                LatLng start = new LatLng(points.start.getLatitude(), points.start.getLongitude());
                LatLng end = new LatLng(points.end.getLatitude(), points.end.getLongitude());
                // The bounds come from the start and end points only.
                JourneyMapPresenter.RouteBounds bounds = new JourneyMapPresenter.RouteBounds<>(start, end);
                // The incoming route is passed through unchanged next to its bounds.
                return new RouteWithBounds<>(obj, bounds);
            }
            case 7: {
                // An unparseable string makes DateTime.parse throw IllegalArgumentException. The
                // result is shown in the device's default zone: 10:00 UTC becomes 12:00 under a
                // UTC+2 default.
                DateTime provisionDate = DateTime.parse(((ServiceTogglePresenter) this.context)
                        .getProvisionDate((ProvisionConfiguration) obj)).withZone(DateTimeZone.getDefault());
                DateTimeValue value = new DateTimeValue(provisionDate);
                return new ServiceTogglePresenter.ProvisionDateState(value);
            }
            case 8: {
                ConnectAccountsPresenter presenter = (ConnectAccountsPresenter) this.context;
                ConnectAccountsPresenter.View view = (ConnectAccountsPresenter.View) this.extra;
                return presenter.refresh(view);
            }
            case 9: {
                NewFeatureOnboardingPresenter.View view = (NewFeatureOnboardingPresenter.View) this.context;
                NewFeatureOnboardingPresenter presenter = (NewFeatureOnboardingPresenter) this.extra;
                InitialPageObservable pages = view.pageSelections();
                FeatureIdsRelay relay = presenter.displayedFeatureIdsRelay;
                SimpleFunctions mapper = new SimpleFunctions(24);
                q0_2 featureIds = new q0_2<>(relay, mapper);
                // zip pairs the n-th page selection with the n-th mapped feature-id value, so
                // pairs come only as fast as the slower side.
                Observable zipped = Observable.zip(pages, featureIds, PairFunctions.TO_PAIR);
                return zipped.firstOrError();
            }
            case 10: {
                ChangePinPresenter presenter = (ChangePinPresenter) this.context;
                String token = (String) this.extra;
                String newPin = (String) obj;
                PinRepository interactor = presenter.pinService;
                // The new PIN and the password token go to the authenticated call; the follow-up
                // step receives only the new PIN.
                Single call = interactor.authStore.callAuthorized(new AuthCallFunctions(interactor, newPin, token, 3));
                ChainFunctions next = new ChainFunctions(22, interactor, newPin);
                return new io.reactivex.internal.operators.single.h_2<>(call, next);
            }
            case 11: {
                SchedulesPresenter presenter = (SchedulesPresenter) this.context;
                SchedulesPresenter.View view = (SchedulesPresenter.View) this.extra;
                Observable errors = (Observable) obj;
                // Each value from errors leads to presenter.awaitRetry(view) through
                // PipelineMapper selector 5.
                return errors.flatMap(new PipelineMapper(5, presenter, view));
            }
            case 12: {
                LoginUseCase loginUseCase = (LoginUseCase) this.context;
                Auth auth = (Auth) this.extra;
                AuthTokens tokens = (AuthTokens) obj;
                // This is set before the tokens are saved, so it is recorded even if the save
                // fails.
                loginUseCase.updateHandOffState(HandOffState.Login, HandoffStateResult.SUCCESS);
                String deviceId = auth.getDeviceId();
                String username = auth.getUsername();
                // username and deviceId are read once and given to both the save and the result
                // mapping, so both see the same values.
                io.reactivex.internal.operators.single.f_2 saved = loginUseCase.tokenStore.save(tokens, username, deviceId);
                TokenPairFunctions toResult = new TokenPairFunctions(1, tokens, username, deviceId);
                io.reactivex.internal.operators.single.p_2 mapped = new io.reactivex.internal.operators.single.p_2<>(saved,
                        toResult);
                HandoffFunctions next = new HandoffFunctions(15, loginUseCase);
                return new io.reactivex.internal.operators.single.h_2<>(mapped, next);
            }
            case 13: {
                PortalLinkingUseCaseImpl portalLinkingUseCaseImpl = (PortalLinkingUseCaseImpl) this.context;
                PortalLink params = (PortalLink) this.extra;
                UserInfo info = (UserInfo) obj;
                io.reactivex.subjects.a_2 tokens = portalLinkingUseCaseImpl.tokenProvider.tokenSubject;
                PortalFunctions mapper = new PortalFunctions(portalLinkingUseCaseImpl, params, info, 2);
                // The portal mapping runs on each value of the provider's token subject, with the
                // link params and user info captured.
                return new q0_2<>(tokens, mapper);
            }
            case 14: {
                VehicleStatusRepository repository = (VehicleStatusRepository) this.context;
                String vin = (String) this.extra;
                Auth auth = (Auth) obj;
                return repository.api.fetch(auth, vin);
            }
            default: {
                RemoteWarningsProviderImpl renvaVexProviderImpl = (RemoteWarningsProviderImpl) this.context;
                String activeVin = (String) this.extra;
                List warnings = (List) obj;
                List<RemoteWarning> storedWarnings = renvaVexProviderImpl.renvaVexRepository
                        .getRenvaVex().get(activeVin);
                // Carry over the stored state; with nothing stored every warning counts as seen
                for (RemoteWarning remoteWarning : (List<RemoteWarning>) warnings) {
                    // indexOf relies on RemoteWarning.equals. A matched warning takes over the
                    // stored accepted and seen flags.
                    int indexOf = storedWarnings.indexOf(remoteWarning);
                    if (indexOf != -1) {
                        RemoteWarning storedWarning = storedWarnings.get(indexOf);
                        remoteWarning.setAccepted(storedWarning.isAccepted());
                        remoteWarning.setSeen(storedWarning.isSeen());
                    }
                    if (storedWarnings.isEmpty()) {
                        remoteWarning.setSeen(true);
                    }
                }
                // The warnings in the incoming list are changed in place. sortedWith returns a new
                // list and keeps equal elements in their original order.
                return CollectionsKt.sortedWith(warnings, new SeenWarningComparator<>());
            }
        }
    }
}
