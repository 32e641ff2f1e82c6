/*
 * Supplies one class whose instances act as RxJava functions, predicates and actions, and as
 * hit-test, click, timeout and response-mapping callbacks, for many presenters, use cases and
 * views. Each instance holds a branch number and one target object. Every call casts the target,
 * and usually the incoming value, to the types its branch expects and then runs that branch.
 * apply, test, onClick and run switch on caseIndex, while hitTest, mapResponses and onTimeout each
 * run one fixed behavior. Both fields are final and set only in the constructor.
 */
package app.remote2;

import analytics.LambdaDispatcher;
import animation.AnimationHolder;
import animation.HitTester;
import app.account.ui.AccountPresenter;
import app.auth.tokens.DispatchHandler;
import app.cac.CacRemoteSync;
import app.cac.CacRepositories;
import app.cac2.DispatchConsumer;
import app.dranovo.IxdaTorPresenter;
import app.dranovo.ReactiveLambda;
import app.climate4.TargetTemperaturePresenter;
import app.ixdator.IxdaTorUseCase;
import app.di.providers3.MappingFunction;
import app.di.schedules.IxdaTorViewModel;
import app.di.schedules.TariffBandMapper;
import app.error2.ApiErrorCauseAndBaseUrl;
import app.factory2.DebugMenuPresenter;
import jalvano.ActionMapper;
import app.main2.RefreshStatusUseCase;
import app.main2.RelevanceViewModel;
import app.main2.RemoteStatusCombiner;
import app.main2.ScheduleState;
import app.main2.ServiceStatusSource;
import app.main2.VehicleTogglesUseCase;
import app.mapping.MultiCallback;
import app.onboarding3.LocaleAvailabilityUseCase;
import app.onboarding3.MarketAvailabilityFlow;
import app.onboarding4.SwitchMapper;
import app.provider.CallbackDispatcher;
import app.reauth.ReauthPresenter;
import app.remote.WakeUpStatusUseCase;
import app.ui.LifecycleTracker;
import app.vehicle.VehicleAttributesDataHolder;
import app.vehicle.VehicleAttributesUseCase;
import app.vehicle.viewmodels.VehicleViewModel;
import com.prireto.jaguar.api.error.ApiErrorCause;
import com.prireto.jaguar.api.journey.JourneyMapper;
import com.prireto.jaguar.api.onboarding.ConfigurableOnboardingItem;
import com.prireto.jaguar.api.onboarding.ConfigurableOnboardingState;
import com.prireto.jaguar.api.remote.RemoteFunctionResponse;
import com.prireto.jaguar.api.remote.ServiceState;
import com.prireto.jaguar.api.vehicle.VehicleRepository;
import com.prireto.jaguar.api.vehicle.status.VehicleStatus;
import com.prireto.jaguar.api.vehicle.status.cac.CacStatus;
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceName;
import com.prireto.jaguar.api.vehicle.vehicleAttributes.VehicleAttributes;
import com.prireto.jaguar.feature.alert.AlertHostPresenter;
import com.prireto.jaguar.feature.main.MainPresenter;
import com.prireto.jaguar.feature.main.remotefunction.cac.button.CacButton;
import com.prireto.jaguar.feature.main.remotefunction.cac.button.CacButtonPresenter;
import com.prireto.jaguar.feature.main.remotefunction.climate.ClimateType;
import com.prireto.jaguar.feature.more.appsetting.AppSettingPresenter;
import com.prireto.jaguar.feature.more.assistance.AssistancePresenter;
import com.prireto.jaguar.feature.pin.PinPresenter;
import com.prireto.jaguar.feature.pin.PinView;
import com.prireto.jaguar.feature.pin.changepin.ChangePinView;
import com.prireto.jaguar.feature.schedules.datasource.model.chargeperiod.TariffSettings;
import com.prireto.jaguar.feature.schedules.domain.model.ixdator.IxdaTor;
import com.prireto.jaguar.feature.schedules.ui.SchedulesPresenter2;
import com.prireto.jaguar.usecase.adts.ProvisionedVehicleRemovedOrDeactivatedOnVehiclesListChangedUseCase;
import com.prireto.jaguar.usecase.adts.ProvisionedVehicleRemovedOrDeactivatedOnVehiclesListChangedUseCase.DisplayVehicleListState;
import com.prireto.jaguar.usecase.createaccount.CreateAccountResult;
import departure.IxdaTorAction;
import feature.subscriptions.list.FeatureToggleServiceHolder;
import peltevo.onboarding.OnboardingStateRepository;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.functions.Action;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import scheduler.RepeatingTask;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;

