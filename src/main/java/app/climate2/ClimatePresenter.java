/*
 * Drives a climate screen from reactive streams. Subclasses implement six bind methods, and
 * attachView and onViewAttached gather their Disposables, plus a few direct subscriptions, into
 * two separate groups for PresenterExtensions. bindDisplayedTemperature runs the view's displayed
 * temperature through three combiners in turn, where each combiner's result is the next one's
 * first input, and the last stage ends in a ChangeAndPurgeState for a DispatchingCallback tied to
 * the view. The nested static classes are value holders passed between stream stages.
 * resolveFailureStringRes chooses which failure message resource to show.
 */
package app.climate2;

import app.climate.button.ClimateActions;
import app.callbacks.RemoteStreamFunctions;
import climate.ClimateTypeProvider;
import climate.TemperatureProvider;
import app.foh.climate.ActiveFohStatusUseCase;
import app.main2.VehicleAvailabilitySource;
import app.mapping.ErrorConsumer;
import app.presenter.PresenterExtensions;
import app.remote2.FilterPredicate;
import app.remote2.RemoteEngineService;
import app.view.rx.ViewClickObservable;

import com.prireto.jaguar.api.journey.DispatchingCallback;
import com.prireto.jaguar.api.journey.RemoteResultMapper;
import com.prireto.jaguar.api.remote.RemoteFunctionFailure;
import com.prireto.jaguar.api.user.UserInfo;
import com.prireto.jaguar.api.vehicle.VehicleType;
import com.prireto.jaguar.api.vehicle.status.VehicleClimateState;
import com.prireto.jaguar.api.vehicle.status.VehicleEVClimateState;
import com.prireto.jaguar.api.vehicle.status.security.SecurityStatus;
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceName;
import com.prireto.jaguar.api.vehicle.vehicleAttributes.VehicleAttributes;
import com.prireto.jaguar.feature.main.remotefunction.BaseRemotePresenter;
import com.prireto.jaguar.feature.main.remotefunction.climate.ClimateType;
import com.prireto.jaguar.feature.main.remotefunction.climate.Temperature;

import io.reactivex.internal.operators.observable.q0_2;
import io.reactivex.internal.operators.observable.w_2;

import java.util.Arrays;

public abstract class ClimatePresenter extends BaseRemotePresenter<ClimatePresenter.ClimateView, app.climate.TransportStatus> {

    /**
     * The four use cases are kept exactly as passed in. targetTemperatureUseCase,
     * airPurificationUseCase and selectableClimateCapabilityUseCase all feed
     * bindDisplayedTemperature, while prioritizedClimateUseCase gets its own subscription in
     * attachView.
     */
    public final TemperatureProvider targetTemperatureUseCase;
    public final VehicleAvailabilitySource airPurificationUseCase;
    public final ClimateTypeProvider prioritizedClimateUseCase;
    public final app.foh.climate.ActiveFohStatusUseCase selectableClimateCapabilityUseCase;
    /**
     * Both subjects are final and built in the constructor, so each presenter instance owns its
     * own pair and neither field is ever null.
     */
    public final io.reactivex.subjects.a_2<ClimateType> climateTypeSubject;
    public final io.reactivex.subjects.b_2<ClimateTypeCombiner<?>> combinedClimateUpdates;
    public io.reactivex.disposables.Disposable subscription;

    public ClimatePresenter(RemoteEngineService climateRepository,
                            TemperatureProvider targetTemperatureUseCase,
                            VehicleAvailabilitySource airPurificationUseCase,
                            ClimateTypeProvider prioritizedClimateUseCase,
                            app.foh.climate.ActiveFohStatusUseCase selectableClimateCapabilityVehicleUseCase,
                            ServiceName... dependentServices) {
        // The varargs array is copied before it reaches the superclass, so later writes to the
        // caller's array do not reach it; calling with no services passes an empty array.
        super(climateRepository, (ServiceName[]) Arrays.copyOf(dependentServices, dependentServices.length));
        rg.i.e(climateRepository, "climateRepository");
        rg.i.e(targetTemperatureUseCase, "targetTemperatureUseCase");
        rg.i.e(airPurificationUseCase, "airPurificationUseCase");
        rg.i.e(prioritizedClimateUseCase, "prioritizedClimateUseCase");
        rg.i.e(selectableClimateCapabilityVehicleUseCase, "selectableClimateCapabilityVehicleUseCase");
        this.targetTemperatureUseCase = targetTemperatureUseCase;
        this.airPurificationUseCase = airPurificationUseCase;
        this.prioritizedClimateUseCase = prioritizedClimateUseCase;
        this.selectableClimateCapabilityUseCase = selectableClimateCapabilityVehicleUseCase;
        this.climateTypeSubject = new io.reactivex.subjects.a_2<>();
        this.combinedClimateUpdates = new io.reactivex.subjects.b_2<>();
    }

