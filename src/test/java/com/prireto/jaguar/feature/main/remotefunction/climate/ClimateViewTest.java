package com.prireto.jaguar.feature.main.remotefunction.climate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import backend.BackendState;
import com.prireto.jaguar.feature.main.MainActivity;
import com.prireto.landrover.incontrolremote.ch.appstore.R;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import testsupport.AccountScreen;
import testsupport.BackendTest;
import testsupport.SignedInApp;

/** Climate (job 20) on the Remote tab's climate page. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ClimateViewTest extends BackendTest {
    /**
     * The petrol car's engine-start climate: press and hold on the climate button starts the
     * engine at the backend and the page shows the climate running; the stop button stops it.
     */
    @Test
    public void startsAndStopsTheEngineClimate() throws Exception {
        BackendState.Vehicle car = backend.state.vehicles.get(BackendState.PETROL_VIN);
        MainActivity home = openCommands(BackendState.PETROL_VIN);
        View remote = home.findViewById(R.id.main_remoteFunction);
        View page = remote.findViewById(R.id.remoteClimateRoot_contentView);
        TextView prompt = page.findViewById(R.id.remoteFunction_textView_prompt);
        assertTrue(prompt.getText().toString(), SignedInApp.idleUntil(() -> prompt.getText().toString().equals(home.getString(R.string.remote_climate_prompt))));

        hold(page.findViewById(R.id.remoteFunction_button_startClimate));
        assertTrue("engine started at the backend", until(() -> "ENGINE_ON_REMOTE_START".equals(car.status.get("VEHICLE_STATE_TYPE"))));
        View stop = page.findViewById(R.id.remoteFunction_button_stopClimate);
        assertTrue("stop shown once started", until(stop::isShown));
        assertTrue("stop labelled, on screen", ((TextView) stop).length() > 0 && SignedInApp.idleUntil(() -> SignedInApp.tappable(stop)));
        draw(home, "climate-running");

        stop.performClick();
        assertTrue("engine stopped at the backend", until(() -> "KEY_REMOVED".equals(car.status.get("VEHICLE_STATE_TYPE"))));
        assertEquals("INACTIVE", car.status.get("CLIMATE_STATUS_OPERATING_STATUS"));
    }

    /**
     * Two taps on the target temperature's "up" (half a degree each, from the backend's 22 °C):
     * once the page is left, the backend holds 23 °C as the car's target.
     */
    @Test
    public void storesTheTargetTemperature() throws Exception {
        BackendState.Vehicle car = backend.state.vehicles.get(BackendState.PETROL_VIN);
        MainActivity home = openCommands(BackendState.PETROL_VIN);
        View page = home.findViewById(R.id.main_remoteFunction).findViewById(R.id.remoteClimateRoot_contentView);
        TextView shown = page.findViewById(R.id.climateTargetTemperature_textView_climateTargetTemperature);
        assertTrue("22 shown: " + shown.getText(), until(() -> shown.getText().toString().startsWith("22")));
        View up = page.findViewById(R.id.climateTargetTemperature_imageButton_climateTargetTemperatureUp);
        assertTrue("up arrow drawn, on screen", ((android.widget.ImageButton) up).getDrawable() != null && until(() -> SignedInApp.tappable(up)));
        up.performClick();
        up.performClick();
        assertTrue("23 shown: " + shown.getText(), until(() -> shown.getText().toString().startsWith("23")));
        home.findViewById(R.id.bottomBar_bottomBarItem_home).performClick();
        assertTrue("target at the backend: " + car.settings.get("ClimateControlRccTargetTemp"),
                until(() -> "46".equals(car.settings.get("ClimateControlRccTargetTemp"))));
    }

    /** Signs in with the car active, accepts the remote warnings and enters the PIN. */
    public static MainActivity openCommands(String vin) {
        if (!BackendState.PETROL_VIN.equals(vin)) {
            BackendState.Vehicle petrol = backend.state.vehicles.remove(BackendState.PETROL_VIN);
            backend.state.vehicles.put(BackendState.PETROL_VIN, petrol);
        }
        backend.state.setSubscriptionsActive(vin, true);
        MainActivity home = SignedInApp.home(MainActivity.class);
        AccountScreen.acceptPrivacyPolicy();
        SignedInApp.online();
        home.findViewById(R.id.bottomBar_bottomBarItem_remote).performClick();
        View remote = home.findViewById(R.id.main_remoteFunction);
        View warnings = remote.findViewById(R.id.remote_warningsView);
        assertTrue("warnings", SignedInApp.idleUntil(warnings::isShown));
        warnings.findViewById(R.id.remoteWarning_button_accept).performClick();
        View pin = remote.findViewById(R.id.remote_pinView);
        assertTrue("PIN pad", SignedInApp.idleUntil(pin::isShown));
        for (int digit : new int[] {R.id.pin_button_1, R.id.pin_button_2, R.id.pin_button_3, R.id.pin_button_4}) {
            pin.findViewById(digit).performClick();
            SignedInApp.idleUntil(() -> true);
        }
        assertTrue("commands", SignedInApp.idleUntil(remote.findViewById(R.id.remote_viewPager)::isShown));
        return home;
    }

    /** Presses the button's centre and holds it while its animations play (the clock moves on). */
    public static void hold(View button) {
        long down = SystemClock.uptimeMillis();
        button.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 112, 102, 0));
        for (int i = 0; i < 60; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        button.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 112, 102, 0));
    }

    /** Waits for the condition while the clock moves on, as the commands' timers need. */
    public static boolean until(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (condition.getAsBoolean()) return true;
            Thread.sleep(50);
        }
        return false;
    }

    static void draw(MainActivity home, String name) throws Exception {
        View root = home.getWindow().getDecorView();
        Bitmap picture = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(picture));
        File dir = new File("target/climate");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
