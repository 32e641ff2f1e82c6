/*
 * Each click shares the view model's guardianJob field with earlier clicks. Whatever job the field
 * holds is cancelled and overwritten, so at most one collector started here stays active. The PIN
 * destination is built from the clicked view's context rather than the fragment's.
 */
package app.peltevo.home;

import android.content.Context;
import android.view.View;

import com.prireto.feature.peltevo.ui.home.PelteVoHomeFragment;

import java.util.concurrent.CancellationException;

import app.alarm2.PelteVoDestination;
import app.utils.MiscUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;
import kotlinx.coroutines.Job;
import viewmodel.ViewModelScopes;

/**
 * Click callback that launches DisablePelteVoContinuation with a pin-screen destination, then
 * restarts the view model's guardianJob.
 */
public final class ScheduleAddHandler extends Lambda<Unit> implements Function1<View, Unit> {
    public final PelteVoHomeFragment fragment;

    public ScheduleAddHandler(PelteVoHomeFragment pelteVoHomeFragment) {
        super(1);
        this.fragment = pelteVoHomeFragment;
    }

    @Override
    public Unit invoke(View it) {
        Intrinsics.checkNotNullParameter(it, "it");
        PelteVoHomeFragment pelteVoHomeFragment = this.fragment;
        KProperty<Object>[] properties = PelteVoHomeFragment.delegatedProperties;
        PelteVoHomeViewModel viewModel = pelteVoHomeFragment.getViewModel();
        Context context = it.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "it.context");
        PelteVoDestination.PinScreen pinScreen = new PelteVoDestination.PinScreen(context);
        MiscUtils.launchCoroutineWithDefaults(ViewModelScopes.scopeOf(viewModel), null, null, new DisablePelteVoContinuation(viewModel, pinScreen, null), 3);
        Job job = viewModel.guardianJob;
        if (job != null) {
            // The old job is cancelled before the field is overwritten; otherwise the earlier
            // collector would keep running with no reference left to stop it. A null job means
            // none has been started yet.
            job.cancel((CancellationException) null);
        }
        // The new job is stored so that the next click can cancel it.
        viewModel.guardianJob = MiscUtils.launchCoroutineWithDefaults(ViewModelScopes.scopeOf(viewModel), null, null, new DisablePelteVoCollectContinuation(viewModel, null), 3);
        return Unit.INSTANCE;
    }
}