    /**
     * Subclasses supply these six bindings. attachView calls bindPrioritizedClimate and
     * bindClimateTypeCombination, and onViewAttached calls the other four.
     */
    public abstract io.reactivex.disposables.Disposable bindAirPurifier(ClimateView view);

    public abstract io.reactivex.disposables.Disposable bindClimateType(ClimateView view);

    public abstract io.reactivex.disposables.Disposable bindClimateTypeCombination(ClimateView view);

    public abstract io.reactivex.disposables.Disposable bindPrioritizedClimate(ClimateView view);

    public abstract io.reactivex.disposables.Disposable bindSelectableClimate(ClimateView view);

    public abstract io.reactivex.disposables.Disposable bindTargetTemperature(ClimateView view);

    /**
     * Chains three combiners onto the view's displayed temperature: TemperatureChangedCombiner
     * yields a Boolean, ChangedAndPurgeCombiner turns that and the air-purge Boolean into
     * ChangedAndPurgeFlags, and ChangeAndPurgeCombiner adds the selectable-capability Boolean.
     */
    public io.reactivex.disposables.Disposable bindDisplayedTemperature(ClimateView view) {
        rg.i.e(view, "view");
        io.reactivex.i<Temperature> displayedTemperature = view.getDisplayedTemperature();
        io.reactivex.i targetTemperatures = targetTemperatureUseCase.observe();
        FilterPredicate filter = new FilterPredicate(10);
        w_2 filteredTemperatures = new w_2<>(targetTemperatures, filter);
        RemoteResultMapper mapper = new RemoteResultMapper(20);
        // The combiners must stay in this order because each casts its first argument to the type
        // the one before returns; swapping two would throw ClassCastException at the first
        // emission.
        io.reactivex.disposables.Disposable disposable = displayedTemperature
                .S(new q0_2<>(filteredTemperatures, mapper), new TemperatureChangedCombiner<>())
                .S(airPurificationUseCase.observe(), new ChangedAndPurgeCombiner<>())
                .S(selectableClimateCapabilityUseCase.observe(), new ChangeAndPurgeCombiner<>())
                .subscribe(new DispatchingCallback(28, view));
        rg.i.d(disposable, "view.getDisplayedTempera\u2026          )\n            }");
        return disposable;
    }

    @Override
    public final void attachView(ClimateView climateView) {
        rg.i.e(climateView, "view");
        super.attachView(climateView);
        // The array length has to match the four slots filled below, since an unfilled slot stays
        // null in what subscribeOnAttach receives.
        io.reactivex.disposables.Disposable[] disposables = new io.reactivex.disposables.Disposable[4];
        disposables[0] = bindPrioritizedClimate(climateView);
        disposables[1] = bindDisplayedTemperature(climateView);
        disposables[2] = bindClimateTypeCombination(climateView);
        // This is a direct subscription to the prioritized-climate stream, separate from whatever
        // bindPrioritizedClimate returns. Its ErrorConsumer gets both this presenter and the view.
        io.reactivex.disposables.Disposable prioritizedDisposable = prioritizedClimateUseCase.observe()
                .subscribe(new ErrorConsumer(16, this, climateView));
        rg.i.d(prioritizedDisposable, "prioritizedClimateUseCas\u2026screenName)\n            }");
        disposables[3] = prioritizedDisposable;
        PresenterExtensions.subscribeOnAttach(this, disposables);
    }

