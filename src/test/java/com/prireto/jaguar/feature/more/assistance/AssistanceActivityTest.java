package com.prireto.jaguar.feature.more.assistance;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import backend.BackendState;
import com.prireto.jaguar.feature.main.MainActivity;
import com.prireto.landrover.incontrolremote.ch.appstore.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import testsupport.AccountScreen;
import testsupport.BackendTest;
import testsupport.SignedInApp;

/**
 * Call assistance (More tab): the rows follow the vehicle's active services, breakdown call with
 * BCALL and stolen-vehicle tracking with SVT.
 */
@RunWith(RobolectricTestRunner.class)
public class AssistanceActivityTest extends BackendTest {
    @Test
    public void assistanceShowsTheRowsOfTheActiveServices() {
        backend.state.setSubscriptionsActive(BackendState.PETROL_VIN, true);
        MainActivity home = SignedInApp.home(MainActivity.class);
        home.findViewById(R.id.bottomBar_bottomBarItem_more).performClick();
        View row = home.findViewById(R.id.more_openAssistanceView);
        assertTrue(SignedInApp.idleUntil(row::isShown));
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        row.performClick();
        AssistanceActivity assistance = Robolectric.buildActivity(AssistanceActivity.class,
                AccountScreen.started(AssistanceActivity.class)).setup().get();
        View breakdown = assistance.findViewById(R.id.assistance_call_breakdown_view);
        View tracking = assistance.findViewById(R.id.assistance_call_stolen_tracking_view);
        assertTrue(SignedInApp.idleUntil(() -> breakdown.getVisibility() == View.VISIBLE
                && tracking.getVisibility() == View.VISIBLE));
    }
}
