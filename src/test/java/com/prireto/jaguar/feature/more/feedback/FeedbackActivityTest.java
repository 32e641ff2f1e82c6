package com.prireto.jaguar.feature.more.feedback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import com.prireto.landrover.incontrolremote.ch.appstore.R;
import java.util.ArrayList;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import testsupport.AccountScreen;
import testsupport.BackendTest;
import testsupport.SignedInApp;

/** Job 50: the More tab's feedback form sends its message, with the app's metadata file, by e-mail share. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackActivityTest extends BackendTest {
    @Test
    public void moreTabFeedbackIsSharedByMailWithItsAttachment() {
        FeedbackActivity form = AccountScreen.moreRow(backend, R.id.more_openFeedbackView, FeedbackActivity.class);
        SignedInApp.online();
        ((EditText) form.findViewById(R.id.feedback_editText_title)).setText("Map freezes");
        ((EditText) form.findViewById(R.id.feedback_editText_description)).setText("The map stops after a minute");
        form.onOptionsItemSelected(new RoboMenuItem(R.id.action_send_feedback));
        Intent[] share = new Intent[1];
        assertTrue("no share", SignedInApp.idleUntil(() -> (share[0] = shadowOf(form).getNextStartedActivity()) != null
                && Intent.ACTION_SEND_MULTIPLE.equals(share[0].getAction())));
        assertEquals(Intent.ACTION_SEND_MULTIPLE, share[0].getAction());
        assertEquals("Map freezes\n\r\n\rThe map stops after a minute", share[0].getStringExtra(Intent.EXTRA_TEXT));
        ArrayList<Uri> files = share[0].getParcelableArrayListExtra(Intent.EXTRA_STREAM);
        assertNotNull(files);
        assertEquals(1, files.size());
        assertEquals(View.GONE, form.findViewById(R.id.feedback_progress).getVisibility());
        assertTrue("another send possible", !form.presenter.sending);
    }
}
