package com.prireto.jaguar.feature.main.healthstatus;

import androidx.annotation.ColorRes;

import com.prireto.jaguar.api.vehicle.status.health.VehicleHealthAlert;
import com.prireto.landrover.incontrolremote.ch.appstore.R;

import java.util.Set;

/**
 * An enum representing the level of health alerts i.e. a critical alert which should be displayed with a red background and a warning alert
 * with an orange background
 */
public enum HealthAlertLevel
{
    CRITICAL(
            R.color.alert_red,
            0
    ),

    WARNING(
            R.color.alert_orange,
            1
    ),

    INFO(
            R.color.black_transparent_50,
            2
    ),

    NORMAL(
            R.color.alert_green,
            3
    );

    /**
     * Lower order means higher severity: CRITICAL is 0 and NORMAL is 3.
     */
    private final int order;

    private final int color;

    HealthAlertLevel(@ColorRes int color,
            int order)
    {
        this.order = order;
        this.color = color;
    }

    /**
     * @param vehicleHealthAlerts the {@link Set} of {@link VehicleHealthAlert} from which we want to know the highest priority {@link
     * HealthAlertLevel}
     *
     * @return {@link #CRITICAL} if any {@link VehicleHealthAlert} of the given {@link Set} maps to it, otherwise {@link #WARNING}
     */
    public static HealthAlertLevel getHealthAlertMaxPriority(final Set<VehicleHealthAlert> vehicleHealthAlerts)
    {
        // Returns on the first alert that maps to CRITICAL. A null set throws.
        for (final VehicleHealthAlert vehicleHealthAlert : vehicleHealthAlerts)
        {
            final HealthAlertMessage healthAlertMessage = HealthAlertMessage.from(vehicleHealthAlert);
            if (healthAlertMessage != null)
            {
                if (healthAlertMessage.getAlertLevel() == CRITICAL)
                {
                    return CRITICAL;
                }
            }
        }

        // Reached for an empty set, or when no alert maps to CRITICAL (unmapped alerts included),
        // so INFO and NORMAL are never returned.
        return WARNING;
    }

    @ColorRes
    public int getColor()
    {
        return color;
    }

    public int getOrder()
    {
        return order;
    }
}
