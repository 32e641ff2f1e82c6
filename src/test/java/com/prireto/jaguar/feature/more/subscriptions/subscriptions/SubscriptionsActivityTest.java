package com.prireto.jaguar.feature.more.subscriptions.subscriptions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import backend.BackendState;
import com.prireto.jaguar.feature.main.MainActivity;
import com.prireto.jaguar.feature.more.subscriptions.subscriptiondetail.SubscriptionDetailActivity;
import com.prireto.landrover.incontrolremote.ch.appstore.R;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import testsupport.AccountScreen;
import testsupport.BackendTest;
import testsupport.Finger;
import testsupport.SignedInApp;

/** Subscriptions (job 48): the vehicle's packages by name, each with its expiry date; a package's renewal opens the e-commerce page. */
@RunWith(RobolectricTestRunner.class)
public class SubscriptionsActivityTest extends BackendTest {
    @Test
    public void listShowsEachPackageWithItsExpiryDate() throws Exception {
        backend.state.setSubscriptionsActive(BackendState.PETROL_VIN, true);
        MainActivity home = SignedInApp.home(MainActivity.class);
        home.findViewById(R.id.bottomBar_bottomBarItem_more).performClick();
        View row = home.findViewById(R.id.more_openSubscriptionsView);
        assertTrue(SignedInApp.idleUntil(row::isShown));
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        row.performClick();
        SubscriptionsActivity subscriptions = Robolectric.buildActivity(SubscriptionsActivity.class,
                AccountScreen.started(SubscriptionsActivity.class)).setup().get();
        RecyclerView list = subscriptions.findViewById(R.id.rc_subscriptions);
        String remoteExpiry = date(BackendState.PACKAGES[0][2]);
        String secureExpiry = date(BackendState.PACKAGES[1][2]);
        boolean shown = SignedInApp.idleUntil(() -> {
            List<String> rows = SignedInApp.rows(list);
            return rows.stream().anyMatch(r -> r.startsWith("Remote") && r.contains(remoteExpiry))
                    && rows.stream().anyMatch(r -> r.startsWith("Secure") && r.contains(secureExpiry));
        });
        assertTrue(SignedInApp.rows(list).toString(), shown);

        // A package's detail offers renewal on the e-commerce page, for the active vehicle.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        list.getChildAt(0).performClick();
        SubscriptionDetailActivity detail = Robolectric.buildActivity(SubscriptionDetailActivity.class,
                AccountScreen.started(SubscriptionDetailActivity.class)).setup().get();
        TextView expiry = detail.findViewById(R.id.subscriptionDetails_tv_expiryDate);
        assertTrue(SignedInApp.idleUntil(() -> expiry.isShown() && expiry.getText().length() > 0));
        AccountScreen.acceptPrivacyPolicy();
        TextView renewButton = detail.findViewById(R.id.subscriptionDetails_button_renew);
        assertTrue("renew unlabelled", renewButton.length() > 0);
        Finger.tap(renewButton);
        Intent renew = SignedInApp.nextStartedActivity();
        assertNotNull("renew opened nothing", renew);
        assertEquals(Intent.ACTION_VIEW, renew.getAction());
        assertEquals("http://127.0.0.1:8089/?carvin=" + BackendState.PETROL_VIN, renew.getDataString());
        assertPage(renew.getDataString(), "Renew subscription");
    }

    /** A package's expiry date as the list writes it. */
    private static String date(String expiry) throws Exception {
        return DateFormat.getDateInstance().format(new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").parse(expiry));
    }
}
