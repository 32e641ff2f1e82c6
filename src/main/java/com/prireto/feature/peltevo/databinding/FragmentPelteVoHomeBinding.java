package com.prireto.feature.peltevo.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.prireto.core.style.views.CancelableDetailsView;
import com.prireto.core.style.views.HeaderWithActionView;
import com.prireto.core.style.views.JLRToolbarView;
import com.prireto.core.style.views.ProgressButton;
import com.prireto.landrover.incontrolremote.ch.appstore.R;

/**
 * View binding of R.layout.fragment_guardian_mode_home (guardian mode home).
 */
public final class FragmentPelteVoHomeBinding implements l1.a_2 {
    public final LinearLayout root;

    public final JLRToolbarView guardianHomeAppBar;

    public final CancelableDetailsView pelteVoHomeKeepUntilView;

    public final HeaderWithActionView pelteVoHomeSchedulesHeader;

    public final RecyclerView pelteVoHomeSchedulesList;

    public final LinearLayout pelteVoHomeNewSchedule;

    public final TextView pelteVoHomeNewScheduleText;

    public final ProgressButton turnOnButton;

    public final TextView pelteVoHomeStatusTitle;

    public final TextView pelteVoHomeStatusSubtitle;

    public final Button pelteVoHomeStatusToggle;

    public FragmentPelteVoHomeBinding(LinearLayout root, JLRToolbarView guardianHomeAppBar, CancelableDetailsView pelteVoHomeKeepUntilView, HeaderWithActionView pelteVoHomeSchedulesHeader, RecyclerView pelteVoHomeSchedulesList, LinearLayout pelteVoHomeNewSchedule, TextView pelteVoHomeNewScheduleText, ProgressButton turnOnButton, TextView pelteVoHomeStatusTitle, TextView pelteVoHomeStatusSubtitle, Button pelteVoHomeStatusToggle) {
        this.root = root;
        this.guardianHomeAppBar = guardianHomeAppBar;
        this.pelteVoHomeKeepUntilView = pelteVoHomeKeepUntilView;
        this.pelteVoHomeSchedulesHeader = pelteVoHomeSchedulesHeader;
        this.pelteVoHomeSchedulesList = pelteVoHomeSchedulesList;
        this.pelteVoHomeNewSchedule = pelteVoHomeNewSchedule;
        this.pelteVoHomeNewScheduleText = pelteVoHomeNewScheduleText;
        this.turnOnButton = turnOnButton;
        this.pelteVoHomeStatusTitle = pelteVoHomeStatusTitle;
        this.pelteVoHomeStatusSubtitle = pelteVoHomeStatusSubtitle;
        this.pelteVoHomeStatusToggle = pelteVoHomeStatusToggle;
    }

    @Override
    public View getRoot() {
        return root;
    }

    /** Binds the children of rootView; throws naming the first id that is missing. */
    public static FragmentPelteVoHomeBinding bind(View rootView) {
        JLRToolbarView guardianHomeAppBar = ViewBindings.findChildViewById(rootView, R.id.guardianHomeAppBar);
        if (guardianHomeAppBar == null) {
            throw missingView(rootView, R.id.guardianHomeAppBar);
        }
        CancelableDetailsView pelteVoHomeKeepUntilView = ViewBindings.findChildViewById(rootView, R.id.pelteVoHomeKeepUntilView);
        if (pelteVoHomeKeepUntilView == null) {
            throw missingView(rootView, R.id.pelteVoHomeKeepUntilView);
        }
        HeaderWithActionView pelteVoHomeSchedulesHeader = ViewBindings.findChildViewById(rootView, R.id.pelteVoHomeSchedulesHeader);
        if (pelteVoHomeSchedulesHeader == null) {
            throw missingView(rootView, R.id.pelteVoHomeSchedulesHeader);
        }
        RecyclerView pelteVoHomeSchedulesList = ViewBindings.findChildViewById(rootView, R.id.pelteVoHomeSchedulesList);
        if (pelteVoHomeSchedulesList == null) {
            throw missingView(rootView, R.id.pelteVoHomeSchedulesList);
        }
        LinearLayout pelteVoHomeNewSchedule = ViewBindings.findChildViewById(rootView, R.id.pelteVoHomeNewSchedule);
        if (pelteVoHomeNewSchedule == null) {
            throw missingView(rootView, R.id.pelteVoHomeNewSchedule);
        }
        TextView pelteVoHomeNewScheduleText = ViewBindings.findChildViewById(rootView, R.id.pelteVoHomeNewScheduleText);
        if (pelteVoHomeNewScheduleText == null) {
            throw missingView(rootView, R.id.pelteVoHomeNewScheduleText);
        }
        ProgressButton turnOnButton = ViewBindings.findChildViewById(rootView, R.id.turnOnButton);
        if (turnOnButton == null) {
            throw missingView(rootView, R.id.turnOnButton);
        }
        TextView pelteVoHomeStatusTitle = ViewBindings.findChildViewById(rootView, R.id.pelteVoHomeStatusTitle);
        if (pelteVoHomeStatusTitle == null) {
            throw missingView(rootView, R.id.pelteVoHomeStatusTitle);
        }
        TextView pelteVoHomeStatusSubtitle = ViewBindings.findChildViewById(rootView, R.id.pelteVoHomeStatusSubtitle);
        if (pelteVoHomeStatusSubtitle == null) {
            throw missingView(rootView, R.id.pelteVoHomeStatusSubtitle);
        }
        Button pelteVoHomeStatusToggle = ViewBindings.findChildViewById(rootView, R.id.pelteVoHomeStatusToggle);
        if (pelteVoHomeStatusToggle == null) {
            throw missingView(rootView, R.id.pelteVoHomeStatusToggle);
        }
        return new FragmentPelteVoHomeBinding((LinearLayout) rootView, guardianHomeAppBar, pelteVoHomeKeepUntilView, pelteVoHomeSchedulesHeader, pelteVoHomeSchedulesList, pelteVoHomeNewSchedule, pelteVoHomeNewScheduleText, turnOnButton, pelteVoHomeStatusTitle, pelteVoHomeStatusSubtitle, pelteVoHomeStatusToggle);
    }

    private static NullPointerException missingView(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(id)));
    }
}
