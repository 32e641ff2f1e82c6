/*
 * An Rx mapping function, chosen by kind, that turns an emitted input into a new Rx source built
 * from ToggleRepository. Kinds 0 and 1 take a ToggleScope, start a service fetch, combine it with
 * the mapper from createFetchTask and attach a consumer that hands the result to the repository's
 * converter view. Any other kind derives a source from loadAllToggles through
 * ConnectedAccountsMapper.
 */
package app.toggle;

import app.repository.ResponseMapper;
import com.prireto.jaguar.api.toggle.FeatureToggle;
import com.prireto.jaguar.api.toggle.ToggleRepository;
import com.prireto.jaguar.api.toggle.ToggleScope;

import io.reactivex.functions.Function;

public final class ToggleSingleMapper implements Function {
    public final int kind;
    public final ToggleRepository service;

    public ToggleSingleMapper(ToggleRepository toggleRepository, int i) {
        this.kind = i;
        this.service = toggleRepository;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                ToggleRepository toggleRepository = this.service;
                ToggleScope toggleScope = (ToggleScope) obj;
                // Kind 0 calls fetchAddVehicleToggle and tags the fetch task with
                // ADTS_ADD_VEHICLE; its consumer, ToggleSettingConsumer kind 0, ends in
                // updateGuardianUserSettings.
                io.reactivex.internal.operators.single.f_2 disableEcoMode = toggleRepository.service.fetchAddVehicleToggle(toggleScope);
                ResponseMapper createFetchTask = toggleRepository.createFetchTask(FeatureToggle.ADTS_ADD_VEHICLE, toggleScope);
                io.reactivex.internal.operators.single.s_2 fetchSingle = new io.reactivex.internal.operators.single.s_2(disableEcoMode, createFetchTask);
                ToggleView toggleView = toggleRepository.converter;
                return new io.reactivex.internal.operators.single.h_2(fetchSingle, new ToggleSettingConsumer(toggleView, 0));
            case 1:
                ToggleRepository toggleRepository2 = this.service;
                ToggleScope toggleScope2 = (ToggleScope) obj;
                // Kind 1 calls disableRemoteStart with ADTS_PERSONALISATION, and
                // ToggleListConsumer kind 0 routes the value to updateSchedules.
                io.reactivex.internal.operators.single.f_2 disableRemoteStart = toggleRepository2.service.disableRemoteStart(toggleScope2);
                ResponseMapper createFetchTask2 = toggleRepository2.createFetchTask(FeatureToggle.ADTS_PERSONALISATION, toggleScope2);
                io.reactivex.internal.operators.single.s_2 fetchSingle2 = new io.reactivex.internal.operators.single.s_2(disableRemoteStart, createFetchTask2);
                ToggleView toggleView2 = toggleRepository2.converter;
                return new io.reactivex.internal.operators.single.h_2(fetchSingle2, new ToggleListConsumer(toggleView2, 0));
            default:
                ToggleRepository toggleRepository3 = this.service;
                Boolean bool = (Boolean) obj;
                // The ConnectedAccountsMapper is built with kind 3, and the combined source is
                // converted by r() before it is returned.
                return new io.reactivex.internal.operators.mixed.e_2(toggleRepository3.service.loadAllToggles(), new ConnectedAccountsMapper(toggleRepository3, 3)).r();
        }
    }
}
