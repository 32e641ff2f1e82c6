/*
 * Callback for a schedule's on/off switch. Given the schedule id and the new state, it starts the
 * view model's switched-state coroutine in the view model's scope.
 */
package app.peltevo.home;

import com.prireto.feature.peltevo.ui.home.PelteVoHomeFragment;

import app.utils.MiscUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;
import viewmodel.ViewModelScopes;

public final class ScheduleToggleHandler extends Lambda<Unit> implements Function2<String, Boolean, Unit> {
    public final PelteVoHomeFragment fragment;

    public ScheduleToggleHandler(PelteVoHomeFragment pelteVoHomeFragment) {
        super(2);
        this.fragment = pelteVoHomeFragment;
    }

    @Override
    public Unit invoke(String id, Boolean on) {
        // A null id fails here, before anything is launched.
        Intrinsics.checkNotNullParameter(id, "scheduleId");
        PelteVoHomeFragment pelteVoHomeFragment = this.fragment;
        KProperty<Object>[] properties = PelteVoHomeFragment.delegatedProperties;
        PelteVoHomeViewModel viewModel = pelteVoHomeFragment.getViewModel();
        // The Boolean is unboxed here, so a null state throws NullPointerException. The coroutine
        // receives the state before the id.
        MiscUtils.launchCoroutineWithDefaults(ViewModelScopes.scopeOf(viewModel), null, null, new SwitchedScheduleStateCoroutine(viewModel, on.booleanValue(), id, null), 3);
        return Unit.INSTANCE;
    }
}
