/*
 * Implements one stateless RxJava mapping function whose conversion is chosen by an integer kind
 * fixed at construction, so that a single class can serve as many map and flatMap steps. Each
 * branch casts its input to the type that kind expects and returns one of three things: a derived
 * value, a constant that ignores the input, or a Single. The Single-returning branches suit
 * flatMap-style or error-resuming operators, while the rest suit plain map. A mismatch between the
 * kind and the stream's element type surfaces as ClassCastException at apply time.
 */
package animation;

import app.remote2.RemoteFunctionException;
import app.remote2.TargetTemperatureStore;

import com.prireto.jaguar.api.remote.RemoteFunction;
import com.prireto.jaguar.api.units.Volume;
import com.prireto.jaguar.api.vehicle.VehicleRepository;
import com.prireto.jaguar.api.vehicle.service.ServiceToggleStatus;
import com.prireto.jaguar.api.vehicle.status.VehicleStatus;
import com.prireto.jaguar.api.vehicle.status.cac.CacStatus;
import com.prireto.jaguar.api.vehicle.vehicleAttributes.VehicleAttributes;
import com.prireto.jaguar.base.BasePresenter;
import com.prireto.jaguar.feature.main.remotefunction.BaseRemotePresenter;
import com.prireto.jaguar.feature.main.remotefunction.RemoteButtonInteraction;
import com.prireto.jaguar.feature.schedules.ui.SchedulesPresenter2;
import com.prireto.jaguar.feature.settings.BiometricsState;
import com.prireto.jaguar.api.remote.cac.CacTime;

import app.account.ui.AccountPresenter;
import app.callback.MorePresenter;
import app.ui.NetworkUnavailableException;
import app.util.pair.Pair2;
import app.units.UnitsOfMeasurement;
import app.text.StringFormatter;
import app.status.StatusHolder;
import app.state.DisabledState;
import app.state.EnabledState;
import departure.IxdaTorDialogState;
import departure.SchedulesAdapterData;

import retrofit2.HttpException;

import app.logger.AppLogger;

import io.reactivex.Single;

import org.joda.time.DateTime;

import java.lang.reflect.Type;
import java.util.concurrent.Callable;

/**
 * Mapping function whose behaviour is selected by {@code kind}.
 */
public class DayData implements io.reactivex.functions.Function {
    /**
     * Chooses the conversion; any value not matched in apply falls through to the CAC status
     * branch.
     */
    public final int kind;

