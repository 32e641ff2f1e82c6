package com.prireto.feature.peltevo.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.prireto.landrover.incontrolremote.ch.appstore.R;

/**
 * View binding of R.layout.fragment_gm_schedule_main (the guardian mode demo screen).
 */
public final class FragmentGmScheduleMainBinding implements l1.a_2 {
    public final ScrollView root;

    public final TextView pelteVoStatus;

    public final TextView pelteVoSettings;

    public final TextView pelteVoSchedules;

    public final TextView pelteVoAlarmList;

    public final TextView pelteVoAlert;

    public final TextView pelteVoDateTime;

    public final TextView pelteVoPinState;

    public final TextView pelteVoLatestGuardianError;

    public final Button pelteVoGetScheduleByIdButton;

    public final Button pelteVoEditScheduleButton;

    public final Button pelteVoDeleteScheduleButton;

    public final Button pelteVoCreateScheduleButton;
    public final Button pelteVoHomeButton;
    public final Button pelteVoEnableButton;
    public final Button pelteVoDisableButton;
    public final Button pelteVoPinRequest;
    public final Button pelteVoClearOnboarding;
    public final Button pelteVoShowTimePickerButton;

    // Second names under which the demo screen's observers (app.peltevo.demo) reach the same views.
    public final TextView alarmListText;
    public final TextView alertStatusText;
    public final TextView userStatusText;

    public FragmentGmScheduleMainBinding(ScrollView root, TextView pelteVoStatus, TextView pelteVoSettings, TextView pelteVoSchedules, TextView pelteVoAlarmList, TextView pelteVoAlert, TextView pelteVoDateTime, TextView pelteVoPinState, TextView pelteVoLatestGuardianError, Button pelteVoGetScheduleByIdButton, Button pelteVoEditScheduleButton, Button pelteVoDeleteScheduleButton) {
        this.root = root;
        this.pelteVoStatus = pelteVoStatus;
        this.pelteVoSettings = pelteVoSettings;
        this.pelteVoSchedules = pelteVoSchedules;
        this.pelteVoAlarmList = pelteVoAlarmList;
        this.pelteVoAlert = pelteVoAlert;
        this.pelteVoDateTime = pelteVoDateTime;
        this.pelteVoPinState = pelteVoPinState;
        this.pelteVoLatestGuardianError = pelteVoLatestGuardianError;
        this.pelteVoGetScheduleByIdButton = pelteVoGetScheduleByIdButton;
        this.pelteVoEditScheduleButton = pelteVoEditScheduleButton;
        this.pelteVoDeleteScheduleButton = pelteVoDeleteScheduleButton;
        this.pelteVoCreateScheduleButton = ViewBindings.findChildViewById(root, R.id.pelteVoCreateScheduleButton);
        this.pelteVoHomeButton = ViewBindings.findChildViewById(root, R.id.pelteVoHomeButton);
        this.pelteVoEnableButton = ViewBindings.findChildViewById(root, R.id.pelteVoEnableButton);
        this.pelteVoDisableButton = ViewBindings.findChildViewById(root, R.id.pelteVoDisableButton);
        this.pelteVoPinRequest = ViewBindings.findChildViewById(root, R.id.pelteVoPinRequest);
        this.pelteVoClearOnboarding = ViewBindings.findChildViewById(root, R.id.pelteVoClearOnboarding);
        this.pelteVoShowTimePickerButton = ViewBindings.findChildViewById(root, R.id.pelteVoShowTimePickerButton);
        this.alarmListText = pelteVoAlarmList;
        this.alertStatusText = pelteVoAlert;
        this.userStatusText = pelteVoSettings;
    }

    @Override
    public View getRoot() {
        return root;
    }

    /** Binds the children of rootView; throws naming the first id that is missing. */
    public static FragmentGmScheduleMainBinding bind(View rootView) {
        TextView pelteVoStatus = ViewBindings.findChildViewById(rootView, R.id.pelteVoStatus);
        if (pelteVoStatus == null) {
            throw missingView(rootView, R.id.pelteVoStatus);
        }
        TextView pelteVoSettings = ViewBindings.findChildViewById(rootView, R.id.pelteVoSettings);
        if (pelteVoSettings == null) {
            throw missingView(rootView, R.id.pelteVoSettings);
        }
        TextView pelteVoSchedules = ViewBindings.findChildViewById(rootView, R.id.pelteVoSchedules);
        if (pelteVoSchedules == null) {
            throw missingView(rootView, R.id.pelteVoSchedules);
        }
        TextView pelteVoAlarmList = ViewBindings.findChildViewById(rootView, R.id.pelteVoAlarmList);
        if (pelteVoAlarmList == null) {
            throw missingView(rootView, R.id.pelteVoAlarmList);
        }
        TextView pelteVoAlert = ViewBindings.findChildViewById(rootView, R.id.pelteVoAlert);
        if (pelteVoAlert == null) {
            throw missingView(rootView, R.id.pelteVoAlert);
        }
        TextView pelteVoDateTime = ViewBindings.findChildViewById(rootView, R.id.pelteVoDateTime);
        if (pelteVoDateTime == null) {
            throw missingView(rootView, R.id.pelteVoDateTime);
        }
        TextView pelteVoPinState = ViewBindings.findChildViewById(rootView, R.id.pelteVoPinState);
        if (pelteVoPinState == null) {
            throw missingView(rootView, R.id.pelteVoPinState);
        }
        TextView pelteVoLatestGuardianError = ViewBindings.findChildViewById(rootView, R.id.pelteVoLatestGuardianError);
        if (pelteVoLatestGuardianError == null) {
            throw missingView(rootView, R.id.pelteVoLatestGuardianError);
        }
        Button pelteVoGetScheduleByIdButton = ViewBindings.findChildViewById(rootView, R.id.pelteVoGetScheduleByIdButton);
        if (pelteVoGetScheduleByIdButton == null) {
            throw missingView(rootView, R.id.pelteVoGetScheduleByIdButton);
        }
        Button pelteVoEditScheduleButton = ViewBindings.findChildViewById(rootView, R.id.pelteVoEditScheduleButton);
        if (pelteVoEditScheduleButton == null) {
            throw missingView(rootView, R.id.pelteVoEditScheduleButton);
        }
        Button pelteVoDeleteScheduleButton = ViewBindings.findChildViewById(rootView, R.id.pelteVoDeleteScheduleButton);
        if (pelteVoDeleteScheduleButton == null) {
            throw missingView(rootView, R.id.pelteVoDeleteScheduleButton);
        }
        return new FragmentGmScheduleMainBinding((ScrollView) rootView, pelteVoStatus, pelteVoSettings, pelteVoSchedules, pelteVoAlarmList, pelteVoAlert, pelteVoDateTime, pelteVoPinState, pelteVoLatestGuardianError, pelteVoGetScheduleByIdButton, pelteVoEditScheduleButton, pelteVoDeleteScheduleButton);
    }

    private static NullPointerException missingView(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(id)));
    }
}