    @Override
    public void onViewAttached(ClimateView view) {
        rg.i.e(view, "view");
        // These five subscriptions go to subscribeOnViewAttached, not subscribeOnAttach, so they
        // belong to a different group from those made in attachView.
        io.reactivex.disposables.Disposable[] disposables = new io.reactivex.disposables.Disposable[5];
        disposables[0] = bindTargetTemperature(view);
        // FeatureStateConsumer with id 0 ignores the emitted value and only calls
        // onTemperatureChangeSetHeader, so every displayed-temperature change refreshes the
        // header.
        io.reactivex.disposables.Disposable headerDisposable =
                view.onDisplayedTemperatureChange().subscribe(new FeatureStateConsumer(view, 0));
        rg.i.d(headerDisposable, "view.onDisplayedTemperat\u2026ratureChangeSetHeader() }");
        disposables[1] = headerDisposable;
        disposables[2] = bindClimateType(view);
        disposables[3] = bindSelectableClimate(view);
        disposables[4] = bindAirPurifier(view);
        PresenterExtensions.subscribeOnViewAttached(this, disposables);
    }

    /**
     * Hands the view's displayed temperature and the target temperature stream, together with
     * RemoteStreamFunctions(5), to one static call and returns the resulting Boolean stream
     * unchanged.
     */
    public final io.reactivex.i<Boolean> observeTemperatureChanges(ClimateView climateView) {
        rg.i.e(climateView, "view");
        io.reactivex.i iObservable = io.reactivex.i.f(
                climateView.getDisplayedTemperature(),
                targetTemperatureUseCase.observe(),
                new RemoteStreamFunctions(5));
        rg.i.d(iObservable, "combineLatest(\n         …ure.serverValue\n        }");
        return iObservable;
    }

    public interface ClimateView extends ClimateActions {
        void hideDisclaimer();
        void hideLoading();
        void showAccepted(ClimateType climateType, VehicleType vehicleType);
        void showClimateState(VehicleClimateState climateState);
        void showClimateType(ClimateType climateType);
        void showDelayed(ClimateType climateType, VehicleType vehicleType);
        void onTemperatureChangeSetHeader();
        void showEVClimateState(VehicleEVClimateState evClimateState, String preDefinedTemp, VehicleType vehicleType);
        void showErrorMessage(String message);
        void showFailure(ClimateType climateType, VehicleType vehicleType);
        void showLongDelayed(ClimateType climateType, VehicleType vehicleType);
        void showRemoteStarted(ClimateType climateType, VehicleType vehicleType);
        void showRequesting(ClimateType climateType, VehicleType vehicleType);
        void showSuccess(ClimateType climateType, VehicleType vehicleType);
        /** Too little battery for climate: a failed start with a subtitle saying whether the car is plugged in. */
        default void showLowBattery(ClimateType climateType, VehicleType vehicleType, int subtitleRes) {
            showFailure(climateType, vehicleType);
            showMessage(subtitleRes);
        }
        /** A failed climate request with the message that says why it failed. */
        default void showFailureWithRes(ClimateType climateType, VehicleType vehicleType, int failureRes) {
            showFailure(climateType, vehicleType);
            showMessage(failureRes);
        }
        void setupProactiveCommunicationScreen(String screenName);
        void showMessage(int messageRes);
        void updateAirPurgeState(boolean airPurgeState, boolean isChanged, Boolean receivedServerTemp);
        io.reactivex.i<Object> onDisplayedTemperatureChange();
        /**
         * bindDisplayedTemperature and observeTemperatureChanges both start from this stream, so
         * its emissions drive both pipelines.
         */
        io.reactivex.i<Temperature> getDisplayedTemperature();
        ViewClickObservable getScreenEvents();
        void showDescription(String text);
        void showDisclaimer();
        void setStepValue(int stepValue);
    }

    /**
     * ChangedAndPurgeCombiner creates these; the fields stay mutable after construction, unlike
     * most holders here.
     */
    public static final class ChangedAndPurgeFlags {
        public boolean isChanged;
        public boolean airPurgeState;

        public ChangedAndPurgeFlags(boolean changed, boolean airPurgeState) {
            this.isChanged = changed;
            this.airPurgeState = airPurgeState;
        }
    }

    /**
     * ChangeAndPurgeCombiner creates this, the final stage of bindDisplayedTemperature. Its flags
     * must be non-null, while serverProvidedTemp arrives as an unboxed Boolean.
     */
    public static final class ChangeAndPurgeState {
        public ChangedAndPurgeFlags changedAndPurgeFlags;
        public boolean serverProvidedTemp;

