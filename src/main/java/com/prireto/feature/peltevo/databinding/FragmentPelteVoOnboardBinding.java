package com.prireto.feature.peltevo.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.prireto.core.style.views.JLRToolbarView;
import com.prireto.landrover.incontrolremote.ch.appstore.R;

/**
 * View binding of R.layout.fragment_guardian_mode_onboard (guardian mode onboarding).
 */
public final class FragmentPelteVoOnboardBinding implements l1.a_2 {
    public final LinearLayout root;

    public final JLRToolbarView onboardToolbarView;

    public final TextView onboardBodySecondary;

    public final Button onboardSetScheduleButton;

    public final Button onboardSkipButton;

    public final TextView onboardTitle;

    public final TextView onboardBodyPrimary;

    // Second names under which app.guardian.schedule.OnboardUiStateFlowCollector reaches the views.
    public final TextView titleView;
    public final TextView bodyPrimaryView;
    public final TextView bodySecondaryView;
    public final Button primaryActionView;
    public final Button skipView;

    public FragmentPelteVoOnboardBinding(LinearLayout root, JLRToolbarView onboardToolbarView, TextView onboardBodySecondary, Button onboardSetScheduleButton, Button onboardSkipButton) {
        this.root = root;
        this.onboardToolbarView = onboardToolbarView;
        this.onboardBodySecondary = onboardBodySecondary;
        this.onboardSetScheduleButton = onboardSetScheduleButton;
        this.onboardSkipButton = onboardSkipButton;
        this.onboardTitle = ViewBindings.findChildViewById(root, R.id.onboardTitle);
        this.onboardBodyPrimary = ViewBindings.findChildViewById(root, R.id.onboardBodyPrimary);
        this.titleView = onboardTitle;
        this.bodyPrimaryView = onboardBodyPrimary;
        this.bodySecondaryView = onboardBodySecondary;
        this.primaryActionView = onboardSetScheduleButton;
        this.skipView = onboardSkipButton;
    }

    @Override
    public View getRoot() {
        return root;
    }

    /** Binds the children of rootView; throws naming the first id that is missing. */
    public static FragmentPelteVoOnboardBinding bind(View rootView) {
        JLRToolbarView onboardToolbarView = ViewBindings.findChildViewById(rootView, R.id.onboardToolbarView);
        if (onboardToolbarView == null) {
            throw missingView(rootView, R.id.onboardToolbarView);
        }
        TextView onboardBodySecondary = ViewBindings.findChildViewById(rootView, R.id.onboardBodySecondary);
        if (onboardBodySecondary == null) {
            throw missingView(rootView, R.id.onboardBodySecondary);
        }
        Button onboardSetScheduleButton = ViewBindings.findChildViewById(rootView, R.id.onboardSetScheduleButton);
        if (onboardSetScheduleButton == null) {
            throw missingView(rootView, R.id.onboardSetScheduleButton);
        }
        Button onboardSkipButton = ViewBindings.findChildViewById(rootView, R.id.onboardSkipButton);
        if (onboardSkipButton == null) {
            throw missingView(rootView, R.id.onboardSkipButton);
        }
        return new FragmentPelteVoOnboardBinding((LinearLayout) rootView, onboardToolbarView, onboardBodySecondary, onboardSetScheduleButton, onboardSkipButton);
    }

    private static NullPointerException missingView(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(id)));
    }
}
