package com.prireto.jaguar.feature.more.communicationpreferences;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;
import com.prireto.landrover.incontrolremote.ch.appstore.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import testsupport.AccountScreen;
import testsupport.BackendTest;
import testsupport.SignedInApp;

/** Job 45: the account screen's row opens the communication preferences; the marketing choice is stored with the user. */
@RunWith(RobolectricTestRunner.class)
public class CommunicationPreferencesActivityTest extends BackendTest {
    @Test
    public void marketingChoiceIsStored() {
        SignedInApp.online();
        CommunicationPreferencesActivity screen = AccountScreen.row(AccountScreen.open(backend), R.id.account_communicationPreferences, CommunicationPreferencesActivity.class);
        View marketing = screen.findViewById(R.id.activity_communication_marketingView);
        assertEquals(screen.getString(R.string.comms_pref_marketing_title), ((TextView) marketing.findViewById(R.id.view_communication_titleText)).getText().toString());
        assertEquals(View.GONE, screen.findViewById(R.id.activity_communication_successView).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.activity_communication_progressView).getVisibility());
        CheckBox offers = marketing.findViewById(R.id.view_communication_checkBox);
        offers.performClick();
        assertTrue("done enabled", SignedInApp.idleUntil(() -> shadowOf(screen).getOptionsMenu().findItem(R.id.action_done).isEnabled()));
        shadowOf(screen).clickMenuItem(R.id.action_done);
        assertTrue("stored: " + backend.state.user, SignedInApp.idleUntil(() -> backend.state.user.get("marketingOffersAccepted").getAsBoolean()));
        assertTrue("success shown", SignedInApp.idleUntil(() -> screen.findViewById(R.id.activity_communication_successView).isShown()));
    }
}
