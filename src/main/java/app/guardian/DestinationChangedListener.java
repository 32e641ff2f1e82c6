/*
 * Listens for navigation destination changes in the guardian mode activity. When the new
 * destination is the onboarding, create-schedule or home fragment, it records an analytics screen
 * view; every other destination passes without tracking.
 */
package app.guardian;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import app.alarm2.PelteVoScreen;

import com.prireto.feature.peltevo.ui.PelteVoActivity;
import com.prireto.landrover.incontrolremote.ch.appstore.R;

public final class DestinationChangedListener implements NavController.OnDestinationChangedListener {
    /**
     * The owning activity, whose view model supplies the analytics provider on each change.
     */
    public final PelteVoActivity activity;

    public DestinationChangedListener(PelteVoActivity activity) {
        this.activity = activity;
    }

    // Reports the guardian mode screen that became visible to analytics.
    @Override
    public final void onDestinationChanged(NavController navController, NavDestination destination, android.os.Bundle arguments) {
        PelteVoActivity owner = activity;
        rg.i.e(owner, "this$0");
        rg.i.e(navController, "<anonymous parameter 0>");
        rg.i.e(destination, "destination");

        // Matching is by destination resource id, so a screen is tracked only while its nav graph
        // fragment keeps one of these three ids.
        int id = destination.getId();
        if (id == R.id.guardian_mode_onboard_fragment)
            owner.getViewModel().analyticsProvider.trackScreen(PelteVoScreen.Onboard.INSTANCE);
        else if (id == R.id.guardian_mode_create_schedule_fragment)
            owner.getViewModel().analyticsProvider.trackScreen(PelteVoScreen.CreateSchedule.INSTANCE);
        else if (id == R.id.guardian_mode_home_fragment)
            owner.getViewModel().analyticsProvider.trackScreen(PelteVoScreen.Home.INSTANCE);
    }
}