    public DayData(int i) {
        this.kind = i;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                // Clamps negative values to zero: an input of -2.5 gives 0.0, while 3.0 passes
                // through unchanged.
                return Float.valueOf(Math.max(0.0f, ((Float) obj).floatValue()));
            case 1:
                return Boolean.TRUE;
            case 2:
                Type type = TargetTemperatureStore.targetTemperatureMapType;
                // Whatever the input, the result is a Single emitting FALSE, so this kind only
                // fits operators that expect a Single back.
                return Single.just(Boolean.FALSE);
            case 3:
                return BasePresenter.Timeout.SHORT;
            case 4:
                Throwable throwable = (Throwable) obj;
                // HTTP failures are converted into remote-function exceptions by the factory; any
                // other throwable is re-emitted unchanged as the error of the returned Single.
                if (throwable instanceof HttpException) {
                    HttpException httpException = (HttpException) throwable;
                    throwable = RemoteFunctionException.Factory.fromHttpException(httpException);
                }
                return Single.error(throwable);
            case 5:
                VehicleStatus vehicleStatus = (VehicleStatus) obj;
                return Boolean.valueOf(vehicleStatus.getSecurityStatus().isAlarming());
            case 6:
                StatusHolder statusHolder = (StatusHolder) obj;
                return statusHolder.value.toString();
            case 7:
                Boolean enabled = (Boolean) obj;
                if (enabled.booleanValue()) {
                    return new EnabledState();
                }
                return new DisabledState();
            case 8:
                // Returns the pair's second element cast to Boolean; the first element is ignored.
                return (Boolean) ((Pair2) obj).second;
            case 9:
                return ((VehicleAttributes) obj).getVehicleModel();
            case 10:
                Boolean available = (Boolean) obj;
                if (available.booleanValue()) {
                    return Single.just(available);
                }
                // When unavailable, the result is built from a Callable that creates a new
                // NetworkUnavailableException each time it is invoked.
                Callable callable = NetworkUnavailableException::new;
                return new io.reactivex.internal.operators.single.i<>(callable);
            case 11:
                return app.more.menu.MorePresenter.MenuItem.APP_SETTING;
            case 12:
                // Only IDLE maps to TRUE; every other status gives FALSE.
                return Boolean.valueOf(VehicleRepository.UpdateRequestStatus.IDLE == ((VehicleRepository.UpdateRequestStatus) obj));
            case 13:
                RemoteFunction remoteFunction = (RemoteFunction) obj;
                // The ON and OFF variants of each mode share one requesting status, and any other
                // service type maps to NONE.
                switch (remoteFunction.serviceType) {
                    case SERVICE_MODE_ON:
                    case SERVICE_MODE_OFF:
                        return ServiceToggleStatus.SERVICE_MODE_REQUESTING;
                    case TRANSPORT_MODE_ON:
                    case TRANSPORT_MODE_OFF:
                        return ServiceToggleStatus.TRANSPORT_MODE_REQUESTING;
                    case JOURNEY_PRIVACY_ON:
                    case JOURNEY_PRIVACY_OFF:
                        return ServiceToggleStatus.JOURNEY_PRIVACY_REQUESTING;
                    default:
                        return ServiceToggleStatus.NONE;
                }
            case 14:
                return MorePresenter.MoreItem.FEEDBACK;
            case 15:
                return ((BaseRemotePresenter.FunctionState) obj).state;
            case 16:
                Integer count = (Integer) obj;
                // Strictly greater than one: a count of 1 gives FALSE and a count of 2 gives TRUE.
                return Boolean.valueOf(count.intValue() > 1);
            case 17:
                RemoteButtonInteraction remoteButtonInteraction = (RemoteButtonInteraction) obj;
                return remoteButtonInteraction.interaction;
            case 18:
                return AccountPresenter.AccountMenuItem.CHANGE_PASSWORD;
            case 19:
                Integer position = (Integer) obj;
                // The integer is used as an ordinal into Volume's constants, so a position outside
                // that range throws ArrayIndexOutOfBoundsException.
                return Volume.values()[position.intValue()];
            case 20:
                return ((UnitsOfMeasurement) obj).consumptionUnits();
            case 21:
                return Boolean.TRUE;
            case 22:
                SchedulesAdapterData adapterData = (SchedulesAdapterData) obj;
                // Enabled data is wrapped in a Schedules state, while disabled data collapses to
                // the shared Disabled singleton and its contents are dropped.
                return adapterData.isEnabled ? new SchedulesPresenter2.ScheduleState.Schedules(adapterData) : SchedulesPresenter2.ScheduleState.Disabled.INSTANCE;
            case 23:
                return IxdaTorDialogState.Closed.INSTANCE;
            case 24:
                // Only ON maps to TRUE; every other state gives FALSE.
                return Boolean.valueOf(((BiometricsState) obj) == BiometricsState.ON);
            case 25:
                return ((CharSequence) obj).toString();
            case 26:
                return ((VehicleStatus) obj).getTCUFirmwareVersion();
            case 27:
                String startTime = (String) obj;
                if (startTime.hashCode() != 0 || !startTime.equals("")) {
                    try {
                        // The string is parsed as an ISO date-time; a parse failure is logged and
                        // falls through to NoTime instead of propagating.
                        DateTime parse = DateTime.parse(startTime);
                        return new CacTime.ValidTime(parse);
                    } catch (IllegalArgumentException e) {
                        AppLogger.logger.warn(e, StringFormatter.format("Unable to parse CAC cycle start time: ", startTime), new Object[0]);
                    }
                }
                return CacTime.NoTime.INSTANCE;
            default:
                // Returns whether the CAC status reports itself active, boxed as a Boolean.
                CacStatus cacStatus = (CacStatus) obj;
                return Boolean.valueOf(cacStatus.isActive());
        }
    }
}
