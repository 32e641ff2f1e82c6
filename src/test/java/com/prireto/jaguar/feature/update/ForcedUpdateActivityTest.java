package com.prireto.jaguar.feature.update;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.DialogInterface;
import android.content.Intent;
import androidx.appcompat.app.AlertDialog;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import testsupport.BackendTest;
import testsupport.SignedInApp;

/**
 * Job 55: the forced update screen sends the user to the store listing. (What opens it, the
 * version check, waits behind an in-app update report that this flavour's no-op service never gives.)
 */
@RunWith(RobolectricTestRunner.class)
public class ForcedUpdateActivityTest extends BackendTest {
    @Test
    public void updateButtonOpensTheStoreListing() {
        ForcedUpdateActivity activity = Robolectric.buildActivity(ForcedUpdateActivity.class).setup().get();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Intent store = SignedInApp.nextStartedActivity();
        assertNotNull(store);
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=" + activity.getPackageName(), store.getDataString());
    }
}