        public ChangeAndPurgeState(ChangedAndPurgeFlags temperatureChangedAndAirPurge, boolean serverProvidedTemp) {
            rg.i.e(temperatureChangedAndAirPurge, "temperatureChangedAndAirPurge");
            this.changedAndPurgeFlags = temperatureChangedAndAirPurge;
            this.serverProvidedTemp = serverProvidedTemp;
        }
    }

    /**
     * Only value and climateType are fixed at construction. The other fields default to null or
     * false until set, and the boxed Booleans can stay null to mean unset. FeatureStateConsumer
     * reads value as a FeatureState.
     */
    public static final class ClimateTypeCombiner<T> {
        public final T value;
        public final ClimateType climateType;
        public SecurityStatus securityStatus;
        public boolean isSubmitted;
        public VehicleAttributes vehicleAttributes;
        public boolean temperatureChanged;
        public boolean airPurgeActive;
        public Boolean likelihoodToFailOrMoving;
        public Boolean cachedOldClimateStatus;

        public ClimateTypeCombiner(T value, ClimateType climateType) {
            rg.i.e(climateType, "climateType");
            this.value = value;
            this.climateType = climateType;
        }
    }

    public static final class CombinedState {
        public final ClimateTypeCombiner<?> climateTypeCombiner;
        public final TemperatureAndUserInfo temperatureAndUserInfo;

        public CombinedState(ClimateTypeCombiner<?> climateTypeCombiner, TemperatureAndUserInfo temperatureAndUserInfo) {
            rg.i.e(climateTypeCombiner, "climateTypeCombiner");
            rg.i.e(temperatureAndUserInfo, "temperatureAndUserInfo");
            this.climateTypeCombiner = climateTypeCombiner;
            this.temperatureAndUserInfo = temperatureAndUserInfo;
        }
    }

    public static final class InteractionAndTemperature {
        public final BaseRemotePresenter.UserInteraction interaction;
        public final Temperature temperature;

        public InteractionAndTemperature(BaseRemotePresenter.UserInteraction interaction, Temperature temperature) {
            rg.i.e(interaction, "interaction");
            rg.i.e(temperature, "temperature");
            this.interaction = interaction;
            this.temperature = temperature;
        }
    }

    /**
     * The constructor takes the temperature string first and the flag second, which is the reverse
     * of the field order.
     */
    public static final class ServerValueAndFlag {
        public final boolean isChanged;
        public final String temperatureValue;

        public ServerValueAndFlag(String temperatureValue, boolean isChanged) {
            rg.i.e(temperatureValue, "temperatureValue");
            this.temperatureValue = temperatureValue;
            this.isChanged = isChanged;
        }
    }

    /**
     * Both parts are required non-null; CombinedState pairs this with a ClimateTypeCombiner.
     */
    public static final class TemperatureAndUserInfo {
        public final UserInfo userInfo;
        public final Temperature targetTemperature;

        public TemperatureAndUserInfo(UserInfo userInfo, Temperature targetTemperature) {
            rg.i.e(userInfo, "userInfo");
            rg.i.e(targetTemperature, "targetTemperature");
            this.userInfo = userInfo;
            this.targetTemperature = targetTemperature;
        }
    }

    /**
     * Picks a failure message resource from the function's service and failure. Only for
     * ServiceName.REON with a non-null security status and non-null attributes does it ask for a
     * detailed string. In every other case, such as a different service or a null status, it
     * returns failure.displayStringRes.
     */
    public static int resolveFailureStringRes(SecurityStatus securityStatus,
                                              VehicleAttributes vehicleAttributes,
                                              BaseRemotePresenter.FunctionState remoteFunctionState) {
        ServiceName serviceName = remoteFunctionState.function.serviceName;
        rg.i.d(serviceName, "remoteFunctionState.remoteFunction.serviceName");

        RemoteFunctionFailure failure = remoteFunctionState.state.getFailure();
        rg.i.d(failure, "remoteFunctionState.featureState.failure");

        // For REON, isWindowOpen returning true selects Details.NO_DETAILS and false selects
        // Details.WINDOWS_ARE_CLOSED, and that choice goes to getDisplayStringRes.
        return serviceName == ServiceName.REON && securityStatus != null && vehicleAttributes != null
                ? failure.getDisplayStringRes(securityStatus.isWindowOpen(vehicleAttributes)
                ? RemoteFunctionFailure.Details.NO_DETAILS : RemoteFunctionFailure.Details.WINDOWS_ARE_CLOSED)
                : failure.displayStringRes;
    }
}
