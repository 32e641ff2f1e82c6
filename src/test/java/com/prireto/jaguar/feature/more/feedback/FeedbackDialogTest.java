package com.prireto.jaguar.feature.more.feedback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.SystemClock;
import android.widget.EditText;
import android.widget.TextView;
import androidx.fragment.app.DialogFragment;
import backend.BackendState;
import com.prireto.jaguar.feature.main.MainActivity;
import com.prireto.landrover.incontrolremote.ch.appstore.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;
import testsupport.BackendTest;
import testsupport.Finger;
import testsupport.SignedInApp;

/** Job 50: shaking the phone opens the feedback dialog, whose send reaches the cloud feedback service. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackDialogTest extends BackendTest {
    /** Hard shaking for half a second, as the accelerometer reports it. */
    private static void shake() {
        SensorManager sensors = RuntimeEnvironment.getApplication().getSystemService(SensorManager.class);
        ShadowSensorManager shadow = shadowOf(sensors);
        Sensor accelerometer = sensors.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        long start = SystemClock.elapsedRealtimeNanos();
        for (int i = 0; i < 25; i++) {
            SensorEvent event = SensorEventBuilder.newBuilder().setSensor(accelerometer)
                    .setTimestamp(start + i * 20_000_000L).setValues(new float[] {i % 2 == 0 ? 25f : -25f, 25f, 25f}).build();
            for (SensorEventListener listener : shadow.getListeners()) {
                listener.onSensorChanged(event);
            }
        }
    }

    @Test
    public void shakeFeedbackReachesTheBackendWithItsScreenshot() {
        // The phone has an accelerometer.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(SensorManager.class))
                .addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
        backend.state.setSubscriptionsActive(BackendState.PETROL_VIN, true);
        MainActivity home = SignedInApp.home(MainActivity.class);
        SignedInApp.idleUntil(() -> !shadowOf(RuntimeEnvironment.getApplication().getSystemService(SensorManager.class)).getListeners().isEmpty());
        shake();
        assertTrue("no feedback dialog", SignedInApp.idleUntil(() -> home.getSupportFragmentManager().findFragmentByTag("DebugFeedbackView") != null));
        DialogFragment dialog = (DialogFragment) home.getSupportFragmentManager().findFragmentByTag("DebugFeedbackView");
        SignedInApp.idleUntil(() -> dialog.getView() != null);
        ((EditText) dialog.getView().findViewById(R.id.feedback_dialog_editText_title)).setText("Map freezes");
        ((EditText) dialog.getView().findViewById(R.id.feedback_dialog_editText_description)).setText("The map stops after a minute");
        TextView share = dialog.getView().findViewById(R.id.feedback_dialog_shareButton);
        assertTrue("Share unlabelled", share.length() > 0);
        com.google.android.material.textfield.TextInputLayout description = dialog.getView().findViewById(R.id.feedback_dialog_textInputLayout_description);
        Finger.tap(share);
        SignedInApp.idleUntil(() -> backend.state.feedbackAttachments.size() == 2);
        assertEquals("a filled description is not flagged as missing by the send", home.getString(R.string.feedback_description_hint), String.valueOf(description.getHint()));
        assertEquals("the screenshot, then the logs once the screenshot's id is known", 2, backend.state.feedbackAttachments.size());
        assertEquals(1, backend.state.feedbackMessages.size());
        com.google.gson.JsonObject message = backend.state.feedbackMessages.get(0).getAsJsonObject();
        assertEquals(message.toString(), "Map freezes", message.get("subject").getAsString());
        assertTrue(message.toString(), message.get("text").getAsString().contains("The map stops after a minute"));
    }
}
