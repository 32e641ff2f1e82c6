/*
 * Maps one reactive item either to a value or to a new stream for many unrelated pipelines, with
 * the case chosen by the index stored at construction. Each case casts target to the collaborator
 * it expects and the incoming item to its own type. It then computes a plain result (a Boolean, a
 * Pair, a connectivity status) or returns an Observable or Single built from repositories and use
 * cases. No case writes to this object's fields, so the contract is only that index, target and
 * item type match; a mismatch surfaces as a ClassCastException inside apply().
 */
package account;

import analytics.AnalyticsFunctions;

import app.aqi.AqiMarketStatusUseCase;

import app.biometrics3.BiometricRepository;
import app.biometrics3.PinRepository;

import app.ixdator.VehicleCapabilityUseCase;

import app.climate.usecase.ClimateSelectionUseCase;

import collections.CollectionUtils;
import kotlin.collections.CollectionsKt;

import combiners.ClimateListMapper;

import com.prireto.jaguar.api.cvp.CvpMapper;
import com.prireto.jaguar.api.peltevo.PelteVoStatus;
import com.prireto.jaguar.api.peltevo.Status;
import com.prireto.jaguar.api.onboarding.ConfigurableOnboardingItem;
import com.prireto.jaguar.api.onboarding.GuideLinkTemplate;
import com.prireto.jaguar.api.toggle.params.SwitchVersionToggleParameters;
import com.prireto.jaguar.api.user.UserInfo;
import com.prireto.jaguar.api.vehicle.VehicleRepository;
import com.prireto.jaguar.api.vehicle.VehicleType;
import com.prireto.jaguar.api.vehicle.status.VehicleStatus;
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceName;
import com.prireto.jaguar.api.vehicle.vehicleAttributes.VehicleAttributes;
import com.prireto.jaguar.feature.more.fingerprint.FingerprintPresenter;
import com.prireto.jaguar.feature.pin.changepin.ChangePinPresenter;
import com.prireto.jaguar.feature.schedules.domain.model.ixdator.IxdaTor;
import com.prireto.jaguar.usecase.DataTransferringUseCase;

import app.compat.ViewFinder;

import departure.IxdaTorAction;

import app.dranovo.IxdaTorPresenter;

import functions.Function1;


import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.observable.a0_2;
import io.reactivex.internal.operators.observable.o1_2;
import io.reactivex.internal.operators.observable.q0_2;
import io.reactivex.internal.operators.single.SingleTimer;
import io.reactivex.internal.operators.single.j_2;
import io.reactivex.internal.operators.single.p_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.TimeUnit;

import telberio.ToggleMappingFunctions;

import jvm.Intrinsics;

import kotlin.Pair;

import mappers.ValueMapper;

import app.mapping.ResultMapper;
import mapping.FieldMapper;

import app.cards.NewFeatureOnboardingPresenter;
import app.onboarding2.DispatchingFunction;

import app.onboarding2.HowToGuideMapper;
import onboarding.MarketUseCase;

import org.joda.time.Duration;
import org.joda.time.LocalDateTime;
import org.joda.time.Minutes;

import pin.PinResultMapper;

import remote.RemoteCombiner;
import app.remote2.RemoteMapper;
import app.remote2.RemoteResultFunction;

import app.schedule.DepartureScheduleSource;

import climate2.SelectClimateAction;

import app.di.feature.SignOutPresenter;

import feature.subscriptions.list.PackagesViewModel;

import switching.ERSAction;

import schedule.AvailableDepartureTypes;

import app.main2.AuthFeatureToggleUseCase;
import app.main2.BatteryLevelState;
import usecases.CapabilityMapper;
import app.main2.ChargeProfileState;
import app.main2.PrivacyPolicyDueUseCase;
import app.main2.ResultMapper2;
import app.main2.VehicleStatusCombiner;
import app.main2.VehicleStatusZipper;

public class MappingFunction implements Function {

    // Selects which body apply() runs.
    public final int index;
    /**
     * Collaborator the chosen case reads: a presenter, repository or use case for most indices, a
     * NewFeature for 24, a Function1 for the default branch; cases 26 and 27 never read it.
     */
    public final Object target;

    public MappingFunction(final int index, final Object target) {
        this.index = index;
        this.target = target;
    }

    // Cases that capture nothing.
    public MappingFunction(final int index) {
        // Leaves target null; cases 26 and 27 never read it, while most others dereference it at
        // once and would throw NullPointerException.
        this(index, null);
    }

