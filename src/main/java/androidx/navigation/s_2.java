package androidx.navigation;

import android.graphics.Color;

import androidx.core.graphics.ColorUtils;

import com.prireto.feature.peltevo.settings.models.NotificationType;
import com.prireto.landrover.incontrolremote.ch.appstore.R;

/**
 * The app's grouped helpers under this name: the attribute sets of its custom views, the marker a
 * distinct flow starts from, the elevation overlay colour blend, and the guardian settings
 * notification mapping. An instance is the module object the real-name registration chain is built
 * with.
 */
public final class s_2 {

    /** No key seen yet. */
    public static final Object A = new Object();

    public static final int[] d = R.styleable.BeepFlashButton;
    public static final int[] f = R.styleable.CommunicationPreferencesView;
    public static final int[] g_3 = R.styleable.SyteNoSwitchView;
    public static final int[] h = R.styleable.GuardianUserSettingsSwitchView;
    public static final int[] i_2 = R.styleable.JourneyDetailsPropertyView;
    public static final int[] j = R.styleable.JourneyLoggingToggleView;
    public static final int[] k = R.styleable.MoreLinkView;
    public static final int[] l = R.styleable.MapErrorView;
    public static final int[] m = R.styleable.SecuritySettingsToggleView;
    public static final int[] n = R.styleable.SwitchView;
    public static final int[] o = R.styleable.TimerTypeView;
    public static final int[] p = R.styleable.UnitPreferencesView;
    public static final int[] t_2 = R.styleable.SolleTorItemView;
    public static final int[] y = R.styleable.SolleTorRegNumberView;
    public static final int[] z = R.styleable.SolleTorToggleView;

    public s_2() {
    }

    /**
     * Lays the overlay colour, its alpha scaled by the fraction, over the opaque background.
     */
    public static int u(float fraction, int background, int overlay) {
        int scaledAlpha = Math.round(Color.alpha(overlay) * fraction);
        return ColorUtils.compositeColors(ColorUtils.setAlphaComponent(overlay, scaledAlpha), background);
    }

    /**
     * The notification channels the push and SMS flags give; Invalid when neither is on (a missing
     * flag counts as off).
     */
    public NotificationType z(Boolean push, Boolean sms) {
        boolean pushOn = Boolean.TRUE.equals(push);
        boolean smsOn = Boolean.TRUE.equals(sms);
        if (pushOn && smsOn) {
            return NotificationType.PushAndSms;
        } else if (pushOn) {
            return NotificationType.PushOnly;
        } else if (smsOn) {
            return NotificationType.SmsOnly;
        }
        return NotificationType.Invalid;
    }

    /** Cached system settings as the domain model. */
    public static app.peltevo.settings.SystemSettings o(app.settings.entity.SystemSettingsEntity entity) {
        return new app.peltevo.settings.SystemSettings(entity.minAlarmDuration, entity.maxAlarmDuration, entity.cooldownDuration);
    }

    /** Cached user settings as the domain model; the two flags become one NotificationType. */
    public static app.peltevo.settings.UserSettings p(app.settings.entity.UserSettingsEntity entity) {
        return new app.peltevo.settings.UserSettings(new s_2().z(entity.pushEnabled, entity.smsEnabled), entity.defaultAlarmDuration);
    }

    /** An HTTP failure of the settings calls as a ScheduleError, mapped as the alarm calls map theirs. */
    public app.di.modules.ScheduleError n(int code, String reason) {
        switch (code) {
            case 404:
                return app.di.modules.ScheduleError.NotFoundError.INSTANCE;
            case 409:
                return app.di.modules.ScheduleError.ConflictError.INSTANCE;
            case 401:
                return app.di.modules.ScheduleError.UnauthorizedError.INSTANCE;
            case 400:
                return new app.di.modules.ScheduleError.BadRequestError(reason);
            default:
                return "NoNetworkException".equals(reason) ? app.di.modules.ScheduleError.NoNetworkError.INSTANCE : new app.di.modules.ScheduleError.UnknownError(reason);
        }
    }

