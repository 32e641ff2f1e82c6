package com.prireto.jaguar.api.cloudnotifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import com.baidu.android.pushservice.PushMessageReceiver;
import backend.BackendState;
import com.prireto.jaguar.feature.main.MainActivity;
import com.prireto.landrover.incontrolremote.ch.appstore.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNotificationManager;
import testsupport.BackendTest;
import testsupport.SignedInApp;

/**
 * Push: once the core-data load has chosen the active vehicle, the device's Baidu target is registered for it,
 * and an alarm the push service delivers while the app is hidden shows as a notification.
 */
@RunWith(RobolectricTestRunner.class)
public class BaiduPushMessageReceiverTest extends BackendTest {
    @Test
    public void signingInRegistersTheBaiduTargetAndAnAlarmPushedWhileTheAppIsHiddenShowsANotification() throws Exception {
        backend.state.setSubscriptionsActive(BackendState.PETROL_VIN, true);
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class, SignedInApp.launch()).setup();
        BackendState.Vehicle vehicle = backend.state.vehicles.get(BackendState.PETROL_VIN);
        assertTrue(SignedInApp.idleUntil(() -> {
            synchronized (backend.state) {
                return vehicle.notificationTargets.size() == 1
                        && vehicle.notificationTargets.get(0).getAsJsonObject().get("uri").getAsString().endsWith("SERVICE=baidu");
            }
        }));
        // the user leaves the app (hidden a second after the last screen pauses); the push service delivers an alarm
        home.pause().stop();
        Thread.sleep(1500);
        Context app = RuntimeEnvironment.getApplication();
        app.sendBroadcast(new Intent(PushMessageReceiver.ACTION_MESSAGE).setPackage(app.getPackageName()).putExtra("message_string",
                "{\"eid\":\"e1\",\"localizationKey\":\"alarm_sounding_description\",\"st\":\"GM\",\"t\":\"1\",\"v\":\""
                        + BackendState.PETROL_VIN + "\"}"));
        ShadowNotificationManager notifications = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));
        assertTrue(SignedInApp.idleUntil(() -> notifications.size() == 1));
        Notification shown = notifications.getAllNotifications().get(0);
        assertEquals(app.getString(R.string.alarm_sounding_description), shadowOf(shown).getContentText());
    }
}
