package analytics;

import app.di7.VehicleClickedInfo;

import io.reactivex.functions.Function;

/**
 * Grouped mapping functions; kind selects the mapping.
 * Kind 27: a tapped vehicle row becomes the vin to switch to.
 * Kind 28: the user info becomes the user's preferences.
 */
public final class AnalyticsFunctions implements Function<Object, Object> {
    public final int kind;

    public AnalyticsFunctions(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object value) {
        switch (kind) {
            case 28:
                return ((com.prireto.jaguar.api.user.UserInfo) value).getUserPreferences();
            default:
                return ((VehicleClickedInfo) value).vin;
        }
    }
}