    /**
     * An attributes response for the VIN as VehicleAttributes. The required fields are checked in a
     * fixed order and the first one missing or empty throws ApiDetailException with its reason.
     */
    public static com.prireto.jaguar.api.vehicle.vehicleAttributes.VehicleAttributes w(
            com.prireto.jaguar.api.vehicle.vehicleAttributes.VehicleAttributesResponse response, String vin)
            throws com.prireto.jaguar.api.error.exceptions.ApiDetailException {
        com.prireto.jaguar.api.error.exceptions.ApiDetailException.ErrorReason missing = null;
        if (response.getFuelType() == null) {
            missing = com.prireto.jaguar.api.error.exceptions.ApiDetailException.ErrorReason.FUEL_TYPE;
        } else if (isEmpty(response.getMarket())) {
            missing = com.prireto.jaguar.api.error.exceptions.ApiDetailException.ErrorReason.MARKET;
        } else if (isEmpty(response.getVehicleTypeCode())) {
            missing = com.prireto.jaguar.api.error.exceptions.ApiDetailException.ErrorReason.VEHICLE_TYPE_CODE;
        } else if (isEmpty(response.getBodyType())) {
            missing = com.prireto.jaguar.api.error.exceptions.ApiDetailException.ErrorReason.BODY_TYPE;
        } else if (response.getNumberOfDoors() == null) {
            missing = com.prireto.jaguar.api.error.exceptions.ApiDetailException.ErrorReason.NUMBER_OF_DOORS;
        } else if (isEmpty(response.getDeviceState())) {
            missing = com.prireto.jaguar.api.error.exceptions.ApiDetailException.ErrorReason.DEVICE_STATE;
        }
        if (missing != null) {
            throw new com.prireto.jaguar.api.error.exceptions.ApiDetailException(missing,
                    com.prireto.jaguar.api.error.ApiErrorCause.INVALID_VEHICLE_ATTRIBUTES);
        }
        int doors = response.getNumberOfDoors();
        com.prireto.jaguar.api.vehicle.vehicleAttributes.roofType.RoofType roofType = response.getRoofType() == null
                ? com.prireto.jaguar.api.vehicle.vehicleAttributes.roofType.RoofType.NOT_OPENABLE
                : com.prireto.jaguar.api.vehicle.vehicleAttributes.roofType.RoofType.valueOf(response.getRoofType().name());
        com.prireto.jaguar.api.vehicle.vehicleAttributes.ComputedValues computed = response.getComputedValues() == null
                ? new com.prireto.jaguar.api.vehicle.vehicleAttributes.ComputedValues() : response.getComputedValues();
        return new com.prireto.jaguar.api.vehicle.vehicleAttributes.VehicleAttributes(
                vin,
                response.getRegistrationNumber(),
                response.getMarket(),
                response.getModelYear(),
                com.prireto.jaguar.api.vehicle.vehicleAttributes.fuelType.FuelType.valueOf(response.getFuelType().name()),
                roofType,
                doors,
                response.getTelematicsDevice(),
                com.prireto.jaguar.api.vehicle.ProvisioningState.fromString(response.getDeviceState()),
                response.getFleetAccount(),
                response.getVehicleBrand() == null ? "" : response.getVehicleBrand(),
                response.getVehicleType() == null ? "" : response.getVehicleType(),
                isAvailable(computed.getSelectableClimateCapable()),
                isAvailable(computed.getIceDepartureAvailable()),
                isAvailable(computed.getADTSCapable()),
                isAvailable(computed.getCacSchedulingCapable()),
                isAvailable(computed.getServiceModeCapable()),
                vehicleModel(response.getVehicleTypeCode(), response.getBodyType(), doors),
                response.getVehicleCapability(),
                response.getNickname() == null ? "" : response.getNickname());
    }

    /**
     * The model whose platform code is the type code (case ignored); where several share the code,
     * a convertible or estate body, or the three-door Defender, picks the variant. PLACEHOLDER when
     * no model has the code.
     */
    static com.prireto.jaguar.api.vehicle.VehicleModel vehicleModel(String vehicleTypeCode, String bodyType, int numberOfDoors) {
        com.prireto.jaguar.api.vehicle.vehicleAttributes.bodyType.BodyType body =
                com.prireto.jaguar.api.vehicle.vehicleAttributes.bodyType.BodyType.fromString(bodyType);
        com.prireto.jaguar.api.vehicle.VehicleModel found = com.prireto.jaguar.api.vehicle.VehicleModel.PLACEHOLDER;
        for (com.prireto.jaguar.api.vehicle.VehicleModel model : com.prireto.jaguar.api.vehicle.VehicleModel.values()) {
            if (!model.getVehicleCode().equalsIgnoreCase(vehicleTypeCode)) {
                continue;
            }
            if (found == com.prireto.jaguar.api.vehicle.VehicleModel.PLACEHOLDER) {
                found = model;
            }
            switch (model) {
                case EVOQUE_CONVERTIBLE_L538C:
                case EVOQUE_CONVERTIBLE_L551C:
                case F_TYPE_CONVERTIBLE_X152C:
                    if (body == com.prireto.jaguar.api.vehicle.vehicleAttributes.bodyType.BodyType.CONVERTIBLE) {
                        return model;
                    }
                    break;
                case XF_SPORTBRAKE_X260SB:
                    if (body == com.prireto.jaguar.api.vehicle.vehicleAttributes.bodyType.BodyType.ESTATE) {
                        return model;
                    }
                    break;
                case DEFENDER_L663_90:
                    if (numberOfDoors == 3) {
                        return model;
                    }
                    break;
                default:
                    break;
            }
        }
        return found;
    }

    private static boolean isEmpty(String value) {
        return value == null || value.length() == 0;
    }

    private static boolean isAvailable(com.prireto.jaguar.api.vehicle.vehicleAttributes.ComputedValuesItem item) {
        return item != null && item.isAvailable();
    }
}
