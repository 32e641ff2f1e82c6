package com.prireto.feature.peltevo.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBindings;

import com.prireto.core.style.views.CheckableCompatButton;
import com.prireto.core.style.views.JLRToolbarView;
import com.prireto.landrover.incontrolremote.ch.appstore.R;

/**
 * View binding of R.layout.fragment_guardian_mode_create_schedule (create a guardian schedule).
 */
public final class FragmentPelteVoCreateScheduleBinding implements l1.a_2 {
    public final LinearLayout root;

    public final JLRToolbarView createScheduleToolbarView;

    public final TextView createScheduleTitle;

    public final EditText createScheduleNameEditText;

    public final TextView createScheduleNameCounter;

    public final LinearLayout createScheduleStartsContainer;

    public final TextView createScheduleStartsTime;

    public final LinearLayout createScheduleEndsContainer;

    public final TextView createScheduleEndsTime;

    public final CheckableCompatButton createScheduleDaysMonday;

    public final CheckableCompatButton createScheduleDaysTuesday;

    public final CheckableCompatButton createScheduleDaysWednesday;

    public final CheckableCompatButton createScheduleDaysThursday;

    public final CheckableCompatButton createScheduleDaysFriday;

    public final CheckableCompatButton createScheduleDaysSaturday;

    public final CheckableCompatButton createScheduleDaysSunday;

    public final Group loadingItemsGroup;

    public final Button createScheduleSetButton;

    public final Button createScheduleCancelButton;

    public final TextView createScheduleStartsLabel;

    public final TextView createScheduleEndsLabel;

    public final TextView createScheduleDaysLabel;

    // Second names under which the screen's collectors (app.guardian.schedule) reach the same views.
    public final TextView titleText;
    public final TextView startsAtText;
    public final TextView endsAtText;
    public final TextView daysActiveText;
    public final TextView startTimeText;
    public final TextView endTimeText;
    public final TextView nameLengthText;
    public final EditText scheduleNameInput;
    public final CheckableCompatButton mondayText;
    public final CheckableCompatButton tuesdayText;
    public final CheckableCompatButton wednesdayText;
    public final CheckableCompatButton thursdayText;
    public final CheckableCompatButton fridayText;
    public final CheckableCompatButton saturdayText;
    public final CheckableCompatButton sundayText;
    public final Button setScheduleButton;
    public final Button confirmButton;
    public final Button cancelButton;

    public FragmentPelteVoCreateScheduleBinding(LinearLayout root, JLRToolbarView createScheduleToolbarView, TextView createScheduleTitle, EditText createScheduleNameEditText, TextView createScheduleNameCounter, LinearLayout createScheduleStartsContainer, TextView createScheduleStartsTime, LinearLayout createScheduleEndsContainer, TextView createScheduleEndsTime, CheckableCompatButton createScheduleDaysMonday, CheckableCompatButton createScheduleDaysTuesday, CheckableCompatButton createScheduleDaysWednesday, CheckableCompatButton createScheduleDaysThursday, CheckableCompatButton createScheduleDaysFriday, CheckableCompatButton createScheduleDaysSaturday, CheckableCompatButton createScheduleDaysSunday, Group loadingItemsGroup, Button createScheduleSetButton, Button createScheduleCancelButton) {
        this.root = root;
        this.createScheduleToolbarView = createScheduleToolbarView;
        this.createScheduleTitle = createScheduleTitle;
        this.createScheduleNameEditText = createScheduleNameEditText;
        this.createScheduleNameCounter = createScheduleNameCounter;
        this.createScheduleStartsContainer = createScheduleStartsContainer;
        this.createScheduleStartsTime = createScheduleStartsTime;
        this.createScheduleEndsContainer = createScheduleEndsContainer;
        this.createScheduleEndsTime = createScheduleEndsTime;
        this.createScheduleDaysMonday = createScheduleDaysMonday;
        this.createScheduleDaysTuesday = createScheduleDaysTuesday;
        this.createScheduleDaysWednesday = createScheduleDaysWednesday;
        this.createScheduleDaysThursday = createScheduleDaysThursday;
        this.createScheduleDaysFriday = createScheduleDaysFriday;
        this.createScheduleDaysSaturday = createScheduleDaysSaturday;
        this.createScheduleDaysSunday = createScheduleDaysSunday;
        this.loadingItemsGroup = loadingItemsGroup;
        this.createScheduleSetButton = createScheduleSetButton;
        this.createScheduleCancelButton = createScheduleCancelButton;
        this.createScheduleStartsLabel = ViewBindings.findChildViewById(root, R.id.createScheduleStartsLabel);
        this.createScheduleEndsLabel = ViewBindings.findChildViewById(root, R.id.createScheduleEndsLabel);
        this.createScheduleDaysLabel = ViewBindings.findChildViewById(root, R.id.createScheduleDaysLabel);
        this.titleText = createScheduleTitle;
        this.startsAtText = createScheduleStartsLabel;
        this.endsAtText = createScheduleEndsLabel;
        this.daysActiveText = createScheduleDaysLabel;
        this.startTimeText = createScheduleStartsTime;
        this.endTimeText = createScheduleEndsTime;
        this.nameLengthText = createScheduleNameCounter;
        this.scheduleNameInput = createScheduleNameEditText;
        this.mondayText = createScheduleDaysMonday;
        this.tuesdayText = createScheduleDaysTuesday;
        this.wednesdayText = createScheduleDaysWednesday;
        this.thursdayText = createScheduleDaysThursday;
        this.fridayText = createScheduleDaysFriday;
        this.saturdayText = createScheduleDaysSaturday;
        this.sundayText = createScheduleDaysSunday;
        this.setScheduleButton = createScheduleSetButton;
        this.confirmButton = createScheduleSetButton;
        this.cancelButton = createScheduleCancelButton;
    }

