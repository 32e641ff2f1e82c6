/*
 * Bundles many unrelated callbacks into one object: an integer selector fixed at construction
 * picks the branch, and the two captured objects, first and second, are cast to whatever types
 * that branch expects. The same object can be handed to RxJava as a Function, Consumer or
 * Predicate, or to code expecting an AuthSession.AuthorizedRequest or a remote-function
 * ResponseMapper. Each of those entry points reads the selector through its own switch, so a
 * number only has meaning together with the interface it is called through. The object holds no
 * mutable state of its own; branches change fields and subjects of the captured presenters,
 * repositories and clients instead. Branches cover vehicle position fallbacks, sign-in, onboarding
 * guide availability, PIN-gated status screens, charge details, remote-function view states, menu
 * state and input checks.
 */
package app.callbacks;

import android.text.SpannableStringBuilder;
import android.view.MenuItem;

import androidx.fragment.app.n0_2;

import account.requests.AccountSessionAction;
import account.requests.LostPasswordPresenter;
import mappers.ValueMapper;

import analytics.ActionConsumer;
import analytics.DispatchFunction;

import app.actions.ViewConsumer;
import app.auth.AuthSession;
import app.cards.NewFeatureOnboardingPresenter;
import app.dranovo.ReactiveLambda;
import app.climate.di.ClimateSettingsPresenter;
import app.ixdator.IxdaTorDurationUseCase;
import app.di.features.VehiclePositionRepository;
import app.expiry.ExpiringPackagesRepository;
import peltevo.PelteVoPresenter;
import peltevo.PinVinIdFactory;
import app.onboarding3.GuideAvailabilityUseCase;
import app.onboarding3.GuideIdsLocaleUseCase;
import app.onboarding3.RequiredFeaturesGuideUseCase;
import app.injection2.ActiveVehicleObserver;
import app.injection2.ExpiryStatusCalculator;
import app.injection2.SubscriptionPackageModel;
import app.location.VehiclePositionStub;
import app.logging.NetworkEventPublisher;
import app.main2.PelteVoLoader;
import app.mapping.ErrorConsumer;
import app.navigation.intents.ScreenNavigator;
import app.network.CallAdapterFactory;
import feature.subscriptions.list.PackagesViewModel;
import feature.subscriptions.list.SubscriptionsRepository;
import vehicleposition.di.VehiclePositionClickListener;
import app.remote2.AbstractRemoteFunctionController;
import app.remote2.ActionHandler;
import app.remote2.ChainedCallback;
import app.remote2.MultiCallback;
import app.remote2.RemoteFunctionApi;
import app.remote2.ResponseMapper;
import app.remote2.ResultFilter;
import app.remote2.RxFunctionAdapter;
import app.remote2.ToggleLoggingConsumer;
import app.remote3.RemotePresenter;
import app.stolen.VehicleServicesClient;
import app.sync.ChargeRateSetting;
import app.text.StringFormatter;
import app.ui.HtmlTextUtils;
import app.vehicle.InactiveVehicleProvider;

import chargebutton.ViewActionConsumer;

import cl.GuardianUserSettingsSwitchPresenter;

import com.prireto.jaguar.analytics.Event;
import app.mapping.AuthTokenHelper;
import com.prireto.jaguar.api.cvp.CvpAuth;
import com.prireto.jaguar.api.cvp.CvpLoginRequest;
import com.prireto.jaguar.api.data.Auth;
import com.prireto.jaguar.api.data.NewSignInCredentials;
import com.prireto.jaguar.api.error.ApiErrorCause;
import com.prireto.jaguar.api.journey.RemoteResultMapper;
import com.prireto.jaguar.api.journey.StateMapper;
import com.prireto.jaguar.api.location.data.VehiclePosition;
import com.prireto.jaguar.api.onboarding.ConfigurableOnboardingItem;
import com.prireto.jaguar.api.onboarding.GuideLinkTemplate;
import com.prireto.jaguar.api.onboarding.GuideTemplate;
import com.prireto.jaguar.api.registration.BaiduPushRepository;
import com.prireto.jaguar.api.registration.NotificationTargetsRegistrar;
import com.prireto.jaguar.api.units.Distance;
import com.prireto.jaguar.api.user.UserInfo;
import com.prireto.jaguar.api.vehicle.VehicleRepository;
import com.prireto.jaguar.api.vehicle.VehicleType;
import com.prireto.jaguar.api.vehicle.status.charge.Charge;
import com.prireto.jaguar.api.vehicle.status.range.Range;
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceType;
import com.prireto.jaguar.api.vehicle.vehicleAttributes.VehicleAttributes;
import com.prireto.jaguar.feature.alert.AlertHostPresenter;
import com.prireto.jaguar.feature.changepassword.ChangePasswordPresenter;
import com.prireto.jaguar.feature.main.nortatia.NortaTiaPresenter;
import com.prireto.jaguar.feature.main.vehicleposition.VehiclePositionPresenter;
import com.prireto.jaguar.feature.main.vehicleposition.WeatherIcons;
import com.prireto.jaguar.feature.more.feedback.FeedbackPresenter;
import com.prireto.jaguar.feature.more.subscriptions.ExpiryStatus;
import com.prireto.jaguar.feature.more.subscriptions.SubscriptionPackageName;
import app.callback.NoVehiclesPresenter;
import com.prireto.jaguar.feature.pin.changepin.ChangePinActivity;
import com.prireto.jaguar.feature.pin.changepin.ChangePinPresenter;
import com.prireto.jaguar.feature.resetpassword.ResetPasswordPresenter;
import com.prireto.jaguar.feature.schedules.domain.model.ixdator.IxdaTor;
import app.di.schedules.IxdaTorViewModel;
import com.prireto.jaguar.feature.signin.SignInPresenter;
import com.prireto.jaguar.logger.events.RemoteServiceResultEvent;
import com.prireto.jaguar.router.Screen;
import com.prireto.jaguar.usecase.remote.VehicleViewState;
import com.prireto.jaguar.utils.TimeUtils;
import com.prireto.landrover.incontrolremote.ch.appstore.R;

import dl.ConverterFactory;

import el.RxCallAdapterFactory;

import error.ApiException;

import fg.CollectionUtils;

import jalvano.DispatchConsumer;
import jalvano.ResultMapper;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.internal.operators.observable.e0_2;
import io.reactivex.internal.operators.observable.o1_2;
import io.reactivex.internal.operators.observable.p_2;
import io.reactivex.internal.operators.observable.q0_2;
import io.reactivex.internal.operators.observable.w_2;
import io.reactivex.internal.operators.observable.x1_2;
import io.reactivex.internal.operators.single.t;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import jl.AppLogger;

import telberio.TelbeRioPresenter;

import org.joda.time.LocalDateTime;

import okhttp3.OkHttpClient;

import weather.WeatherInfo;

/**
 * One callback object standing in for several lambdas; {@code selector} picks the behaviour
 * and {@code first}/{@code second} hold the captured values.
 */
