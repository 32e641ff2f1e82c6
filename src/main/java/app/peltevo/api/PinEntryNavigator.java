/*
 * Carries out navigation for a PelteVoDestination according to its type. A PIN screen destination
 * starts PinEntryActivity from the context it holds. An auth-required destination shows the dialog
 * through the launcher singleton, using the fragment manager it holds.
 */
package app.peltevo.api;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.FragmentManager;

import app.alarm2.PelteVoDestination;
import app.alarm2.PelteVoNavigator;
import app.di.providers.AuthRequiredDialog;

import com.prireto.jaguar.feature.pin.PinEntryActivity;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class PinEntryNavigator implements PelteVoNavigator {

    @Override
    public final void navigate(PelteVoDestination navData) {
        Intrinsics.checkNotNullParameter(navData, "navData");

        if (navData instanceof PelteVoDestination.PinScreen) {
            Context context = ((PelteVoDestination.PinScreen) navData).context;
            int defaultPin = PinEntryActivity.DEFAULT_VALUE;
            Intrinsics.checkNotNullParameter(context, "context");
            // The Intent carries no extras or flags.
            context.startActivity(new Intent(context, PinEntryActivity.class));
            return;
        }
        if (navData instanceof PelteVoDestination.AuthRequiredDialog) {
            FragmentManager fragmentManager = ((PelteVoDestination.AuthRequiredDialog) navData).fragmentManager;
            AuthRequiredDialog.AuthRequiredDialogLauncher.INSTANCE.showDialog(fragmentManager, "");
            return;
        }
        // Any other destination type throws, so a new PelteVoDestination subtype needs a branch
        // here before it can be navigated to.
        throw new NoWhenBranchMatchedException();
    }
}
