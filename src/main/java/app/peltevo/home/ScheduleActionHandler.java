/*
 * Callback that takes a schedule id and starts the view model's delete-schedule coroutine for it;
 * the id is passed through unchanged.
 */
package app.peltevo.home;

import com.prireto.feature.peltevo.ui.home.PelteVoHomeFragment;

import app.utils.MiscUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;
import viewmodel.ViewModelScopes;

public final class ScheduleActionHandler extends Lambda<Unit> implements Function1<String, Unit> {
    public final PelteVoHomeFragment fragment;

    public ScheduleActionHandler(PelteVoHomeFragment pelteVoHomeFragment) {
        super(1);
        this.fragment = pelteVoHomeFragment;
    }

    @Override
    public Unit invoke(String id) {
        // A null id fails here before any coroutine starts, so the delete never runs with null.
        Intrinsics.checkNotNullParameter(id, "scheduleId");
        PelteVoHomeFragment pelteVoHomeFragment = this.fragment;
        KProperty<Object>[] properties = PelteVoHomeFragment.delegatedProperties;
        PelteVoHomeViewModel viewModel = pelteVoHomeFragment.getViewModel();
        // The delete runs asynchronously in the view model's scope, and invoke returns Unit before
        // it finishes.
        MiscUtils.launchCoroutineWithDefaults(ViewModelScopes.scopeOf(viewModel), null, null, new DeleteScheduleClickedCoroutine(viewModel, id, null), 3);
        return Unit.INSTANCE;
    }
}
