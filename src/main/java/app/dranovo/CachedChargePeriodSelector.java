/*
 * Chooses the charge period to show from three inputs: a flag saying whether the cached picker
 * state applies, the cached range, and the stored period list. When the flag is true the cached
 * range comes back unchanged, whatever the list holds.
 */
package app.dranovo;

import garletia.ChargePeriodTimeRange;

import io.reactivex.functions.Function3;

import java.util.List;

public final class CachedChargePeriodSelector implements Function3 {
    public final EcoDranoVoPresenter presenter;

    public CachedChargePeriodSelector(EcoDranoVoPresenter presenter) {
        this.presenter = presenter;
    }

    @Override // io.reactivex.functions.Function3
    public final Object apply(Object obj, Object obj2, Object obj3) {
        EcoDranoVoPresenter this$0 = this.presenter;
        Boolean shouldTakeCachedTimePickerState = (Boolean) obj;
        ChargePeriodTimeRange cachedChargePeriod = (ChargePeriodTimeRange) obj2;
        List chargePeriodList = (List) obj3;
        rg.i.e(this$0, "this$0");
        rg.i.e(shouldTakeCachedTimePickerState, "shouldTakeCachedTimePickerState");
        rg.i.e(cachedChargePeriod, "cachedChargePeriod");
        rg.i.e(chargePeriodList, "chargePeriodList");
        // without the cached state, use the first stored period or the default range
        if (!shouldTakeCachedTimePickerState.booleanValue()) {
            if (chargePeriodList.isEmpty()) {
                // Example: flag false and an empty list give a new range from HourMinute(0, 0) to
                // HourMinute(6, 0), the presenter's defaults.
                cachedChargePeriod = new ChargePeriodTimeRange(EcoDranoVoPresenter.DEFAULT_START_TIME, EcoDranoVoPresenter.DEFAULT_END_TIME);
            } else {
                // Only the first stored period is used; any later entries are ignored.
                cachedChargePeriod = (ChargePeriodTimeRange) chargePeriodList.get(0);
            }
        }
        return cachedChargePeriod;
    }
}
