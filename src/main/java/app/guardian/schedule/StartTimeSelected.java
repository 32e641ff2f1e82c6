/*
 * Invoked with the LocalTime chosen in the start-time picker. It launches a SetStartTimeCoroutine
 * holding that time and the fragment's current view model, then returns Unit.
 */
package app.guardian.schedule;

import com.prireto.feature.peltevo.ui.schedule.PelteVoCreateScheduleFragment;

import org.joda.time.LocalTime;

import scope.ViewModelScopes;

import app.utils.MiscUtils;

public final class StartTimeSelected extends rg.k_2 implements qg.l_2 {

    public final PelteVoCreateScheduleFragment fragment;

    public StartTimeSelected(PelteVoCreateScheduleFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object s(Object o) {
        LocalTime time = (LocalTime) o;
        rg.i.e(time, "it");
        PelteVoCreateScheduleFragment pelteVoCreateScheduleFragment = fragment;
        xg.k_2<Object>[] properties = PelteVoCreateScheduleFragment.delegatedProperties;
        PelteVoScheduleViewModel viewModel = pelteVoCreateScheduleFragment.getViewModel();
        // The coroutine scope is derived from the view model through ViewModelScopes.of, not from
        // the fragment.
        MiscUtils.launchCoroutineWithDefaults(ViewModelScopes.of(viewModel), null, null, new SetStartTimeCoroutine(viewModel, time, null), 3);
        return kotlin.Unit.INSTANCE;
    }
}
