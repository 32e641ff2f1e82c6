package com.prireto.jaguar.feature.main.statusbar;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.View;
import android.view.WindowInsets;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StatusBarSpaceFillerViewTest {

    @Test
    public void reservesExactlyTheTopInsetOnceInsetsArrive() {
        StatusBarSpaceFillerView view = new StatusBarSpaceFillerView(ApplicationProvider.getApplicationContext(), null);
        int width = View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY);

        view.measure(width, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        assertEquals(0, view.getMeasuredHeight());

        view.onApplyWindowInsets(new WindowInsets.Builder()
                .setSystemWindowInsets(android.graphics.Insets.of(0, 63, 0, 0)).build());
        view.forceLayout();
        view.measure(width, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        assertEquals(63, view.getMeasuredHeight());
        assertEquals(320, view.getMeasuredWidth());
    }
}
