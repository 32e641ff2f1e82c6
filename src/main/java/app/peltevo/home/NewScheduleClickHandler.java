/*
 * Click listener for the new-schedule header action. It ignores which view was clicked and starts
 * the view model's header-action coroutine in the view model's scope.
 */
package app.peltevo.home;

import android.view.View;

import com.prireto.feature.peltevo.ui.home.PelteVoHomeFragment;

import app.utils.MiscUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;
import viewmodel.ViewModelScopes;

public final class NewScheduleClickHandler extends Lambda<Unit> implements Function1<View, Unit> {
    public final PelteVoHomeFragment fragment;

    public NewScheduleClickHandler(PelteVoHomeFragment pelteVoHomeFragment) {
        super(1);
        this.fragment = pelteVoHomeFragment;
    }

    @Override
    public Unit invoke(View view) {
        Intrinsics.checkNotNullParameter(view, "it");
        PelteVoHomeFragment pelteVoHomeFragment = this.fragment;
        KProperty<Object>[] properties = PelteVoHomeFragment.delegatedProperties;
        PelteVoHomeViewModel viewModel = pelteVoHomeFragment.getViewModel();
        // The coroutine is launched in the view model's scope, so the work outlives the click and
        // continues if the fragment's view is destroyed; invoke returns immediately.
        MiscUtils.launchCoroutineWithDefaults(ViewModelScopes.scopeOf(viewModel), null, null, new HeaderActionClickedCoroutine(viewModel, null), 3);
        return Unit.INSTANCE;
    }
}
