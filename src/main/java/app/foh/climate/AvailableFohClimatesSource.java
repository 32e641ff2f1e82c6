/*
 * Passes through the climate-option list of AvailableFohClimatesUseCase: getMaybe returns that use
 * case's stream itself, adding no operators, so both emit the same lists.
 */
package app.foh.climate;

import io.reactivex.Observable;

import java.util.List;

import app.loader.LoaderManager;

import climate2.ClimateOption;

import rg.i;

@cg.b_2
public final class AvailableFohClimatesSource extends LoaderManager {

    public final AvailableFohClimatesUseCase climatesUseCase;

    public AvailableFohClimatesSource(AvailableFohClimatesUseCase availableFOHClimatesUseCase) {

        i.e(availableFOHClimatesUseCase, "availableFOHClimatesUseCase");

        this.climatesUseCase = availableFOHClimatesUseCase;
    }

    @Override
    public final Observable<List<ClimateOption>> getMaybe() {

        return climatesUseCase.getMaybe();
    }
}
