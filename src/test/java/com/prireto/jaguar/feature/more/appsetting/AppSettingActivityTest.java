package com.prireto.jaguar.feature.more.appsetting;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;
import com.prireto.landrover.incontrolremote.ch.appstore.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import testsupport.AccountScreen;
import testsupport.BackendTest;
import testsupport.SignedInApp;

/** Job 51: the More tab's app-settings row shows the permission statuses, the location's too; a row opens the system settings. */
@RunWith(RobolectricTestRunner.class)
public class AppSettingActivityTest extends BackendTest {
    /** The row's status as shown on screen. */
    private static String status(AppSettingActivity activity, int row) {
        TextView status = activity.findViewById(row).findViewById(R.id.appSettingLink_textView_status);
        return (status.isShown() ? "" : "not shown: ") + status.getText();
    }

    @Test
    public void showsStatusesAndOpensSystemSettings() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        AppSettingActivity activity = AccountScreen.moreRow(backend, R.id.more_appSettingView, AppSettingActivity.class);
        String whileUsing = activity.getString(R.string.app_settings_location_status_while_using);
        assertTrue(status(activity, R.id.app_setting_locationView), SignedInApp.idleUntil(() -> whileUsing.equals(status(activity, R.id.app_setting_locationView))));
        assertEquals(activity.getString(R.string.app_settings_notifications_status_enabled),
                status(activity, R.id.app_setting_notificationView));
        // each row is titled
        for (int row : new int[] {R.id.app_setting_batteryOptimisationView, R.id.app_setting_locationView,
                R.id.app_setting_notificationView, R.id.app_setting_storageView}) {
            assertTrue(((TextView) activity.findViewById(row).findViewById(R.id.appSettingLink_textView_title)).length() > 0);
        }
        TextView locationHint = activity.findViewById(R.id.app_setting_locationHintView);
        assertTrue("location hint empty", locationHint.isShown() && locationHint.length() > 0);
        View analytics = activity.findViewById(R.id.app_setting_analyticsView);
        assertTrue(((TextView) analytics.findViewById(R.id.analytics_textView_title)).length() > 0);
        assertTrue(((TextView) analytics.findViewById(R.id.analytics_textView_subtitle)).length() > 0);
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        activity.findViewById(R.id.app_setting_notificationView).performClick();
        Intent next = SignedInApp.nextStartedActivity();
        assertNotNull(next);
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, next.getAction());
        assertEquals("package:" + activity.getPackageName(), next.getDataString());
    }

    /**
     * With location refused the screen asks for it (request 824); the system dialog's answer is
     * shown: Deny reads "Never", and on the screen opened again Allow reads "While using the app".
     */
    @Test
    public void locationAskedReadsTheDialogsAnswer() {
        AppSettingActivity activity = AccountScreen.moreRow(backend, R.id.more_appSettingView, AppSettingActivity.class);
        answer(activity, PackageManager.PERMISSION_DENIED);
        String never = activity.getString(R.string.app_settings_location_status_never);
        assertTrue(status(activity, R.id.app_setting_locationView), SignedInApp.idleUntil(() -> never.equals(status(activity, R.id.app_setting_locationView))));

        AppSettingActivity again = AccountScreen.moreRow(backend, R.id.more_appSettingView, AppSettingActivity.class);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        answer(again, PackageManager.PERMISSION_GRANTED);
        String whileUsing = again.getString(R.string.app_settings_location_status_while_using);
        assertTrue(status(again, R.id.app_setting_locationView), SignedInApp.idleUntil(() -> whileUsing.equals(status(again, R.id.app_setting_locationView))));
    }

    /** The system's location dialog, asked for by the screen, answered by the user. */
    private static void answer(AppSettingActivity activity, int result) {
        ShadowActivity screen = shadowOf(activity);
        assertTrue("location not asked", SignedInApp.idleUntil(() -> screen.getLastRequestedPermission() != null));
        ShadowActivity.PermissionsRequest request = screen.getLastRequestedPermission();
        assertArrayEquals(new String[] {Manifest.permission.ACCESS_FINE_LOCATION}, request.requestedPermissions);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[] {result});
    }
}
