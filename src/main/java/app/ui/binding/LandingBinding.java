package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/**
 * View binding of R.layout.landing (the welcome carousel): debug launcher, sign-in button, update
 * banner (submitButton), version info, pager indicator (inputLayout), separator, the two parts of the
 * create-account text (title, subtitle) and the onboarding pager (group).
 */
public final class LandingBinding implements l1.a_2 {
    public final ConstraintLayout root;

    public final DebugMenuLauncherBinding debugMenuLauncher;

    public final Button button;

    public final AppInstallBinding submitButton;

    public final VersionNumberBinding version;

    public final TabLayout inputLayout;

    public final View separator;

    public final TextView title;

    public final TextView subtitle;

    public final ViewPager2 group;

    public LandingBinding(ConstraintLayout root, DebugMenuLauncherBinding debugMenuLauncher, Button button, AppInstallBinding submitButton, VersionNumberBinding version, TabLayout inputLayout, View separator, TextView title, TextView subtitle, ViewPager2 group) {
        this.root = root;
        this.debugMenuLauncher = debugMenuLauncher;
        this.button = button;
        this.submitButton = submitButton;
        this.version = version;
        this.inputLayout = inputLayout;
        this.separator = separator;
        this.title = title;
        this.subtitle = subtitle;
        this.group = group;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
