/*
 * Maps one incoming value to a follow-up journeys stream, with the constructor's index choosing
 * the mapping. Index 0 maps a Boolean either to the presenter's model.active values with repeats
 * dropped, or to i.x(Boolean.TRUE). Any other index treats the value as a JourneyStore.DayRange.
 * It records that range on the presenter and then builds a three-way combination. The three inputs
 * are the stored user info, the selected vehicle fed through a JourneyRangeLoader for that day's
 * start and end, and the active vehicle attributes, joined by ThreeWayCombiner(2).
 */
package app.journeys;

import com.prireto.jaguar.feature.main.journeys.JourneyStore;
import com.prireto.jaguar.feature.main.journeys.JourneysPresenter;

import io.reactivex.functions.m_2;
import io.reactivex.i;
import io.reactivex.internal.operators.observable.a0_2;
import io.reactivex.internal.operators.observable.q0_2;

import loaders.JourneyRangeLoader;

import org.joda.time.DateTime;

import app.remote2.ThreeWayCombiner;

public final class JourneysPresenterFunction2 implements m_2 {
    public final int index;
    public final JourneysPresenter presenter;

    public JourneysPresenterFunction2(JourneysPresenter journeysPresenter, int index) {
        this.index = index;
        this.presenter = journeysPresenter;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.index) {
            case 0: {
                JourneysPresenter journeysPresenter = this.presenter;
                Boolean bool = (Boolean) obj;
                if (bool.booleanValue()) {
                    // distinctUntilChanged stops repeated equal values of model.active from
                    // passing on, so true, true, false gives true, false.
                    return journeysPresenter.model.active.distinctUntilChanged();
                }
                return i.x(Boolean.TRUE);
            }
            default: {
                JourneysPresenter journeysPresenter2 = this.presenter;
                JourneyStore.DayRange dayRange = (JourneyStore.DayRange) obj;
                // This write to the presenter happens before the loaders are built, so
                // selectedItem already holds the new range when they run.
                journeysPresenter2.selectedItem = dayRange;
                q0_2 preferences = journeysPresenter2.preferencesRepository.getUserInfo();
                DateTime startTime = new DateTime(dayRange.getStartOfDay());
                DateTime endTime = new DateTime(dayRange.getEndOfDay());
                i selectedVehicle = journeysPresenter2.vehicleRepository.observeSelectedVehicle();
                // The loader gets the presenter and the day's bounds as DateTime values built from
                // the range's start and end of day.
                JourneyRangeLoader loader = new JourneyRangeLoader(journeysPresenter2, startTime, endTime, 1);
                return i.d(preferences, new a0_2<>(selectedVehicle, loader), journeysPresenter2.vehicleRepository.observeActiveVehicleAttributes(), new ThreeWayCombiner(2));
            }
        }
    }
}