public class SwitchingCallback
        implements AuthSession.AuthorizedRequest, Function, AbstractRemoteFunctionController.ResponseMapper,
        Consumer, Predicate {
    /**
     * Read by apply, execute, accept and test, each with its own numbering; mapResponses ignores
     * it. For example, selector 1 makes apply wire location clicks and makes execute fetch vehicle
     * status, while it sends accept and test to their default branches, the reset-password email
     * check and the expiry filter. A value a method has no case for is not rejected: it silently
     * takes that method's default branch, which then casts first and second to its own types.
     */
    public final int selector;

    /**
     * Captured values whose required types depend on the selector and on the method called. A
     * mismatch only shows up when the branch runs, as a ClassCastException from the cast. Some
     * branches read just one of them: accept with 6 reads only first, and accept with 12 reads
     * only second.
     */
    public final Object first;
    public final Object second;

    /**
     * Stores the three values unchecked; nothing here verifies that selector has a branch or that
     * first and second fit it.
     */
    public SwitchingCallback(final int selector, final Object first, final Object second) {
        this.selector = selector;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object apply(final Object value) {
        // Handles selectors 0, 1 and 3 to 7 explicitly; 2 and every value above 7 fall to the
        // default branch, which treats the input as a list of new-feature onboarding items.
        switch (this.selector) {
            case 0: {
                final VehiclePositionRepository obj3 = (VehiclePositionRepository) this.first;
                final String anObject = (String) this.second;
                // Used as an error handler: value is the Throwable the upstream failed with, and
                // the branch returns a replacement Single rather than rethrowing it.
                final Throwable t = (Throwable) value;
                // Every failure is logged first, whatever is decided next. Only an ApiException
                // whose cause is VEHICLE_DOES_NOT_EXIST stays an error; anything else becomes a
                // success. The positionSubject value is reused only when a0() is true and its VIN
                // equals the one captured in second; a different VIN, for example after switching
                // vehicles, yields a VehiclePositionStub built from the requested VIN instead.
                AppLogger.logger.logError(t, "Error getting vehicle position", new Object[0]);
                // A vehicle that no longer exists is reported as an error; otherwise fall back to the cached or a stub position
                return t instanceof ApiException && ((ApiException) t).cause == ApiErrorCause.VEHICLE_DOES_NOT_EXIST
                        ? Single.error(t)
                        : Single.just(obj3.positionSubject.a0() && obj3.positionSubject.Z().getVin().equals(anObject)
                        ? (VehiclePosition) obj3.positionSubject.Z()
                        : new VehiclePositionStub(anObject));
            }
            // Maps each incoming vehicle summary to a new stream, so each click listener created
            // carries the summary it was built for.
            case 1: {
                final VehiclePositionPresenter obj = (VehiclePositionPresenter) this.first;
                final VehiclePositionPresenter.View2 obj2 = (VehiclePositionPresenter.View2) this.second;
                final VehiclePositionPresenter.VehicleSummary summary = (VehiclePositionPresenter.VehicleSummary) value;
                // The listener is built from the presenter, the view and this summary. The view's
                // locationClicks stream is passed with it and two library constants from a_2 into
                // p_2, and that object is what apply returns.
                final f4.a_2 locationClicks = obj2.locationClicks();
                final VehiclePositionClickListener clickListener = new VehiclePositionClickListener(obj, obj2, summary);
                final io.reactivex.internal.functions.a_2.m_2 emptyConsumer = io.reactivex.internal.functions.a_2.d;
                final io.reactivex.internal.functions.a_2.l_2 emptyAction = io.reactivex.internal.functions.a_2.c;
                return new p_2<>(locationClicks, clickListener, emptyConsumer, emptyAction);
            }
            // Sign-in step keyed on a Boolean: true first obtains a notification token, while
            // false runs the account sign-in and a CVP login side by side. The presenter's loading
            // field is set to match the flag before any request is built.
            case 3: {
                final SignInPresenter obj5 = (SignInPresenter) this.first;
                final NewSignInCredentials credentials = (NewSignInCredentials) this.second;
                final Boolean b = (Boolean) value;
                final Single result;
                if (b) {
                    obj5.loading = Boolean.TRUE;
                    final AuthSession component = obj5.component;
                    // The token is read from storage under the key fcm_notification_token. A
                    // stored value lets the chain skip a fresh device registration.
                    final String s = (String) component.storage.get(String.class, "fcm_notification_token");
                    final Single g;
                    // isNullOrEmpty treats a missing and an empty stored token alike, so either
                    // case goes to cloudNotifications.registerDevice().
                    if (!HtmlTextUtils.isNullOrEmpty(s)) {
                        // The stored token is handed to refreshTrigger through g before being
                        // wrapped in Single.just.
                        component.refreshTrigger.g(s);
                        g = Single.just(s);
                    } else {
                        g = component.cloudNotifications.registerDevice();
                    }
                    // The token Single, whichever source it came from, is chained into
                    // ClimateListener with selector 6, the presenter and the credentials. This way
                    // the next step still has the credentials the user entered.
                    final ClimateListener climateListener = new ClimateListener(6, obj5, credentials);
                    result = new io.reactivex.internal.operators.single.j_2<>(g, climateListener);
                } else {
                    // The false path sets loading to FALSE before signIn is called.
                    obj5.loading = Boolean.FALSE;
                    final AuthSession component = obj5.component;
                    final t signIn = component.authClient.signIn(credentials);
                    // The sign-in response is chained into ChainedCallback with selector 7, the
                    // same session and the same credentials.
                    final ChainedCallback chainedCallback = new ChainedCallback(7, component, credentials);
                    final io.reactivex.internal.operators.single.j_2 authTokenResponse =
                            new io.reactivex.internal.operators.single.j_2<>(signIn, chainedCallback);
                    // The CVP login is sent with the same credentials and the flag false.
                    final Single<CvpAuth> execute = obj5.navigationStore.execute(new CvpLoginRequest(credentials, false));
                    // onErrorReturnItem turns a failed CVP login into an empty CvpAuth, so
                    // Single.zip still succeeds when only that side fails. An error from the
                    // sign-in side still fails the whole zip. DispatchFunction 13 combines the two
                    // results once both are present.
                    result = Single.zip(authTokenResponse, execute.onErrorReturnItem(new CvpAuth()),
                            new DispatchFunction(13));
                }
                return result;
            }
            case 4: {
                final AuthSession authSession = (AuthSession) this.first;
                final AuthSession.AuthorizedRequest authorizedRequest = (AuthSession.AuthorizedRequest) this.second;
                // Defers to the session's callAuthorized with the request captured in second; the
                // incoming value is not used.
                return authSession.callAuthorized(authorizedRequest);
            }
            case 5: {
                final PelteVoLoader obj6 = (PelteVoLoader) this.first;
                final String s2 = (String) this.second;
                // The incoming value is ignored. The string captured in second is passed with
                // pelteVoRepository into an AccountSessionAction with selector 1, and the auth
                // repository runs that as an authorized call.
                return obj6.authRepository.callAuthorized(new AccountSessionAction(1, obj6.pelteVoRepository, s2));
            }
            case 6: {
                final IxdaTor.Type a = (IxdaTor.Type) this.second;
                final Integer n = (Integer) value;
                // Only second and the incoming Integer are used; first is never read in this
                // branch. The result is whatever IxdaTorDurationUseCase.durationFor returns for
                // that type and number.
                return IxdaTorDurationUseCase.durationFor(a, n);
            }
            case 7: {
                final RequiredFeaturesGuideUseCase requiredFeaturesGuideUseCase = (RequiredFeaturesGuideUseCase) this.first;
                final ConfigurableOnboardingItem.Guide a2 = (ConfigurableOnboardingItem.Guide) this.second;
                final Boolean b3 = (Boolean) value;
                // When the Boolean is false, the guide is reported Unavailable at once, without
                // querying any page's required features.
                if (b3) {
                    final Iterable pages = a2.getPages();
                    // sizeOrDefault only sets the ArrayList's initial capacity; the list still
                    // grows to hold one stream per page.
                    final ArrayList c = new ArrayList<>(CollectionUtils.sizeOrDefault(pages, 10));
                    for (final GuideTemplate guideTemplate : (Iterable<GuideTemplate>) pages) {
                        final Observable requiredFeatures =
                                requiredFeaturesGuideUseCase.requiredFeaturesUseCase.getMaybeWith(guideTemplate.getRequiredFeatures());
                        // Each page's required-features result is mapped with SwitchMapper 18,
                        // which holds that page's template.
                        final app.onboarding4.SwitchMapper switchMapper =
                                new app.onboarding4.SwitchMapper(18, guideTemplate);
                        c.add(new q0_2(requiredFeatures, switchMapper));
                    }
                    // All per-page streams are combined through io.reactivex.i.i with an n0_2
                    // combiner, and the combined value is then mapped with ReactiveLambda 12,
                    // which holds the guide. A guide with three pages therefore yields three inner
                    // streams feeding one combined stream.
                    final io.reactivex.internal.operators.observable.e_2 combined = io.reactivex.i.i(c, new n0_2());
                    return new q0_2<>(combined, new ReactiveLambda(12, a2));
                }
                return Observable.just(RequiredFeaturesGuideUseCase.AvailabilityState.Unavailable.INSTANCE);
            }
            default: {
                final GuideIdsLocaleUseCase guideIdsLocaleUseCase = (GuideIdsLocaleUseCase) this.first;
                final GuideIdsLocaleUseCase.Params params = (GuideIdsLocaleUseCase.Params) this.second;
                final List list2 = (List) value;
                // An empty input is passed straight back, wrapped in Observable.just, skipping
                // both the per-feature work and the combine step.
                if (list2.isEmpty()) {
                    return Observable.just(list2);
                }
                // The locale comes from the captured params and is the same for every feature's
                // availability check.
                final Locale currentLocale = params.currentLocale;
                final ArrayList c2 = new ArrayList<>(CollectionUtils.sizeOrDefault(list2, 10));
                for (final ConfigurableOnboardingItem.NewFeature newFeature : (List<ConfigurableOnboardingItem.NewFeature>) list2) {
                    Observable i;
                    // Only features whose content is a GuideLinkTemplate are checked for guide
                    // availability; every other feature passes through unchanged.
                    if (newFeature.getContent() instanceof GuideLinkTemplate) {
                        final String guideLink = ((GuideLinkTemplate) newFeature.getContent()).getGuideLink();
                        // A link template with a null link cannot be checked, so i stays null and
                        // the fallback below emits the feature as it is.
                        if (guideLink != null) {
                            final Observable availability =
                                    guideIdsLocaleUseCase.stateMapper.getMaybeWith(new GuideAvailabilityUseCase.Params(guideLink, currentLocale));
                            // The availability result for this link and locale is mapped with
                            // ReactiveLambda 13, which holds the feature it was checked for.
                            i = new q0_2<>(availability, new ReactiveLambda(13, newFeature));
                        } else {
                            i = null;
                        }
                        // True only for a GuideLinkTemplate with a null link, because the non-null
                        // path always assigns i.
                        if (i == null) {
                            i = Observable.just(newFeature);
                        }
                    } else {
                        i = Observable.just(newFeature);
                    }
                    // One stream is added per input feature, so c2 has exactly as many entries as
                    // list2. For example, two features, one with a link and one without, give one
                    // availability stream and one Observable.just.
                    c2.add(i);
                }
                // The latest feature of each stream, in input order.
                return io.reactivex.i.i(c2, new Function<Object[], List<Object>>() {
                    @Override
                    public List<Object> apply(final Object[] features) {
                        // Arrays.asList returns a fixed-size view over the array. Copying it into
                        // a new ArrayList gives the caller an independent, resizable list.
                        return new ArrayList<>(java.util.Arrays.asList(features));
                    }
                });
            }
        }
    }

    /**
     * Selector 1 fetches vehicle attributes, and any other value fetches subscription packages.
     * Both use the Auth passed in.
     */
    @Override
    public Single execute(final Auth auth) {
        // Only selector 1 is handled specially here. Every other value, including 0, takes the
        // packages branch, so the captured types must match whichever branch the number selects.
        switch (this.selector) {
            case 1: {
                // The call goes through the repository's vehicleService to fetchVehicleStatus,
                // with the caller-supplied Auth and the VIN of the captured VehicleAttributes.
                return ((VehicleRepository) this.first).vehicleService.fetchVehicleStatus(auth, ((VehicleAttributes) this.second).getVin());
            }
            default: {
                final PackagesViewModel packagesViewModel = (PackagesViewModel) this.first;
                final VehicleAttributes vehicleAttributes = (VehicleAttributes) this.second;
                final SubscriptionsRepository subscriptionsRepository = packagesViewModel.subscriptionsRepository;
                final String vin2 = vehicleAttributes.getVin();
                // Packages are requested for the captured vehicle's VIN with the Auth given, and
                // the resulting Single is returned as is.
                return subscriptionsRepository.fetchPackages(auth, vin2);
            }
        }
    }

    /**
     * This ignores selector. Any instance used as a ResponseMapper must carry a
     * IxdaTorViewModel and a IxdaTor, or the casts throw.
     */
    @Override
    public io.reactivex.i mapResponses(final io.reactivex.o o) {
        // All three stages built below capture the same IxdaTorViewModel; the IxdaTor is passed
        // only to ErrorConsumer 23.
        final IxdaTorViewModel obj = (IxdaTorViewModel) this.first;
        final IxdaTor ixdaTor = (IxdaTor) this.second;
        final ErrorConsumer errorConsumer = new ErrorConsumer(23, obj, ixdaTor);
        // The input o is wrapped first by h_2 with the error consumer, that result by j_2 with
        // SwitchMapper 24, and that by f_2 with ViewActionConsumer 16. o() on the outermost
        // wrapper is what is returned.
        final io.reactivex.internal.operators.single.h_2 handled = new io.reactivex.internal.operators.single.h_2<>(o, errorConsumer);
        final app.di5.SwitchMapper switchMapper = new app.di5.SwitchMapper(24, obj);
        final io.reactivex.internal.operators.single.j_2 mapped = new io.reactivex.internal.operators.single.j_2<>(handled, switchMapper);
        final ViewActionConsumer viewActionConsumer = new ViewActionConsumer(16, obj);
        return new io.reactivex.internal.operators.single.f_2<>(mapped, viewActionConsumer).o();
    }

    @Override
    public void accept(final Object o) {
        // Handles selectors 0, 2 and 4 to 15; 1, 3 and any value above 15 fall to the default
        // reset-password email check.
        switch (this.selector) {
            case 0: {
                final LostPasswordPresenter lostPasswordPresenter = (LostPasswordPresenter) this.first;
                final OkHttpClient httpClient = (OkHttpClient) this.second;
                final String url = (String) o;
                // Builds a client whose base URL is the string just received, so the API object is
                // rebuilt each time a new URL is emitted.
                final GuardianUserSettingsSwitchPresenter.RetrofitBuilder builder = new GuardianUserSettingsSwitchPresenter.RetrofitBuilder();
                builder.client = httpClient;
                builder.baseUrl(url);
                final CallAdapterFactory callAdapterFactory = new CallAdapterFactory();
                builder.callAdapterFactories.add(callAdapterFactory);
                builder.addConverterFactory(new ConverterFactory());
                // create is called with LostPasswordApi's class, and the returned object is cast
                // to that interface.
                final Object api = builder.build().create(LostPasswordPresenter.LostPasswordApi.class);
                // The presenter's api field is replaced only here; until the first URL arrives, it
                // keeps whatever value it held.
                lostPasswordPresenter.api = (LostPasswordPresenter.LostPasswordApi) api;
                return;
            }
            case 2: {
                final VehicleServicesClient vehicleServicesClient = (VehicleServicesClient) this.first;
                final OkHttpClient client = (OkHttpClient) this.second;
                final String s = (String) o;
                final GuardianUserSettingsSwitchPresenter.RetrofitBuilder b3 = new GuardianUserSettingsSwitchPresenter.RetrofitBuilder();
                // requireNonNull throws a NullPointerException with the message client == null
                // before the client is set on the builder.
                Objects.requireNonNull(client, "client == null");
                b3.client = client;
                b3.baseUrl(s);
                final RxCallAdapterFactory c = RxCallAdapterFactory.create();
                // The builder's call adapter list, the Rx adapter factory and the builder itself
                // go to PinVinIdFactory.create. The result is cast to VehicleServicesApi and
                // stored on the client.
                vehicleServicesClient.api = (VehicleServicesClient.VehicleServicesApi) PinVinIdFactory.create(
                        b3.callAdapterFactories, c, b3, VehicleServicesClient.VehicleServicesApi.class);
                return;
            }
            case 4: {
                final ChangePasswordPresenter changePasswordPresenter = (ChangePasswordPresenter) this.first;
                final ChangePasswordPresenter.ChangePasswordView changePasswordView = (ChangePasswordPresenter.ChangePasswordView) this.second;
                final Boolean b5 = (Boolean) o;
                // The submit event is logged for every value. Only false also calls navigateBack;
                // true leaves the view as it is.
                changePasswordPresenter.analytics.logEvent(Event.CHANGE_PASSWORD_CURRENT_PASSWORD_SUBMIT);
                if (!b5) {
                    changePasswordView.navigateBack();
                }
                return;
            }
            case 5: {
                final PelteVoPresenter pelteVoPresenter = (PelteVoPresenter) this.first;
                final PelteVoPresenter.PelteVoView pelteVoView = (PelteVoPresenter.PelteVoView) this.second;
                // Two paths. With a stored PIN, the status streams are combined right away.
                // Without one, the view is first asked for PIN entry, and PINs typed there are
                // merged into the PIN stream before the status sources are joined.
                if (pelteVoPresenter.pinRepository.hasPin()) {
                    final w_2 pinState = pelteVoPresenter.pinRepository.observePin();
                    final Observable<String> activeVin = pelteVoPresenter.vehicleRepository.observeActiveVinChanged();
                    final q0_2 updates = pelteVoPresenter.pelteVoRepository.statusObservable();
                    final DispatchFunction dispatchFunction = new DispatchFunction(10);
                    // Combines the PIN state, active-VIN changes and status updates mapped with
                    // DispatchFunction 10, using ToggleLoggingConsumer 0 as the combiner.
                    final Observable combined = io.reactivex.i.d(pinState, activeVin, new q0_2<>(updates, dispatchFunction),
                            new ToggleLoggingConsumer(0));
                    final DispatchConsumer dispatchConsumer = new DispatchConsumer(19, pelteVoView);
                    final io.reactivex.internal.functions.a_2.m_2 emptyConsumer = io.reactivex.internal.functions.a_2.d;
                    final io.reactivex.internal.functions.a_2.l_2 emptyAction = io.reactivex.internal.functions.a_2.c;
                    // The chain gets uiScheduler through J, then 500 ms with computationScheduler
                    // through n, and r turns it into the Single named firstState.
                    final Single firstState = new p_2<>(combined, dispatchConsumer, emptyConsumer, emptyAction)
                            .J(pelteVoPresenter.uiScheduler)
                            .n(500L, TimeUnit.MILLISECONDS, pelteVoPresenter.computationScheduler)
                            .r();
                    final io.reactivex.functions.Function resultMapper = new ResultMapper(1, pelteVoPresenter, pelteVoView);
                    // Subscribing here starts the whole chain as a side effect of accept. The
                    // Single's value goes through ResultMapper 1, which holds the presenter and
                    // the view.
                    new io.reactivex.internal.operators.single.j_2<>(firstState, resultMapper).subscribe(new RxFunctionAdapter(9));
                } else {
                    // showPinEntry is called before any stream is built or subscribed.
                    pelteVoView.showPinEntry();
                    final w_2 pinState = pelteVoPresenter.pinRepository.observePin();
                    final Observable pinEntered = pelteVoView.pinEntered();
                    final ValueMapper valueMapper = new ValueMapper(12);
                    // PINs typed in the view, mapped by ValueMapper 12, are merged with the
                    // repository's PIN stream. The merged stream then passes through o1_2 and
                    // through w_2 with RemoteResultMapper 5.
                    final Observable merged = io.reactivex.i.y(pinState, new q0_2<>(pinEntered, valueMapper));
                    final o1_2 distinct = new o1_2<>(merged);
                    final RemoteResultMapper resultMapper = new RemoteResultMapper(5);
                    final io.reactivex.i validated = new w_2<>(distinct, resultMapper).C(pelteVoPresenter.uiScheduler);
                    final Observable<String> activeVin = pelteVoPresenter.vehicleRepository.observeActiveVinChanged();
                    final q0_2 updates = pelteVoPresenter.pelteVoRepository.statusObservable();
                    final StateMapper stateMapper = new StateMapper(8);
                    // The resulting PIN stream is joined through T with active-VIN changes and
                    // with status updates mapped by StateMapper 8, again using
                    // ToggleLoggingConsumer 0.
                    final x1_2 latest = validated.T(activeVin, new q0_2<>(updates, stateMapper), new ToggleLoggingConsumer(0));
                    final ViewConsumer viewConsumer = new ViewConsumer(17, pelteVoView);
                    final io.reactivex.internal.functions.a_2.m_2 emptyConsumer = io.reactivex.internal.functions.a_2.d;
                    final io.reactivex.internal.functions.a_2.l_2 emptyAction = io.reactivex.internal.functions.a_2.c;
                    final Single firstState = new p_2<>(latest, viewConsumer, emptyConsumer, emptyAction)
                            .J(pelteVoPresenter.uiScheduler)
                            .n(500L, TimeUnit.MILLISECONDS, pelteVoPresenter.computationScheduler)
                            .r();
                    final ResponseMapper responseMapper = new ResponseMapper(2, pelteVoPresenter, pelteVoView);
                    // Same shape as the stored-PIN path, except that the view is fed through
                    // ViewConsumer 17 and the final value through ResponseMapper 2, subscribed
                    // with ActionHandler 23.
                    new io.reactivex.internal.operators.single.j_2<>(firstState, responseMapper).subscribe(new ActionHandler(23));
                }
                return;
            }
            case 6: {
                final TelbeRioPresenter.TelbeRioView telbeRioView = (TelbeRioPresenter.TelbeRioView) this.first;
                // The incoming value and second are ignored; every call marks the information as
                // unavailable.
                telbeRioView.setInformationAvailable(false);
                return;
            }
            case 7: {
                final NoVehiclesPresenter obj2 = (NoVehiclesPresenter) this.first;
                final NoVehiclesPresenter.NoVehiclesView noVehiclesView = (NoVehiclesPresenter.NoVehiclesView) this.second;
                final List list2 = (List) o;
                final Event adtsExpiredVhsVehiclesCount = Event.ADTS_EXPIRED_VHS_VEHICLES_COUNT_NO_VEHICLES;
                final ArrayList list3 = new ArrayList<>();
                final Iterator iterator4 = list2.iterator();
                while (iterator4.hasNext()) {
                    final Object next = iterator4.next();
                    // Counts only vehicles whose hasLiveVhsSubscription is false. For example,
                    // three inactive vehicles of which one still has a live subscription give a
                    // value of 2.
                    if (!((InactiveVehicleProvider.InactiveVehicleInfo) next).hasLiveVhsSubscription) {
                        list3.add(next);
                    }
                }
                // The count must be set on the event before track is called with it.
                adtsExpiredVhsVehiclesCount.setValue(list3.size());
                obj2.analytics.track(adtsExpiredVhsVehiclesCount);
                // pendingVehiclesSubject receives TRUE through g before any view update.
                obj2.pendingVehiclesSubject.g(Boolean.TRUE);
                noVehiclesView.hideGreeting();
                // The view gets the full list, not the filtered one, so vehicles with a live
                // subscription are still shown; the filter only affects the analytics count.
                noVehiclesView.showInactiveVehicles(list2);
                return;
            }
            case 8: {
                final NortaTiaPresenter nortaTiaPresenter = (NortaTiaPresenter) this.first;
                final NortaTiaPresenter.NortaTiaView nortaTiaView = (NortaTiaPresenter.NortaTiaView) this.second;
                final NortaTiaPresenter.VehicleInfo vehicleInfo = (NortaTiaPresenter.VehicleInfo) o;
                final Range range = vehicleInfo.status.getRange();
                final UserInfo userInfo = vehicleInfo.userInfo;
                final Charge charge = vehicleInfo.status.getCharge();
                // Units come from the user's preference string. b below is true only for
                // Distance.KM, and every range text then takes metric values when b is true and
                // imperial values otherwise.
                final Distance distance = Distance.fromString(userInfo.getUserPreferences().getUnitsOfMeasurement());
                // The icon and vehicle are set and hideRetry is called for every vehicle type
                // before the type-specific branch; BEV later calls showRetry.
                nortaTiaView.setIcon(nortaTiaPresenter.settingsStore.toCarImage(vehicleInfo.vehicleModel).carImageId);
                nortaTiaView.setVehicle(vehicleInfo.vehicleModel);
                nortaTiaView.hideRetry();
                final VehicleType vehicleType = vehicleInfo.vehicleType;
                final boolean b = distance == Distance.KM;
                // BEV, PHEV and ICE each fill different parts of the view. Any other type skips
                // this block but still reaches the charge-state handling below.
                switch (vehicleType) {
                    case BEV: {
                        nortaTiaView.navigateBack();
                        nortaTiaView.hideCharging();
                        nortaTiaView.showRetry();
                        final SpannableStringBuilder string4;
                        // When range is null or not valid for battery range, the same builder is
                        // called with a null value and the unit string in place of a number.
                        if (range != null && range.isValidForBatteryRange(b)) {
                            final VehicleType type = VehicleType.BEV;
                            string4 = nortaTiaPresenter.buildRangeText(
                                    String.valueOf(b ? range.getMetricValue(type) : range.getImperialValue(type)),
                                    nortaTiaPresenter.resources.getString(distance.getSingularDistanceUnitId()));
                        } else {
                            string4 = nortaTiaPresenter.buildRangeText(null,
                                    nortaTiaPresenter.resources.getString(distance.getSingularDistanceUnitId()));
                        }
                        nortaTiaView.setNoteText(string4);
                        String batteryText = null;
                        // The battery percent is set only for a valid charge level. The text is
                        // still built, with null, when the level is invalid or getBatteryLevel
                        // returns null, so the label receives a text in every case.
                        if (range != null && range.isChargeLevelValid()) {
                            nortaTiaView.setBatteryPercent(range.getValidChargeLevel());
                            final Integer batteryLevel = range.getBatteryLevel();
                            if (batteryLevel != null) {
                                batteryText = String.valueOf(batteryLevel);
                            }
                        }
                        // The battery text is built with the literal % sign as its unit.
                        nortaTiaView.setBatteryLevelText(nortaTiaPresenter.buildRangeText(batteryText, "%"));
                        break;
                    }
                    case PHEV: {
                        nortaTiaView.showUnits();
                        nortaTiaView.hideCharging();
                        nortaTiaView.showChargeDetail();
                        final SpannableStringBuilder string7;
                        // The EV range line uses the total-range check for the actual vehicle
                        // type, while the charge line below uses the battery-range check. The two
                        // can disagree, giving a number on one line and null on the other.
                        if (range != null && range.isValidForTotalRange(vehicleType, b)) {
                            string7 = nortaTiaPresenter.buildDistanceText(
                                    b ? range.getMetricValue(vehicleType) : range.getImperialValue(vehicleType), distance);
                        } else {
                            string7 = nortaTiaPresenter.buildDistanceText(null, distance);
                        }
                        nortaTiaView.setEvRange(string7);
                        final SpannableStringBuilder string8;
                        // buildRangeAndChargeText takes distance and charge level separately. The
                        // distance is null when the battery range is invalid, and the level is
                        // null when the charge level is invalid, so each part falls back on its
                        // own. A null range nulls both.
                        if (range != null) {
                            if (range.isValidForBatteryRange(b)) {
                                string8 = nortaTiaPresenter.buildRangeAndChargeText(
                                        b ? range.getBatteryKm() : range.getBatteryMiles(),
                                        range.isChargeLevelValid() ? range.getBatteryLevel() : null, distance);
                            } else {
                                string8 = nortaTiaPresenter.buildRangeAndChargeText(null,
                                        range.isChargeLevelValid() ? range.getBatteryLevel() : null, distance);
                            }
                        } else {
                            string8 = nortaTiaPresenter.buildRangeAndChargeText(null, null, distance);
                        }
                        nortaTiaView.setTimeToCharge(string8);
                        if (range != null && range.isChargeLevelValid()) {
                            nortaTiaView.setBatteryPercent(range.getValidChargeLevel());
                        }
                        final SpannableStringBuilder string9;
                        // The fuel text needs both a non-null fuel percent and isFuelLevelValid;
                        // failing either passes null.
                        if (range != null && range.getFuelLevelPercent() != null && range.isFuelLevelValid()) {
                            string9 = nortaTiaPresenter.buildFuelText(range.getFuelLevelPercent());
                        } else {
                            string9 = nortaTiaPresenter.buildFuelText(null);
                        }
                        nortaTiaView.setFooterText(string9);
                        break;
                    }
                    case ICE: {
                        nortaTiaView.navigateBack();
                        nortaTiaView.showUnits();
                        nortaTiaView.hideRange();
                        final SpannableStringBuilder string5;
                        // A null range and a range invalid for ICE total range both produce the
                        // same null-valued text with the unit.
                        if (range != null) {
                            final VehicleType type = VehicleType.ICE;
                            if (range.isValidForTotalRange(type, b)) {
                                string5 = nortaTiaPresenter.buildRangeText(
                                        String.valueOf(b ? range.getMetricValue(type) : range.getImperialValue(type)),
                                        nortaTiaPresenter.resources.getString(distance.getSingularDistanceUnitId()));
                            } else {
                                string5 = nortaTiaPresenter.buildRangeText(null,
                                        nortaTiaPresenter.resources.getString(distance.getSingularDistanceUnitId()));
                            }
                        } else {
                            string5 = nortaTiaPresenter.buildRangeText(null,
                                    nortaTiaPresenter.resources.getString(distance.getSingularDistanceUnitId()));
                        }
                        nortaTiaView.setUnitsText(string5);
                        final SpannableStringBuilder string6;
                        if (range != null && range.isFuelLevelValid()) {
                            // The fuel percent string is parsed to an int for setColor only after
                            // isFuelLevelValid returns true; otherwise setColor gets 0.
                            nortaTiaView.setColor(Integer.parseInt(range.getFuelLevelPercent()));
                            string6 = nortaTiaPresenter.buildRangeText(range.getFuelLevelPercent(), "%");
                        } else {
                            nortaTiaView.setColor(0);
                            string6 = nortaTiaPresenter.buildRangeText(null, "%");
                        }
                        nortaTiaView.setRangeText(string6);
                        break;
                    }
                    default:
                        break;
                }
                // ICE vehicles only hide the charge status. Every other type, including types not
                // handled above, goes through the charge-state mapping and the plug indicator.
                if (vehicleType == VehicleType.ICE) {
                    nortaTiaView.hideChargeStatus();
                } else {
                    final ChargeRateSetting chargeRateSetting = vehicleInfo.chargeSettings;
                    // Reduce charging method and status to a single display state
                    String chargeState;
                    // electricOnly takes priority over the charge data: it forces the belrevan
                    // state without reading charge at all.
                    if (vehicleInfo.electricOnly) {
                        chargeState = "belrevan";
                    } else {
                        // The charging method picks the group, and the charging status refines it.
                        // For example, method NOTCONNECTED with status UNKNOWN gives
                        // connectionUnknown, with FAULT gives unknownFault, and with any other
                        // status gives notConnected.
                        final String chargingMethod = charge.getChargingMethod();
                        switch (chargingMethod) {
                            case "NOTCONNECTED": {
                                final String chargingStatus = charge.getChargingStatus();
                                if (!chargingStatus.equals("FAULT")) {
                                    if (!chargingStatus.equals("UNKNOWN")) {
                                        chargeState = "notConnected";
                                    } else {
                                        chargeState = "connectionUnknown";
                                    }
                                } else {
                                    chargeState = "unknownFault";
                                }
                                break;
                            }
                            // With a wired connection, each status maps to its own state.
                            // FULLYCHARGED and BULKCHARGED both count as complete, and
                            // DELAY_INITIALIZATION and INITIALIZATION both count as initialising.
                            // A NOTCONNECTED status while wired becomes connected, and any status
                            // not listed becomes unknown.
                            case "WIRED": {
                                final String chargingStatus = charge.getChargingStatus();
                                switch (chargingStatus) {
                                    case "CHARGING":
                                        chargeState = "charging";
                                        break;
                                    case "FULLYCHARGED":
                                    case "BULKCHARGED":
                                        chargeState = "chargeComplete";
                                        break;
                                    case "DELAY_INITIALIZATION":
                                    case "INITIALIZATION":
                                        chargeState = "initialising";
                                        break;
                                    case "PAUSED":
                                        chargeState = "chargingPaused";
                                        break;
                                    case "NOTCONNECTED":
                                        chargeState = "connected";
                                        break;
                                    case "FAULT":
                                        chargeState = "chargingFault";
                                        break;
                                    case "UNKNOWN":
                                        chargeState = "connectedUnknown";
                                        break;
                                    case "WAITINGTOCHARGE":
                                        chargeState = "waitingToCharge";
                                        break;
                                    default:
                                        chargeState = "unknown";
                                        break;
                                }
                                break;
                            }
                            // An UNKNOWN method still separates out a FAULT status. equals is
                            // called on the literal, so a null status here gives unknown.
                            case "UNKNOWN":
                                if ("FAULT".equals(charge.getChargingStatus())) {
                                    chargeState = "unknownFault";
                                } else {
                                    chargeState = "unknown";
                                }
                                break;
                            // Any other method string maps to unknown.
                            default:
                                chargeState = "unknown";
                                break;
                        }
                    }
                    // The states connectionUnknown, notConnected and connectedUnknown read range
                    // only when it is non-null, as the type-specific code above does.
                    switch (chargeState) {
                        // connectionUnknown with a valid charge level only hides the units;
                        // without one, it dismisses the dialog, the same as unknown.
                        case "connectionUnknown":
                            if (range != null && range.isChargeLevelValid()) {
                                nortaTiaView.hideUnits();
                                break;
                            }
                            nortaTiaView.dismissDialog();
                            break;
                        case "unknownFault":
                        case "unknown":
                            nortaTiaView.dismissDialog();
                            break;
                        case "belrevan":
                            nortaTiaView.clearFields();
                            break;
                        case "waitingToCharge":
                            nortaTiaView.showSpinner();
                            break;
                        case "connected":
                            nortaTiaView.hideError();
                            break;
                        // Low-state messages depend on vehicle type. With a null range, no low
                        // state is assumed and the status text is hidden.
                        case "notConnected":
                            switch (vehicleType) {
                                case BEV:
                                    if (range != null && range.isBatteryLow()) {
                                        nortaTiaView.setSecondaryText(nortaTiaPresenter.buildChargeSoonText(
                                                nortaTiaPresenter.resources.getString(R.string.charge_details_subtitle_low_battery)));
                                        break;
                                    }
                                    nortaTiaView.hideStatusText();
                                    break;
                                case PHEV:
                                    // The both-low case is tested first, because otherwise the
                                    // battery-only check would match and the combined message
                                    // would never be shown. Each of the three messages goes to a
                                    // different view method.
                                    if (range != null && range.isBatteryLow() && range.isFuelLow()) {
                                        nortaTiaView.setStatusText(nortaTiaPresenter.buildChargeSoonText(
                                                nortaTiaPresenter.resources.getString(R.string.charge_details_phev_subtitle_low_battery_low_fuel)));
                                        break;
                                    }
                                    if (range != null && range.isBatteryLow()) {
                                        nortaTiaView.setSecondaryText(nortaTiaPresenter.buildChargeSoonText(
                                                nortaTiaPresenter.resources.getString(R.string.charge_details_subtitle_low_battery)));
                                        break;
                                    }
                                    if (range != null && range.isFuelLow()) {
                                        nortaTiaView.setFooterNote(nortaTiaPresenter.buildChargeSoonText(
                                                nortaTiaPresenter.resources.getString(R.string.charge_details_phev_subtitle_low_fuel)));
                                        break;
                                    }
                                    nortaTiaView.hideStatusText();
                                    break;
                                // Only BEV and PHEV are expected here; any other non-ICE type only
                                // logs a warning and leaves the status text untouched.
                                default: {
                                    final String message = "Unexpected vehicle type for Charge Details " + vehicleType;
                                    AppLogger.logger.logWarning(message, new Object[0]);
                                    break;
                                }
                            }
                            break;
                        case "initialising":
                            nortaTiaView.showPending();
                            break;
                        case "chargingPaused":
                            nortaTiaView.showError();
                            break;
                        case "chargeComplete":
                            nortaTiaView.showChargeComplete();
                            break;
                        case "chargingFault":
                            nortaTiaView.showChargingFault();
                            break;
                        // Builds one text from two optional parts: the time remaining, shown bold
                        // and followed by its subtitle in normal style, and the charge rate. The
                        // comma joins them only when both are present, and an empty text is set
                        // when neither is.
                        case "charging": {
                            nortaTiaView.hideWarning();
                            final Integer minutesToFullyCharged = charge.getMinutesToFullyCharged();
                            // A null result from formatTimeRemaining drops the whole time part
                            // below.
                            final String timeRemaining = TimeUtils.formatTimeRemaining(nortaTiaPresenter.resources, minutesToFullyCharged);
                            final String rateText;
                            // The rate is shown only when a rate setting exists and its unit is
                            // valid; otherwise rateText stays null.
                            if (chargeRateSetting != null && chargeRateSetting.unit.isValid()) {
                                final String unit = nortaTiaPresenter.resources.getString(chargeRateSetting.unit.getUnitId());
                                final StringBuilder sb = new StringBuilder();
                                final String rateValue;
                                if (chargeRateSetting.unit.isValid()) {
                                    final double rate = chargeRateSetting.rate;
                                    // Rates below 1 are shown as "<1"; other rates are truncated,
                                    // not rounded. For example, 0.4 gives "<1" and 7.9 gives "7".
                                    // The result is then "7" plus a space plus the unit string.
                                    rateValue = rate < 1.0 ? "<1" : Integer.toString((int) rate);
                                } else {
                                    rateValue = null;
                                }
                                rateText = sb.append(rateValue).append(" ").append(unit).toString();
                            } else {
                                rateText = null;
                            }
                            final SpannableStringBuilder distanceText = new SpannableStringBuilder();
                            if (timeRemaining != null) {
                                final String string11 = nortaTiaPresenter.resources.getString(R.string.charge_details_subtitle_time_remaining);
                                distanceText.append(timeRemaining,
                                        nortaTiaPresenter.resources.createTextAppearanceSpan(R.style.ChargeStatusBold), 33)
                                        .append(StringFormatter.concat(" ", string11),
                                        nortaTiaPresenter.resources.createTextAppearanceSpan(R.style.ChargeStatusNormal), 33);
                            }
                            if (rateText != null && timeRemaining != null) {
                                distanceText.append(", ", nortaTiaPresenter.resources.createTextAppearanceSpan(R.style.ChargeStatusNormal), 33);
                            }
                            if (rateText != null) {
                                String string12 = nortaTiaPresenter.resources.getString(R.string.charge_details_subtitle_charging_rate_h);
                                // When the rate follows the time part, the whole template string
                                // is lowercased first; on its own, it keeps its case.
                                if (timeRemaining != null) {
                                    string12 = string12.toLowerCase();
                                }
                                // Example: if the text already holds 20 characters and the
                                // placeholder sits at index 5 of the template, start is 25. The
                                // bold span then runs from there to the end of the appended text,
                                // including any template text after the placeholder.
                                final int length = distanceText.length();
                                // The bold span starts where the rate placeholder is substituted
                                final int start = string12.indexOf("%1$s") + length;
                                distanceText.append(String.format(string12, rateText))
                                        .setSpan(nortaTiaPresenter.resources.createTextAppearanceSpan(R.style.ChargeStatusBold),
                                        start, distanceText.length(), 33);
                            }
                            nortaTiaView.setChargingText(distanceText);
                            break;
                        }
                        case "connectedUnknown":
                            // With a valid charge level, the header shows the charging-unknown
                            // string in its own style; otherwise the dialog is dismissed, as for
                            // unknown.
                            if (range != null && range.isChargeLevelValid()) {
                                final String string13 = nortaTiaPresenter.resources.getString(R.string.charge_details_subtitle_charging_unkown);
                                nortaTiaView.setHeaderText(new SpannableStringBuilder()
                                        .append(string13, nortaTiaPresenter.resources.createTextAppearanceSpan(R.style.ChargeStatusUnknown), 33));
                                break;
                            }
                            nortaTiaView.dismissDialog();
                            break;
                        default:
                            break;
                    }
                    // The plug indicator is decided separately from the state above. CHARGING,
                    // INITIALIZATION and WAITINGTOCHARGE show loading and return; any other status
                    // shows plugged in when the method is WIRED. DELAY_INITIALIZATION is not in
                    // the first group, so a wired vehicle in that status shows plugged in rather
                    // than loading.
                    if (charge != null) {
                        final String chargingStatus = charge.getChargingStatus();
                        switch (chargingStatus) {
                            case "CHARGING":
                            case "INITIALIZATION":
                            case "WAITINGTOCHARGE":
                                nortaTiaView.showLoading();
                                return;
                            default:
                                if ("WIRED".equals(charge.getChargingMethod())) {
                                    nortaTiaView.showPluggedIn();
                                    return;
                                }
                                break;
                        }
                    }
                    // Reached when charge is null, or when the status is not one of the three
                    // loading ones and the method is not WIRED.
                    nortaTiaView.showUnplugged();
                }
                return;
            }
            case 9: {
                final RemotePresenter remotePresenter = (RemotePresenter) this.first;
                final RemotePresenter.RemoteView2 remoteView2 = (RemotePresenter.RemoteView2) this.second;
                final VehicleViewState vehicleViewState = (VehicleViewState) o;
                final ScreenNavigator navigator;
                final Screen screen;
                // Each state calls one view method. Only REMOTE_WARNINGS and PIN_ENTRY then also
                // navigate, to the screen of the same name. Every other state returns right away,
                // and a state not listed does nothing.
                switch (vehicleViewState) {
                    case VEHICLE_NETWORK_ERROR:
                        remoteView2.showLocked();
                        return;
                    case UNKNOWN_ERROR:
                        remoteView2.hideError();
                        return;
                    case VEHICLE_ASLEEP:
                        remoteView2.showDisconnected();
                        return;
                    case BEING_DRIVEN:
                        remoteView2.showVehicleMoving();
                        return;
                    case SERVICE_MODE:
                        remoteView2.showEmpty();
                        return;
                    case GUARDIAN_MODE:
                        remoteView2.showSpinner();
                        return;
                    case REMOTE_WARNINGS:
                        remoteView2.hideSpinner();
                        navigator = remotePresenter.navigator;
                        screen = Screen.REMOTE_WARNINGS;
                        break;
                    case PIN_ENTRY:
                        remoteView2.showConnected();
                        navigator = remotePresenter.navigator;
                        screen = Screen.PIN_ENTRY;
                        break;
                    case REMOTE_FUNCTIONS:
                        remoteView2.showUnlocked();
                        return;
                    default:
                        return;
                }
                navigator.navigateTo(screen);
                return;
            }
            case 10: {
                final VehiclePositionPresenter vehiclePositionPresenter = (VehiclePositionPresenter) this.first;
                final VehiclePositionPresenter.View2 view = (VehiclePositionPresenter.View2) this.second;
                final WeatherInfo weatherInfo = (WeatherInfo) o;
                // The weather icon id is looked up as an icon resource through WeatherIcons. The
                // text fills the template with the temperature first and, second, the Celsius or
                // Fahrenheit unit string chosen by isCelsius.
                final int iconResByWeatherIconId = WeatherIcons.getIconResByWeatherIconId(weatherInfo.weatherIconId);
                final String string10 = vehiclePositionPresenter.parkedLocationStore.getString(R.string.weather_temperature_template);
                final Object[] array = new Object[2];
                array[0] = weatherInfo.temperature;
                array[1] = weatherInfo.isCelsius
                        ? vehiclePositionPresenter.parkedLocationStore.getString(R.string.weather_temperature_celsius)
                        : vehiclePositionPresenter.parkedLocationStore.getString(R.string.weather_temperature_fahrenheit);
                view.showWeather(iconResByWeatherIconId, String.format(string10, array));
                return;
            }
            case 11: {
                final ClimateSettingsPresenter climateSettingsPresenter = (ClimateSettingsPresenter) this.first;
                final ClimateSettingsPresenter.ClimateSettingsView climateSettingsView = (ClimateSettingsPresenter.ClimateSettingsView) this.second;
                final Throwable t = (Throwable) o;
                // The error is logged, a failure event is tracked and loading is hidden; this
                // branch shows the view no error message.
                AppLogger.logger.logError(t);
                climateSettingsPresenter.analytics.track(Event.SAVE_COMMUNICATION_PREFERENCES_FAILED);
                climateSettingsView.hideLoading();
                return;
            }
            case 12: {
                // first is not read here; the string received is shown as the reference id.
                final FeedbackPresenter.FeedbackView feedbackView = (FeedbackPresenter.FeedbackView) this.second;
                final String s2 = (String) o;
                feedbackView.showReferenceId(s2);
                return;
            }
            case 13: {
                final NewFeatureOnboardingPresenter newFeatureOnboardingPresenter = (NewFeatureOnboardingPresenter) this.first;
                final NewFeatureOnboardingPresenter.NewFeatureOnboardingView newFeatureOnboardingView =
                        (NewFeatureOnboardingPresenter.NewFeatureOnboardingView) this.second;
                // Tracks the finish event, then closes the view; the received value is ignored.
                newFeatureOnboardingPresenter.analytics.track(Event.ONBOARDING_FINISH);
                newFeatureOnboardingView.close();
                return;
            }
            case 14: {
                final ChangePinActivity changePinActivity = (ChangePinActivity) this.first;
                final MenuItem menuItem = (MenuItem) this.second;
                final ChangePinPresenter.MenuState menuState = (ChangePinPresenter.MenuState) o;
                // Icon alpha comes from integer resources: 40 percent for DISABLED and 100 percent
                // for ENABLED. ENABLED also clears any action view set on the item. GONE only
                // hides the item and leaves its enabled flag and alpha as they were.
                switch (menuState) {
                    case DISABLED:
                        menuItem.setEnabled(false);
                        menuItem.getIcon().setAlpha(changePinActivity.getResources().getInteger(R.integer.alpha_40_percent));
                        break;
                    case ENABLED:
                        menuItem.setEnabled(true);
                        menuItem.getIcon().setAlpha(changePinActivity.getResources().getInteger(R.integer.alpha_100_percent));
                        menuItem.setActionView(null);
                        break;
                    case GONE:
                        menuItem.setVisible(false);
                        break;
                    default:
                        break;
                }
                return;
            }
            case 15: {
                final ChangePinPresenter changePinPresenter = (ChangePinPresenter) this.first;
                final ChangePinPresenter.ChangePinScreen changePinScreen = (ChangePinPresenter.ChangePinScreen) this.second;
                // The screen is told to show its next step before navigation to
                // CHANGE_PIN_NEW_CONFIRM; the received value is ignored.
                changePinScreen.showNextScreen();
                changePinPresenter.profileRepository.navigateTo(Screen.CHANGE_PIN_NEW_CONFIRM);
                return;
            }
            default: {
                final ResetPasswordPresenter resetPasswordPresenter = (ResetPasswordPresenter) this.first;
                final ResetPasswordPresenter.ResetPasswordView resetPasswordView = (ResetPasswordPresenter.ResetPasswordView) this.second;
                final String s4 = (String) o;
                // Only a mismatch is reported. A matching address does nothing here, and no
                // earlier error is cleared by this branch.
                if (!resetPasswordPresenter.emailStore.matches(s4)) {
                    resetPasswordView.showEmailError();
                }
                return;
            }
        }
    }

    @Override
    public boolean test(final Object o) {
        // b starts true, and each branch only ever sets it to false.
        boolean b = true;
        switch (this.selector) {
            // The received value is ignored; the answer depends only on the screen captured in
            // second. It is false for LANDING, LOADING, SIGN_IN, SUBSCRIPTION_DETAIL and
            // SUBSCRIPTIONS and true for every other screen.
            case 2: {
                final Screen screen = (Screen) this.second;
                if (Screen.LANDING == screen || Screen.LOADING == screen || Screen.SIGN_IN == screen
                        || Screen.SUBSCRIPTION_DETAIL == screen || Screen.SUBSCRIPTIONS == screen) {
                    b = false;
                }
                return b;
            }
            default: {
                // The received object must be a SubscriptionPackageModel. The reference time is
                // the one captured when this callback was created, not the time at which test
                // runs.
                final LocalDateTime localDateTime = (LocalDateTime) this.second;
                final SubscriptionPackageModel subscriptionPackageModel = (SubscriptionPackageModel) o;
                // Keeps a package only when its expiry date, measured against the captured time,
                // gives EXPIRES_SOON; any other status returns false.
                if (ExpiryStatusCalculator.calculateStatus(subscriptionPackageModel.expiryDate, localDateTime) != ExpiryStatus.EXPIRES_SOON) {
                    b = false;
                }
                return b;
            }
        }
    }
}