    @Override
    public View getRoot() {
        return root;
    }

    /** Binds the children of rootView; throws naming the first id that is missing. */
    public static FragmentPelteVoCreateScheduleBinding bind(View rootView) {
        JLRToolbarView createScheduleToolbarView = ViewBindings.findChildViewById(rootView, R.id.createScheduleToolbarView);
        if (createScheduleToolbarView == null) {
            throw missingView(rootView, R.id.createScheduleToolbarView);
        }
        TextView createScheduleTitle = ViewBindings.findChildViewById(rootView, R.id.createScheduleTitle);
        if (createScheduleTitle == null) {
            throw missingView(rootView, R.id.createScheduleTitle);
        }
        EditText createScheduleNameEditText = ViewBindings.findChildViewById(rootView, R.id.createScheduleNameEditText);
        if (createScheduleNameEditText == null) {
            throw missingView(rootView, R.id.createScheduleNameEditText);
        }
        TextView createScheduleNameCounter = ViewBindings.findChildViewById(rootView, R.id.createScheduleNameCounter);
        if (createScheduleNameCounter == null) {
            throw missingView(rootView, R.id.createScheduleNameCounter);
        }
        LinearLayout createScheduleStartsContainer = ViewBindings.findChildViewById(rootView, R.id.createScheduleStartsContainer);
        if (createScheduleStartsContainer == null) {
            throw missingView(rootView, R.id.createScheduleStartsContainer);
        }
        TextView createScheduleStartsTime = ViewBindings.findChildViewById(rootView, R.id.createScheduleStartsTime);
        if (createScheduleStartsTime == null) {
            throw missingView(rootView, R.id.createScheduleStartsTime);
        }
        LinearLayout createScheduleEndsContainer = ViewBindings.findChildViewById(rootView, R.id.createScheduleEndsContainer);
        if (createScheduleEndsContainer == null) {
            throw missingView(rootView, R.id.createScheduleEndsContainer);
        }
        TextView createScheduleEndsTime = ViewBindings.findChildViewById(rootView, R.id.createScheduleEndsTime);
        if (createScheduleEndsTime == null) {
            throw missingView(rootView, R.id.createScheduleEndsTime);
        }
        CheckableCompatButton createScheduleDaysMonday = ViewBindings.findChildViewById(rootView, R.id.createScheduleDaysMonday);
        if (createScheduleDaysMonday == null) {
            throw missingView(rootView, R.id.createScheduleDaysMonday);
        }
        CheckableCompatButton createScheduleDaysTuesday = ViewBindings.findChildViewById(rootView, R.id.createScheduleDaysTuesday);
        if (createScheduleDaysTuesday == null) {
            throw missingView(rootView, R.id.createScheduleDaysTuesday);
        }
        CheckableCompatButton createScheduleDaysWednesday = ViewBindings.findChildViewById(rootView, R.id.createScheduleDaysWednesday);
        if (createScheduleDaysWednesday == null) {
            throw missingView(rootView, R.id.createScheduleDaysWednesday);
        }
        CheckableCompatButton createScheduleDaysThursday = ViewBindings.findChildViewById(rootView, R.id.createScheduleDaysThursday);
        if (createScheduleDaysThursday == null) {
            throw missingView(rootView, R.id.createScheduleDaysThursday);
        }
        CheckableCompatButton createScheduleDaysFriday = ViewBindings.findChildViewById(rootView, R.id.createScheduleDaysFriday);
        if (createScheduleDaysFriday == null) {
            throw missingView(rootView, R.id.createScheduleDaysFriday);
        }
        CheckableCompatButton createScheduleDaysSaturday = ViewBindings.findChildViewById(rootView, R.id.createScheduleDaysSaturday);
        if (createScheduleDaysSaturday == null) {
            throw missingView(rootView, R.id.createScheduleDaysSaturday);
        }
        CheckableCompatButton createScheduleDaysSunday = ViewBindings.findChildViewById(rootView, R.id.createScheduleDaysSunday);
        if (createScheduleDaysSunday == null) {
            throw missingView(rootView, R.id.createScheduleDaysSunday);
        }
        Group loadingItemsGroup = ViewBindings.findChildViewById(rootView, R.id.loadingItemsGroup);
        if (loadingItemsGroup == null) {
            throw missingView(rootView, R.id.loadingItemsGroup);
        }
        Button createScheduleSetButton = ViewBindings.findChildViewById(rootView, R.id.createScheduleSetButton);
        if (createScheduleSetButton == null) {
            throw missingView(rootView, R.id.createScheduleSetButton);
        }
        Button createScheduleCancelButton = ViewBindings.findChildViewById(rootView, R.id.createScheduleCancelButton);
        if (createScheduleCancelButton == null) {
            throw missingView(rootView, R.id.createScheduleCancelButton);
        }
        return new FragmentPelteVoCreateScheduleBinding((LinearLayout) rootView, createScheduleToolbarView, createScheduleTitle, createScheduleNameEditText, createScheduleNameCounter, createScheduleStartsContainer, createScheduleStartsTime, createScheduleEndsContainer, createScheduleEndsTime, createScheduleDaysMonday, createScheduleDaysTuesday, createScheduleDaysWednesday, createScheduleDaysThursday, createScheduleDaysFriday, createScheduleDaysSaturday, createScheduleDaysSunday, loadingItemsGroup, createScheduleSetButton, createScheduleCancelButton);
    }

    private static NullPointerException missingView(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(id)));
    }
}
