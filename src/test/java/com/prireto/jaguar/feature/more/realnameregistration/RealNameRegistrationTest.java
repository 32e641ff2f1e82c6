package com.prireto.jaguar.feature.more.realnameregistration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;
import com.prireto.landrover.incontrolremote.ch.appstore.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import testsupport.BackendTest;
import testsupport.Finger;
import testsupport.SignedInApp;

/** Job 47: the real-name prompt's "get started" opens the registration page in the app's web view. */
@RunWith(RobolectricTestRunner.class)
public class RealNameRegistrationTest extends BackendTest {
    @Test
    public void getStartedOpensTheRegistrationPage() {
        RealNameRegistrationPopupActivity popup =
                Robolectric.buildActivity(RealNameRegistrationPopupActivity.class).setup().get();
        assertTrue("popup untitled", ((TextView) popup.findViewById(R.id.realNameRegistration_title)).length() > 0);
        Finger.tap(popup.findViewById(R.id.realNameRegistration_getStarted));
        Intent next = SignedInApp.nextStartedActivity();
        assertNotNull(next);
        assertEquals(RealNameRegistrationActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(popup.isFinishing());

        RealNameRegistrationActivity page = Robolectric.buildActivity(RealNameRegistrationActivity.class, next).setup().get();
        WebView web = page.findViewById(R.id.realNameRegistration_content);
        SignedInApp.idleUntil(() -> shadowOf(web).getLastLoadedUrl() != null);
        assertEquals(next.getStringExtra("accept_url"), shadowOf(web).getLastLoadedUrl());
    }
}
