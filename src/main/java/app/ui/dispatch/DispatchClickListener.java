/*
 * One click listener class serves several screens. The index fixed at construction picks a branch
 * in onClick, and target is cast to the type that branch expects. Index 0 forwards the click to a
 * function, 1 to 4 act on a demo fragment, an onboarding fragment or an activity, and any other
 * index treats target as a RealNameRegistrationActivity.
 */
package app.ui.dispatch;

import android.content.Context;
import android.view.View;

import app.alarm2.PelteVoDestination;
import app.peltevo.demo.PelteVoDemoViewModel;
import app.peltevo.demo.LaunchPinScreenCoroutine;

import com.prireto.core.style.views.CancelableDetailsView;
import com.prireto.feature.peltevo.ui.demo.PelteVoDemoFragment;
import com.prireto.feature.peltevo.ui.schedule.PelteVoOnboardFragment;
import com.prireto.jaguar.feature.main.more.solletor.peltevo.PelteVoUserSettingsActivity;
import com.prireto.jaguar.feature.main.parkedlocation.ParkedLocationActivity;
import com.prireto.jaguar.feature.more.realnameregistration.RealNameRegistrationActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class DispatchClickListener implements View.OnClickListener {
    /**
     * Must match the runtime type of target, otherwise the cast in onClick throws
     * ClassCastException.
     */
    public final int index;
    public final Object target;

    public DispatchClickListener(int i, Object obj) {
        this.index = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.index;
        Object obj = this.target;
        switch (i) {
            case 0:
                Function1 function1 = (Function1) obj;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                // Passes the clicked view itself to the wrapped function.
                function1.invoke(view);
                return;
            case 1:
                PelteVoDemoFragment pelteVoDemoFragment = (PelteVoDemoFragment) obj;
                Intrinsics.checkNotNullParameter(pelteVoDemoFragment, "this$0");
                PelteVoDemoViewModel viewModel = pelteVoDemoFragment.getViewModel();
                Context context = view.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "it.context");
                // The PIN screen destination is built from the clicked view's context.
                PelteVoDestination.PinScreen pinScreen = new PelteVoDestination.PinScreen(context);
                // A new LaunchPinScreenCoroutine, holding the view model and that destination, is
                // handed to e7.d_2.f together with e.b_2.r of the same view model.
                e7.d_2.f(e.b_2.r(viewModel), null, null, new LaunchPinScreenCoroutine(viewModel, pinScreen, null), 3);
                return;
            case 2:
                PelteVoOnboardFragment pelteVoOnboardFragment = (PelteVoOnboardFragment) obj;
                Intrinsics.checkNotNullParameter(pelteVoOnboardFragment, "this$0");
                // Finishes whatever X0 returns for the fragment.
                pelteVoOnboardFragment.X0().finish();
                return;
            case 3:
                PelteVoUserSettingsActivity pelteVoUserSettingsActivity = (PelteVoUserSettingsActivity) obj;
                Intrinsics.checkNotNullParameter(pelteVoUserSettingsActivity, "this$0");
                // Treats the click as a back press, so any back handling the activity defines also
                // runs.
                pelteVoUserSettingsActivity.onBackPressed();
                return;
            case 4:
                ParkedLocationActivity parkedLocationActivity = (ParkedLocationActivity) obj;
                int i4 = ParkedLocationActivity.DEFAULT_VALUE;
                // Closes the parked location screen directly, without going through onBackPressed.
                parkedLocationActivity.finish();
                return;
            default:
                RealNameRegistrationActivity realNameRegistrationActivity = (RealNameRegistrationActivity) obj;
                int i5 = RealNameRegistrationActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(realNameRegistrationActivity, "this$0");
                // Emits Unit on the retry subject so that its subscribers react; the value itself
                // carries no data.
                realNameRegistrationActivity.getRetrySubject().onNext(Unit.INSTANCE);
                return;
        }
    }
}
