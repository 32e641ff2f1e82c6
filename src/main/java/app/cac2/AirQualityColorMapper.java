/*
 * Turns an air quality band into a displayable color. getBandColor picks a color resource id for
 * the band and returns whatever the injected ResourceProvider resolves for that id.
 */
package app.cac2;

import app.resources.ResourceProvider;

import com.prireto.jaguar.api.remote.cac.CacAirQualityBand;
import com.prireto.landrover.incontrolremote.ch.appstore.R;

/**
 * Maps a CacAirQualityBand to the color shown for it in the UI.
 */
public final class AirQualityColorMapper {
    /**
     * Set once in the constructor. Every color lookup is resolved through it.
     */
    public final ResourceProvider resources;

    public AirQualityColorMapper(ResourceProvider resources) {
        this.resources = resources;
    }

    public final int getBandColor(CacAirQualityBand band) {
        final int colorResourceId;
        // Switching on a null band throws NullPointerException. Bands without a case of their own,
        // such as ERROR, INITIALISING and UNKNOWN, take the default color instead of failing.
        switch (band) {
            case GOOD:
                colorResourceId = R.color.cac_band_good;
                break;
            case MODERATE:
                colorResourceId = R.color.cac_band_moderate;
                break;
            case UNHEALTHY_FOR_SENSITIVE_GROUPS:
                colorResourceId = R.color.cac_band_unhealthy_for_sensitive_groups;
                break;
            case UNHEALTHY:
                colorResourceId = R.color.cac_band_unhealthy;
                break;
            case VERY_UNHEALTHY:
                colorResourceId = R.color.cac_band_very_unhealthy;
                break;
            case HAZARDOUS:
                colorResourceId = R.color.cac_band_hazardous;
                break;
            default:
                colorResourceId = R.color.cac_band_default;
                break;
        }
        return resources.getColor(colorResourceId);
    }
}