// Generic functor object used as RxJava callbacks/lambdas across presenters.
// The caseIndex selects the behavior; the target is the object the callback works on.
public class PresenterCallbacks implements Predicate,
	Action,
	HitTester,
	AnimationHolder.ClickListener,
	RepeatingTask.CompletionListener,
	RepeatingTask.TimeoutListener,
	AbstractRemoteFunctionController.ResponseMapper,
	Function {

	/**
	 * Selects the branch in apply, test, onClick and run; hitTest, mapResponses and onTimeout
	 * ignore it, and a number with no case of its own falls to that method's default branch.
	 */
	public final int caseIndex;

	/**
	 * Its runtime type must match what the chosen branch casts to, or the call throws
	 * ClassCastException.
	 */
	public final Object target;

	public PresenterCallbacks(int i, Object target) {
		this.caseIndex=i;
		this.target=target;
	}

	/**
	 * Maps one emitted value to a result or a new stream chosen by caseIndex; in several branches
	 * the value is only null-checked and the result comes from the target alone.
	 */
	@Override
	public Object apply(Object value) {
		switch (this.caseIndex) {
		case 0: {
			app.climate2.ClimatePresenter this$0 = (app.climate2.ClimatePresenter)this.target;
			Unit it = (Unit)value;
			Intrinsics.checkNotNullParameter(this$0, "this$0");
			Intrinsics.checkNotNullParameter(it, "it");
			// The Unit trigger is ignored; each emission maps to the presenter's climate-type
			// subject.
			return this$0.climateTypeSubject;
		}
		case 1: {
			TargetTemperaturePresenter this$0 = (TargetTemperaturePresenter)this.target;
			ClimateType it = (ClimateType)value;
			Intrinsics.checkNotNullParameter(this$0, "this$0");
			Intrinsics.checkNotNullParameter(it, "it");

			// Each climate type switches into the repository's active-VIN stream, wrapped in d_2
			// with a LambdaDispatcher built on the presenter.
			return new io.reactivex.internal.operators.mixed.d_2(this$0.vehicleRepository.observeActiveVinChanged(), new LambdaDispatcher(26, this$0));
		}
		case 2: {
			AccountPresenter this$0 = (AccountPresenter)this.target;
			Unit it = (Unit)value;
			Intrinsics.checkNotNullParameter(this$0, "this$0");
			Intrinsics.checkNotNullParameter(it, "it");

			// Each Unit emission yields the sign-out completable, passed through e with the
			// presenter's I/O scheduler.
			return this$0.signOutUseCase.getCompletable().e(this$0.ioScheduler);
		}
		case 3: {
			AppSettingPresenter this$0 = (AppSettingPresenter)this.target;
			boolean shouldFetchImage = ((Boolean)value).booleanValue();
			Intrinsics.checkNotNullParameter(this$0, "this$0");
			// True asks only for the read-storage permission; false asks for both write and read.
			return shouldFetchImage
				? this$0.permissionProvider.checkPermissions("android.permission.READ_EXTERNAL_STORAGE")
				: this$0.permissionProvider.checkPermissions("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE");
		}
		case 4: {
			AssistancePresenter this$0 = (AssistancePresenter)this.target;
			Unit it = (Unit)value;
			// This branch skips the null checks and ignores the value, always returning the
			// repository's contact-info subject.
			return this$0.assistanceRepository.contactInfoSubject;
		}
		case 5: {
			PinPresenter this$0 = (PinPresenter)this.target;
			Boolean it = (Boolean)value;
			this$0.getClass();
			// True switches to the repository's has-PIN stream; false yields a single FALSE.
			return it.booleanValue() ? this$0.repository.hasPinValue : Observable.just(Boolean.FALSE);
		}
		case 6: {
			RemoteFunctionResponse response = (RemoteFunctionResponse)this.target;
			List list = (List)value;
			// The incoming list is ignored, so every list emission maps to the same captured
			// response.
			return response;
		}
		case 7: {
			TariffBandMapper this$0 = (TariffBandMapper)this.target;
			TariffSettings it = (TariffSettings)value;
			this$0.getClass();

			// The mapping is static; the presenter is used only for getClass, which throws if it
			// is null.
			return TariffBandMapper.mapTariffBands(it);
		}
		case 8: {
			SchedulesPresenter2 this$0 = (SchedulesPresenter2)this.target;
			ServiceState it = (ServiceState)value;
			Intrinsics.checkNotNullParameter(this$0, "this$0");
			Intrinsics.checkNotNullParameter(it, "it");

			// Every service state, whatever its value, maps to the same schedule completable.
			return this$0.schedulesInteractor.scheduleCompletable();
		}
		case 9: {
			IxdaTorPresenter this$0 = (IxdaTorPresenter)this.target;
			IxdaTor.Type it = (IxdaTor.Type)value;
			Intrinsics.checkNotNullParameter(this$0, "this$0");
			Intrinsics.checkNotNullParameter(it, "it");

			return this$0.getTotalScheduleTimeUseCase.execute(it);
		}
		case 10: {
			IxdaTorAction setDepartureTimeAction = (IxdaTorAction)this.target;
			IxdaTorUseCase.IxdaTorResult result = (IxdaTorUseCase.IxdaTorResult)value;
			Intrinsics.checkNotNullParameter(setDepartureTimeAction, "$setDepartureTimeAction");
			Intrinsics.checkNotNullParameter(result, "result");

			// Pairs the departure-time action captured as target with each result.
			return new IxdaTorPresenter.ResultAndIxdaTorActionWith24hrsFormat.ResultAndIxdaTorAction(setDepartureTimeAction, result);
		}
		case 11: {
			ServiceStatusSource this$0 = (ServiceStatusSource)this.target;
			ServiceStatusSource.Params params = (ServiceStatusSource.Params)value;
			Intrinsics.checkNotNullParameter(this$0, "this$0");
			Intrinsics.checkNotNullParameter(params, "params");

			// Builds a chain on the signed-in user Single taken through r: h_2 with a
			// CallbackDispatcher, then maybe.d_2 with a MultiCallback, then maybe.e_2 with an
			// ActionMapper holding the params; each wrapper takes the previous one as its source.
			Single user = this$0.authRepository.onSignedIn().r();
			CallbackDispatcher dispatcher = new CallbackDispatcher(15, this$0);
			io.reactivex.internal.operators.single.h_2 single = new io.reactivex.internal.operators.single.h_2<>(user, dispatcher);
			MultiCallback callback = new MultiCallback(12, this$0);
			io.reactivex.internal.operators.maybe.d_2 maybe = new io.reactivex.internal.operators.maybe.d_2<>(single, callback);
			ActionMapper mapper = new ActionMapper(5, this$0, params);
			return new io.reactivex.internal.operators.maybe.e_2(maybe, mapper);
		}
		case 12: {
			RelevanceViewModel this$0 = (RelevanceViewModel)this.target;
			String it = (String)value;
			Intrinsics.checkNotNullParameter(this$0, "this$0");
			Intrinsics.checkNotNullParameter(it, "it");

			// The VIN string is only null-checked. The result joins five sources through
			// RemoteStatusCombiner; as with any combineLatest, nothing is emitted until every
			// source has emitted once, and afterwards each new value from any source emits again
			// with the latest values of the others.
			Observable<RefreshStatusUseCase.RefreshStatus> manualRefreshState = this$0.manualRefreshUseCase.getMaybe();
			Observable<String> lastCheckedTime = this$0.lastContactedTimeUseCase.vinStream;
			Intrinsics.checkNotNullExpressionValue(lastCheckedTime, "lastContactedTimeUseCase\u2026eLastUpdatedTimeChanged()");
			Observable status = Observable.combineLatest(manualRefreshState, lastCheckedTime, this$0.applicationConnectivityStatusUseCase.observeConnectivity(), this$0.remoteFunctionStatusRepository.observeServiceProgress(), this$0.vehicleRepository.wakeUpStatusRelay.observe(), new RemoteStatusCombiner(this$0));

			Intrinsics.checkExpressionValueIsNotNull(status, "Observable.combineLatest\u2026on(t1, t2, t3, t4, t5) })");
			return status;
		}
		case 13: {
			VehicleTogglesUseCase this$0 = (VehicleTogglesUseCase)this.target;
			Boolean it = (Boolean)value;
			this$0.getClass();
			Observable result;
			// True maps active-VIN changes through K with ReactiveLambda and then wraps them in
			// q0_2 with JourneyMapper(26); false gives a single ScheduleState.Off.
			if (it.booleanValue()) {
				Observable vinChanges = this$0.vehicleRepository.observeActiveVinChanged().K((Function) new ReactiveLambda(4, this$0));
				JourneyMapper mapper = new JourneyMapper(26);
				vinChanges.getClass();
				result = new io.reactivex.internal.operators.observable.q0_2<>(vinChanges, mapper);
			} else {
				result = Observable.just(ScheduleState.Off.instance);
			}
			return result;
		}
		case 14: {
			VehicleAttributesUseCase.GetVehicleAttributesUseCaseParams params = (VehicleAttributesUseCase.GetVehicleAttributesUseCaseParams)this.target;
			Pair pair = (Pair)value;
			Intrinsics.checkNotNullParameter(params, "$params");
			Intrinsics.checkNotNullParameter(pair, "<name for destructuring parameter 0>");

			String activeVin = (String)pair.getFirst();
			List<VehicleAttributes> vehicleList = (List)pair.getSecond();
			// The pair holds the active VIN first and the vehicle list second; the params' mapper
			// turns both into data holders, also told whether vehicle removal is enabled.
			List<VehicleAttributesDataHolder> vhsAttributes = params.mapper.map(activeVin, vehicleList, params.isRemoveVehicleEnabled);
			return new VehicleAttributesUseCase.VinAndAttributesHolder(activeVin, vhsAttributes);
		}
		case 16: {
			CacRemoteSync this$0 = (CacRemoteSync)this.target;
			CacStatus cacStatus = (CacStatus)value;
			Intrinsics.checkNotNullParameter(this$0, "this$0");
			Intrinsics.checkNotNullParameter(cacStatus, "cacStatus");
			Observable result;
			// An inactive CAC status switches to vehicle positions, wrapped first in w_2 with
			// RxCallbacks(22) and then in d_2 with a dispatcher on the sync object; an active
			// status yields the r0_2.a constant.
			if (!cacStatus.isActive()) {
				Observable positions = this$0.vehiclePositionUseCase.observePosition();
				RxCallbacks callbacks = new RxCallbacks(22);
				positions.getClass();
				io.reactivex.internal.operators.observable.w_2 filtered = new io.reactivex.internal.operators.observable.w_2<>(positions, callbacks);
				app.expiry.LambdaDispatcher dispatcher = new app.expiry.LambdaDispatcher(13, this$0);
				result = new io.reactivex.internal.operators.mixed.d_2(filtered, dispatcher);
			} else {
				result = io.reactivex.internal.operators.observable.r0_2.a;
			}
			return result;
		}
		case 17: {
			CacRepositories this$0 = (CacRepositories)this.target;
			RemoteFunctionResponse remoteFunctionResponse = (RemoteFunctionResponse)value;
			Intrinsics.checkNotNullParameter(this$0, "this$0");
			Intrinsics.checkNotNullParameter(remoteFunctionResponse, "<name for destructuring parameter 0>");

			// component2 is the response's second destructuring component, used here as the VIN
			// whose status is observed.
			String vin = remoteFunctionResponse.component2();

			return this$0.vehicleRepository.observeVehicleStatus(vin);
		}
		case 19: {
			ApiErrorCause apiErrorCause = (ApiErrorCause)this.target;
			String it = (String)value;
			Intrinsics.checkNotNullParameter(apiErrorCause, "$apiErrorCause");
			Intrinsics.checkNotNullParameter(it, "it");
			return new ApiErrorCauseAndBaseUrl(apiErrorCause, it);
		}
		case 20: {
			VehicleViewModel this$0 = (VehicleViewModel)this.target;
			Unit it = (Unit)value;
			Intrinsics.checkNotNullParameter(this$0, "this$0");
			Intrinsics.checkNotNullParameter(it, "it");

			// Without an active VIN the VIN stream is not touched and a Single of the empty string
			// is returned.
			return this$0.vehicleRepository.hasActiveVin() ? this$0.vehicleRepository.observeActiveVinChanged().r() : Single.just("");
		}
		case 21: {
			MarketAvailabilityFlow this$0 = (MarketAvailabilityFlow)this.target;
			Boolean featureToggleAvailable = (Boolean)value;
			Intrinsics.checkNotNullParameter(this$0, "this$0");
			Intrinsics.checkNotNullParameter(featureToggleAvailable, "featureToggleAvailable");
			// Both branches emit a value equal to the input: TRUE for true, and the input itself,
			// false, otherwise.
			return featureToggleAvailable.booleanValue() ? Observable.just(Boolean.TRUE) : Observable.just(featureToggleAvailable);
		}
		case 22: {
			LocaleAvailabilityUseCase this$0 = (LocaleAvailabilityUseCase)this.target;
			Iterable items = (List)value;
			Intrinsics.checkNotNullParameter(this$0, "this$0");
			Intrinsics.checkNotNullParameter(items, "items");
			// keeps the new features that have not been seen yet
			ArrayList list = new ArrayList<>();
			// Every item must be a NewFeature or the cast throws; an id absent from the map counts
			// as NOT_SEEN, so it is kept. Example: ids a and b, with only a stored under another
			// state, yield a list holding just b; an empty input gives an empty list.
			for (Object item : items) {
				ConfigurableOnboardingItem.NewFeature feature = (ConfigurableOnboardingItem.NewFeature)item;
				OnboardingStateRepository repository = this$0.onboardingRepository;
				String id = feature.getId();
				repository.getClass();
				Intrinsics.checkNotNullParameter(id, "id");
				ConfigurableOnboardingState state = (ConfigurableOnboardingState)repository.getNewFeaturesMap().get(id);
				if (state == null) {
					state = ConfigurableOnboardingState.NOT_SEEN;
				}
				if (state == ConfigurableOnboardingState.NOT_SEEN) {
					list.add(item);
				}
			}
			return list;
		}
		// Every caseIndex not listed above reaches this branch, which fetches the wake-up status
		// for the given VIN and passes it through o.
		default: {
			WakeUpStatusUseCase this$0 = (WakeUpStatusUseCase)this.target;
			String it = (String)value;
			Intrinsics.checkNotNullParameter(this$0, "this$0");
			Intrinsics.checkNotNullParameter(it, "it");
			return this$0.vehicleRepository.fetchWakeUpStatus(it).o();
		}
		}//switch
	}

	/**
	 * Ignores caseIndex. The threshold radius is 35% of the shorter side. Example: a 200 by 100
	 * view has centre (100, 50) and radius 100 * 0.7 / 2 = 35; the point (100, 10) lies 40 away,
	 * giving true, while (110, 50) lies 10 away, giving false.
	 */
	@Override
	public boolean hitTest(float x, float y, int viewWidth, int viewHeight) {
		final CacButton this$0 = (CacButton) target;
		int defaultValue = CacButton.DEFAULT_VALUE;
		Intrinsics.checkNotNullParameter(this$0, "this$0");
		final float centreX = viewWidth / 2f;
		final float centreY = viewHeight / 2f;

		// true when the point lies outside a circle of 70% of the shorter side
		return (float) Math.hypot(centreX - x, centreY - y) > Math.min(viewWidth, viewHeight) * 0.7F / 2f;
	}

	@Override
	public boolean test(Object value) {
		switch(this.caseIndex) {
		case 0: {
			RemoteEngineService this$0 = (RemoteEngineService) this.target;
			VehicleStatus vehicleStatus = (VehicleStatus) value;
			Intrinsics.checkNotNullParameter(this$0, "this$0");
			Intrinsics.checkNotNullParameter(vehicleStatus, "vehicleStatus");
			// Passes when remote-engine climate is on at the service's clock time, or when the FOH
			// is running because of RES.
			return vehicleStatus.isClimateOn(ClimateType.RES_CLIMATE, this$0.clock) || vehicleStatus.isFOHRunningBecauseOfRES();
		}
		case 2: {
			AlertHostPresenter this$0 = (AlertHostPresenter) this.target;
			Boolean it = (Boolean) value;
			this$0.getClass();
			// The value passes only when it differs from whether alarmVisible or
			// subscriptionsVisible yields true through Z. Example: true with neither yielding true
			// gives true ^ false = true; true with the alarm flag true gives false.
			return it ^ (this$0.alarmVisible.Z().booleanValue() || this$0.subscriptionsVisible.Z().booleanValue());
		}
		case 4: {
			MainPresenter this$0 = (MainPresenter)this.target;
			Unit it = (Unit)value;
			// The Unit value is ignored; the predicate passes only while scheduler3 reports the
			// network available.
			return this$0.scheduler3.isNetworkAvailable();
		}
		case 7: {
			FeatureToggleServiceHolder featureServicesHolder = (FeatureToggleServiceHolder)this.target;
			ServiceName serviceName = (ServiceName)value;
			Intrinsics.checkNotNullParameter(featureServicesHolder, "$featureServicesHolder");
			Intrinsics.checkNotNullParameter(serviceName, "serviceName");
			// GM and GMCC share one flag, UNKNOWN never passes, and any service not listed always
			// passes.
			switch(serviceName) {
				case ECC: return featureServicesHolder.eccEnabled;
				case GM: case GMCC: return featureServicesHolder.gmEnabled;
				case WAUA: return featureServicesHolder.wauaEnabled;
				case CAC: return featureServicesHolder.cacEnabled;
				case UNKNOWN: return false;
				default: return true;
			}
		}
		default: {
			LifecycleTracker this$0 = (LifecycleTracker) this.target;
			Long timestamp = (Long) value;
			// The timestamp is ignored; an emission passes only while resumedCount is zero.
			return this$0.resumedCount == 0;
		}
		}//switch
	}

	@Override
	public void onClick() {
		switch (this.caseIndex) {
			case 6: {
				CacButtonPresenter this$0 = (CacButtonPresenter) target;
				Intrinsics.checkNotNullParameter(this$0, "this$0");
				// Resets the CAC button by handing IDLE to the view-state subject through g.
				this$0.getViewStateSubject().g(CacButtonPresenter.ViewState.IDLE);
				return;
			}
			default:
				PinView.forwardCompleteListener((PinView)this.target);
				return;
		}
	}

	@Override
	public io.reactivex.i mapResponses(io.reactivex.o it) {
		IxdaTorViewModel this$0 = (IxdaTorViewModel) target;
		this$0.getClass();

		SwitchMapper switchMapper = new SwitchMapper(8, this$0);
		io.reactivex.internal.operators.single.j_2 mapped = new io.reactivex.internal.operators.single.j_2<>(it, switchMapper);
		DispatchHandler handler = new DispatchHandler(12, this$0);
		io.reactivex.internal.operators.single.h_2 handled = new io.reactivex.internal.operators.single.h_2<>(mapped, handler);
		DispatchConsumer consumer = new DispatchConsumer(17, this$0);
		return io.reactivex.i.of(new io.reactivex.internal.operators.single.f_2<>(handled, consumer).toObservable());
	}

	@Override
	public void onTimeout() {
		// Ignores caseIndex and shows the change-PIN view's progress on every timeout.
		ChangePinView.showProgress((ChangePinView) this.target);
	}

	@Override
	public void run() {
		switch (this.caseIndex) {
			case 1: {
				VehicleRepository this$0 = (VehicleRepository)this.target;
				Intrinsics.checkNotNullParameter(this$0, "this$0");
				// Puts the remote update request status back to IDLE.
				this$0.remoteUpdateRequestStatusRelay.update(VehicleRepository.UpdateRequestStatus.IDLE);
				return;
			}
			case 3:
				((DebugMenuPresenter.DebugMenuView2)this.target).clearCache();
				return;
			default: {
				ReauthPresenter.ReauthView view = (ReauthPresenter.ReauthView)(this.target);
				// Cancel completion runs before the dialog is dismissed.
				view.completeWithCancel();
				view.dismissDialog();
				return;
			}
		}
	}
}