    @Override
    public final Object apply(final Object o) {
        // Indices with no case of their own, such as 1, 4, 11, 13 and 25, also reach the default
        // branch, so MappingFunction(13, f) applies f to a PelteVoStatus.
        switch (this.index) {
            // Every index not listed below, negatives included, ends up here and treats target as
            // a Function1 over PelteVoStatus.
            default: {
                final Function1 function = (Function1) this.target;
                final PelteVoStatus status = (PelteVoStatus) o;
                // The result is cast to Status, so the function must return a Status or null;
                // anything else throws ClassCastException here.
                return (Status) function.invoke(status);
            }
            case 27: {
                // A guardian alert (schedule mode's) counts only while it is active.
                return ((guardian.alert.PelteVoAlert) o).status instanceof guardian.alert.AlertStatus.ActiveStatus;
            }
            case 26: {
                // The socket state joined with the push registration: connected and registered is
                // CONNECTED, anything else is RECONNECTING (NO_INTERNET is decided before this).
                return ((Boolean) o).booleanValue()
                        ? com.prireto.jaguar.usecase.ApplicationConnectivityStatus.CONNECTED
                        : com.prireto.jaguar.usecase.ApplicationConnectivityStatus.RECONNECTING;
            }
            case 24: {
                final ConfigurableOnboardingItem.NewFeature entity = (ConfigurableOnboardingItem.NewFeature) this.target;
                final Boolean enabled = (Boolean) o;
                // Pairs the captured feature with each incoming flag, so later stages get the
                // Boolean together with the feature it belongs to.
                return new Pair<>(entity, enabled);
            }
            case 23: {
                // Returns the repository's stream for the incoming String instead of a value;
                // cases 3, 18 and 20 follow the same shape with other repositories.
                return ((VehicleRepository) this.target).observeVehicleStatus((String) o);
            }
            case 22: {
                final VehicleCapabilityUseCase vehicleCapabilityUseCase = (VehicleCapabilityUseCase) this.target;
                final VehicleType vehicleType = (VehicleType) o;
                final Observable observable;
                // Compared with ==, so only BEV takes the constant branch with all three
                // AvailableDepartureTypes flags false; every other type, null included, builds the
                // three-source join.
                if (vehicleType == VehicleType.BEV) {
                    observable = io.reactivex.i.x(new AvailableDepartureTypes(false, false, false));
                } else {
                    final q0_2 types = new q0_2<>(vehicleCapabilityUseCase.vehicleTypeUseCase.execute(), new CapabilityMapper(5));
                    final Observable switched = vehicleCapabilityUseCase.vehicleTypeUseCase.observe().K(new ERSAction(18, vehicleCapabilityUseCase));
                    // The vehicle type mapped by CapabilityMapper(5), the observe() stream passed
                    // through ERSAction(18) and the cacDepartureAvailableUseCase result are joined
                    // by RemoteCombiner(1).
                    observable = io.reactivex.i.d(types, switched, vehicleCapabilityUseCase.cacDepartureAvailableUseCase.execute(), new RemoteCombiner(1)).p();
                }
                return observable;
            }
            case 21: {
                final ClimateSelectionUseCase climateSelectionUseCase = (ClimateSelectionUseCase) this.target;
                final List list = (List) o;
                final Observable<SelectClimateAction> selections = climateSelectionUseCase.inProgressService.C();
                final Observable<SelectClimateAction> options = climateSelectionUseCase.inProgressClimate.C();
                final io.reactivex.internal.operators.observable.m_2 settings = climateSelectionUseCase.selectClimateRepository.selectedClimateSubject.p();
                // The in-progress service and climate streams are joined with the selected-climate
                // subject, whose values ClimateListMapper(11) maps together with the incoming
                // list; ViewFinder is passed as the combiner.
                return io.reactivex.i.d(selections, options, new q0_2<>(settings, new ClimateListMapper(11, climateSelectionUseCase, list)), new ViewFinder());
            }
            case 20: {
                return ((AqiMarketStatusUseCase) this.target).subscriptionsRepository.packagesForVin((String) o);
            }
            case 19: {
                final Pair pair = (Pair) o;
                final SwitchVersionToggleParameters marketToggleParameters = (SwitchVersionToggleParameters) pair.getFirst();
                final UserInfo userInfo = (UserInfo) pair.getSecond();
                // Starts false, so a null market-availability block gives false.
                boolean available = false;
                if (marketToggleParameters.getMarketAvailability() != null) {
                    final SwitchVersionToggleParameters.Market account = marketToggleParameters.getMarketAvailability().getAccount();
                    final String homeMarket = userInfo.getHomeMarket();
                    // INCLUDE_ALL gives true before the home market is compared, and INVALID skips
                    // every check, leaving false.
                    if (account.getInclusionRule() == SwitchVersionToggleParameters.InclusionRule.INCLUDE_ALL) {
                        available = true;
                    } else if (account.getInclusionRule() != SwitchVersionToggleParameters.InclusionRule.INVALID) {
                        final Collection markets = account.getMarkets();
                        // With no markets listed, EXCLUDE excludes nobody and yields true, while
                        // INCLUDE or any other rule includes nobody and yields false.
                        if (markets == null || markets.isEmpty()) {
                            available = account.getInclusionRule() == SwitchVersionToggleParameters.InclusionRule.EXCLUDE;
                        } else {
                            // For markets [X, Y]: home market Y under INCLUDE gives true and under
                            // EXCLUDE false, while home market Z gives the reverse; a null home
                            // market matches only if the list holds null.
                            final boolean inMarkets = CollectionsKt.contains(account.getMarkets(), homeMarket);
                            final SwitchVersionToggleParameters.InclusionRule inclusionRule = account.getInclusionRule();
                            available = inMarkets
                                    ? inclusionRule == SwitchVersionToggleParameters.InclusionRule.INCLUDE
                                    : inclusionRule == SwitchVersionToggleParameters.InclusionRule.EXCLUDE;
                        }
                    }
                }
                return available;
            }
            case 18: {
                return ((BatteryLevelState) this.target).vehicleRepository.observeVehicleStatus((String) o);
            }
            case 17: {
                final AuthFeatureToggleUseCase authFeatureToggleUseCase = (AuthFeatureToggleUseCase) this.target;
                // Unboxing means a null toggle value throws NullPointerException before either
                // auth check runs.
                final Boolean authFeatureToggle = (Boolean) o;
                // All three must hold. Evaluation stops at the first false, so the session and
                // stored dynamic secret are not read when the toggle is off.
                return authFeatureToggle.booleanValue()
                        && authFeatureToggleUseCase.authRepository.getCurrentAuth() == null
                        && authFeatureToggleUseCase.authRepository.getDynamicSecretKey() != null;
            }
            case 16: {
                final PrivacyPolicyDueUseCase privacyPolicyDueUseCase = (PrivacyPolicyDueUseCase) this.target;
                final Long time = (Long) o;
                Minutes minutes = null;
                // A stored interval overrides the default window when fj.h_2.y returns a Number
                // for it; a missing key or a null result falls back to cacheDuration.
                final String interval = (String) privacyPolicyDueUseCase.privacyPolicyRepository.secureStorage.get(String.class, ".privacy_policy_update_time_interval");
                if (interval != null) {
                    final Number number = fj.h_2.y(interval);
                    if (number != null) {
                        // A stored 60 gives a 60-minute window; longValue() is taken, so any
                        // fractional part is dropped.
                        minutes = Duration.standardMinutes(number.longValue()).toStandardMinutes();
                    }
                }
                if (minutes == null) {
                    minutes = PrivacyPolicyDueUseCase.cacheDuration;
                }
                final Single single;
                // Joda's minutesBetween counts whole minutes, so 59.5 minutes elapsed against a
                // 60-minute window still counts as inside it. For a 60-minute window and a time 20
                // minutes ago, delay = 3,600,000 + time - now = 3,600,000 - 1,200,000 = 2,400,000
                // ms, so the timer ends with the window.
                if (Minutes.minutesBetween(new LocalDateTime(time.longValue()), LocalDateTime.now()).isLessThan(minutes)) {
                    final long delay = minutes.toStandardDuration().getMillis() + time - System.currentTimeMillis();
                    final TimeUnit milliseconds = TimeUnit.MILLISECONDS;
                    final Scheduler scheduler = privacyPolicyDueUseCase.scheduler;
                    if (milliseconds == null) {
                        throw new NullPointerException("unit is null");
                    }
                    // A use case without a scheduler fails here, with this message, as soon as the
                    // item is mapped.
                    if (scheduler == null) {
                        throw new NullPointerException("scheduler is null");
                    }
                    single = new p_2<>(new SingleTimer(delay, milliseconds, scheduler), new RemoteMapper(25));
                } else {
                    // Once the window has passed, the Single is built from Boolean.TRUE with no
                    // timer; a time 90 minutes old against a 60-minute window lands here.
                    single = io.reactivex.o.g(Boolean.TRUE);
                }
                return single;
            }
            case 15: {
                final VehicleStatusCombiner vehicleStatusCombiner = (VehicleStatusCombiner) this.target;
                final String vin = (String) o;
                Intrinsics.checkNotNullParameter(vehicleStatusCombiner, "this$0");
                Intrinsics.checkNotNullParameter(vin, "it");
                final Observable<VehicleStatus> observeVehicleStatus = vehicleStatusCombiner.vehicleRepository.observeVehicleStatus(vin);
                final Observable<VehicleType> execute = vehicleStatusCombiner.vehicleTypeUseCase.execute();
                final q0_2 userInfo = new q0_2<>(vehicleStatusCombiner.userInfoRepository.getUserInfo(), new RemoteMapper(24));
                final Observable switched = vehicleStatusCombiner.vehicleTypeUseCase.observe().K(new ERSAction(13, vehicleStatusCombiner));
                Intrinsics.checkNotNullExpressionValue(switched, "vehicleTypeUseCase.execu\u2026)\n            }\n        }");
                // Four sources are joined by VehicleStatusZipper: the status stream for the VIN,
                // the vehicle type, the user info mapped by RemoteMapper(24) and the observe()
                // stream passed through ERSAction(13).
                final Observable combined = io.reactivex.i.c(observeVehicleStatus, execute, userInfo, switched, new VehicleStatusZipper<>(vehicleStatusCombiner));
                Intrinsics.checkExpressionValueIsNotNull(combined, "Observable.combineLatest\u2026nction(t1, t2, t3, t4) })");
                return combined;
            }
            case 14: {
                final ChargeProfileState chargeProfileState = (ChargeProfileState) this.target;
                final String vin = (String) o;
                final Observable statuses = chargeProfileState.vehicleRepository.observeVehicleStatus(vin);
                final q0_2 mappedStatuses = new q0_2<>(statuses, new FieldMapper(1));
                final q0_2 userInfo = chargeProfileState.userInfoRepository.getUserInfo();
                // The user info passes through AnalyticsFunctions(28), ValueMapper(25),
                // ResultMapper2(0) and CvpMapper(26) in that order, each taking the previous
                // stage's output, before ToggleMappingFunctions joins it with the mapped status
                // stream and the chargeRateCache stream.
                final q0_2 firstMapped = new q0_2<>(userInfo, new AnalyticsFunctions(28));
                final q0_2 secondMapped = new q0_2<>(firstMapped, new ValueMapper(25));
                final q0_2 thirdMapped = new q0_2<>(secondMapped, new ResultMapper2(0));
                return io.reactivex.i.d(mappedStatuses, new q0_2<>(thirdMapped, new CvpMapper(26)), chargeProfileState.userInfoRepository.chargeRateCache.observe(), new ToggleMappingFunctions());
            }
            case 12: {
                final IxdaTorPresenter ixdaTorPresenter = (IxdaTorPresenter) this.target;
                final IxdaTorAction ixdaTorAction = (IxdaTorAction) o;
                Intrinsics.checkNotNullParameter(ixdaTorPresenter, "this$0");
                Intrinsics.checkNotNullParameter(ixdaTorAction, "setDepartureTimeAction");
                final Single result = ixdaTorPresenter.canCreateOrUpdateDepartureUseCase.execute(ixdaTorAction);
                // RemoteResultFunction(10) is built with the original action, so the mapping of
                // the use case's result still has that action at hand.
                return new p_2<>(result, new RemoteResultFunction(10, ixdaTorAction));
            }
            case 10: {
                final DepartureScheduleSource departureScheduleSource = (DepartureScheduleSource) this.target;
                final IxdaTor ixdaTor = (IxdaTor) o;
                Intrinsics.checkNotNullParameter(departureScheduleSource, "this$0");
                Intrinsics.checkNotNullParameter(ixdaTor, "timer");
                final Observable totalTime = departureScheduleSource.getTotalScheduleTimeUseCase.execute(ixdaTor.type);
                // MarketUseCase(7) is built with the timer, so the mapping applied to the
                // total-time stream has the schedule that produced it.
                return new q0_2<>(new o1_2<>(totalTime), new MarketUseCase(7, ixdaTor));
            }
            case 9: {
                final SignOutPresenter signOutPresenter = (SignOutPresenter) this.target;
                final Boolean trigger = (Boolean) o;
                Intrinsics.checkNotNullParameter(signOutPresenter, "this$0");
                Intrinsics.checkNotNullParameter(trigger, "it");
                // The Boolean is only a trigger: after its null check its value is never read, so
                // true and false both start DataTransferringUseCase with Action.START.
                return signOutPresenter.privacyPolicyInteractor.dataTransferringUseCase.execute(DataTransferringUseCase.Action.START);
            }
            case 8: {
                final ChangePinPresenter changePinPresenter = (ChangePinPresenter) this.target;
                final String input = (String) o;
                final io.reactivex.subjects.a_2 confirmPasswordSubject = changePinPresenter.confirmPasswordSubject;
                final ResultMapper confirmMapper = new ResultMapper(10, changePinPresenter, input);
                // The presenter and the current input are bound into ResultMapper(10), and a new
                // a0_2 over confirmPasswordSubject is built for every input.
                return new a0_2<>(confirmPasswordSubject, confirmMapper);
            }
            case 7: {
                final PinRepository pinRepository = (PinRepository) this.target;
                final PinRepository.PinAuthRequest pinAuthRequest = (PinRepository.PinAuthRequest) o;
                final VehicleRepository vehicleRepository = pinRepository.vehicleRepository;
                final String pin = pinAuthRequest.pin;
                final String pin2 = pinAuthRequest.authentication.getPin();
                final j_2 request = vehicleRepository.sendServiceRequest(pin, ServiceName.PROV, pin2);
                // The original request is bound into PinResultMapper(22), so the reply to the PROV
                // request is mapped with that request at hand.
                return new p_2<>(request, new PinResultMapper(22, pinAuthRequest));
            }
            case 6: {
                final BiometricRepository biometricRepository = (BiometricRepository) this.target;
                final Boolean enabled = (Boolean) o;
                // The incoming flag is ignored; every item maps to the same biometrics-enabled
                // stream.
                return biometricRepository.sensorStream.observeBiometricsEnabled();
            }
            case 5: {
                final NewFeatureOnboardingPresenter dispatchingFunction = (NewFeatureOnboardingPresenter) this.target;
                final Pair guidesWithAttributes = (Pair) o;
                Intrinsics.checkNotNullParameter(dispatchingFunction, "this$0");
                Intrinsics.checkNotNullParameter(guidesWithAttributes, "<name for destructuring parameter 0>");
                final List<ConfigurableOnboardingItem.NewFeature> list = (List<ConfigurableOnboardingItem.NewFeature>) guidesWithAttributes.getFirst();
                final VehicleAttributes vehicleAttributes = (VehicleAttributes) guidesWithAttributes.getSecond();
                final HowToGuideMapper guideMapper = dispatchingFunction.router;
                Intrinsics.checkNotNullExpressionValue(list, "newfeatures");
                Intrinsics.checkNotNullExpressionValue(vehicleAttributes, "attributes");
                final ArrayList list2 = new ArrayList(CollectionUtils.collectionSizeOrDefault(list, 10));
                // Every feature is copied into the new list in its original order, whether or not
                // its content is a GuideLinkTemplate.
                for (final ConfigurableOnboardingItem.NewFeature newFeature : list) {
                    if (newFeature.getContent() instanceof GuideLinkTemplate) {
                        final ConfigurableOnboardingItem.Guide resolvedGuide = ((GuideLinkTemplate) newFeature.getContent()).getResolvedGuide();
                        // A resolved guide that hasContent rejects for these attributes is cleared
                        // to null on the shared NewFeature content, so the input list sees the
                        // change too; three features with one rejected guide still give three
                        // items.
                        if (resolvedGuide != null && !guideMapper.hasContent(resolvedGuide, vehicleAttributes)) {
                            ((GuideLinkTemplate) newFeature.getContent()).setResolvedGuide(null);
                        }
                    }
                    list2.add(newFeature);
                }
                return new Pair<>(list2, vehicleAttributes);
            }
            case 3: {
                final PackagesViewModel packagesViewModel = (PackagesViewModel) this.target;
                final String vin = (String) o;
                Intrinsics.checkNotNullParameter(packagesViewModel, "this$0");
                Intrinsics.checkNotNullParameter(vin, "it");
                return packagesViewModel.vehicleRepository.observeVehicleAttributesForVin(vin);
            }
            case 2: {
                // The incoming item is ignored; each one yields the biometrics state stream
                // wrapped in o1_2.
                return new o1_2<>(((FingerprintPresenter) this.target).authRepo.observeBiometricsState());
            }
            case 0: {
                final DeleteAccountPresenter deleteAccountPresenter = (DeleteAccountPresenter) this.target;
                final String password = (String) o;
                Intrinsics.checkNotNullParameter(deleteAccountPresenter, "this$0");
                Intrinsics.checkNotNullParameter(password, "password");
                // Reached from DeleteAccountPresenter's password pipeline; the item must be the
                // entered password text, and the repository's result is returned for that pipeline
                // to carry on with.
                return deleteAccountPresenter.accountSecurityRepository.resetPassword(password);
            }
        }
    }
}
