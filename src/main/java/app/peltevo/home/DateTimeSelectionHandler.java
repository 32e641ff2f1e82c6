/*
 * Handles a date and time picked in the home screen's dialog by starting the view model's
 * date-selected coroutine. That coroutine receives the chosen time together with a PIN screen
 * destination built from the fragment's context.
 */
package app.peltevo.home;

import com.prireto.feature.peltevo.ui.home.PelteVoHomeFragment;

import app.alarm2.PelteVoDestination;
import app.utils.MiscUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;
import viewmodel.ViewModelScopes;

import org.joda.time.DateTime;

public final class DateTimeSelectionHandler extends Lambda<Unit> implements Function1<DateTime, Unit> {
    public final PelteVoHomeFragment fragment;

    public DateTimeSelectionHandler(PelteVoHomeFragment pelteVoHomeFragment) {
        super(1);
        this.fragment = pelteVoHomeFragment;
    }

    @Override
    public Unit invoke(DateTime dateTime) {
        Intrinsics.checkNotNullParameter(dateTime, "dateTime");
        PelteVoHomeFragment pelteVoHomeFragment = this.fragment;
        KProperty<Object>[] properties = PelteVoHomeFragment.delegatedProperties;
        PelteVoHomeViewModel viewModel = pelteVoHomeFragment.getViewModel();
        // requireContext() throws if the fragment is not attached, so this must run while the
        // fragment is added.
        PelteVoDestination.PinScreen pinScreen = new PelteVoDestination.PinScreen(this.fragment.requireContext());
        DateTime selectedDateTime = dateTime.toDateTime();
        Intrinsics.checkNotNullExpressionValue(selectedDateTime, "dateTime.toDateTime()");
        // The coroutine runs in the view model's scope, so it is not cancelled when the fragment's
        // view goes away; invoke returns before it completes.
        MiscUtils.launchCoroutineWithDefaults(ViewModelScopes.scopeOf(viewModel), null, null, new DateSelectedContinuation(viewModel, pinScreen, selectedDateTime, null), 3);
        return Unit.INSTANCE;
    }
}
