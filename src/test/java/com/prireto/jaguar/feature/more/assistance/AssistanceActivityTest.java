package com.prireto.jaguar.feature.more.assistance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import app.ui.binding.LayoutBinding;
import backend.BackendState;
import com.prireto.jaguar.application.JLRApplication;
import com.prireto.landrover.incontrolremote.ch.appstore.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import testsupport.AccountScreen;
import testsupport.BackendTest;
import testsupport.SignedInApp;

/**
 * Job 49, call assistance (More tab): the rows follow the vehicle's active services, breakdown
 * call with BCALL and stolen-vehicle tracking with SVT; a row dials the backend's number. The
 * screen stays open and shows the active vehicle's VIN.
 */
@RunWith(RobolectricTestRunner.class)
public class AssistanceActivityTest extends BackendTest {
    @Test
    public void assistanceRowDialsTheServiceNumber() {
        AssistanceActivity assistance = AccountScreen.moreRow(backend, R.id.more_openAssistanceView, AssistanceActivity.class);
        View breakdown = assistance.findViewById(R.id.assistance_call_breakdown_view);
        View tracking = assistance.findViewById(R.id.assistance_call_stolen_tracking_view);
        assertTrue(SignedInApp.idleUntil(() -> breakdown.getVisibility() == View.VISIBLE
                && tracking.getVisibility() == View.VISIBLE));
        assertTrue("the screen closed itself", !assistance.isFinishing());
        assertEquals(BackendState.PETROL_VIN, ((TextView) ((LayoutBinding) assistance.binding.slotD).third).getText().toString());
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        breakdown.performClick();
        Intent dial = SignedInApp.nextStartedActivity();
        assertNotNull("no dial", dial);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:400-820-0000", dial.getDataString());
        // with the backend's numbers there, no "no numbers" panel over the rows
        assertFalse(assistance.findViewById(R.id.assistance_error_view).isShown());
    }

    /** Without the backend's breakdown number, tapping its row dials nothing and says so in the "no numbers" dialog. */
    @Test
    public void breakdownRowWithoutItsNumberShowsTheNoNumbersDialog() {
        BackendState.Vehicle car = backend.state.vehicles.get(BackendState.PETROL_VIN);
        String number = car.breakdownNumber;
        car.breakdownNumber = null;
        try {
            AssistanceActivity assistance = AccountScreen.moreRow(backend, R.id.more_openAssistanceView, AssistanceActivity.class);
            View breakdown = assistance.findViewById(R.id.assistance_call_breakdown_view);
            // the backend's contact info is in: it has the tracking number, not the breakdown one
            assertTrue(SignedInApp.idleUntil(() -> breakdown.getVisibility() == View.VISIBLE
                    && JLRApplication.fromContext(assistance).appComponent.assistanceRepository().contactInfoSubject.getValue().hasStolenTrackingNumber()));
            shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
            breakdown.performClick();
            assertTrue("no \"no numbers\" dialog", SignedInApp.idleUntil(() -> assistance.dialog != null && assistance.dialog.isShowing()));
            assertNull("dialled", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        } finally {
            car.breakdownNumber = number;
        }
    }
}
