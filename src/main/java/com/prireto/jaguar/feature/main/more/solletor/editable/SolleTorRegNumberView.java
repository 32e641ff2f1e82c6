/*
 * Registration number row that builds its own RegNumberPresenter from the application's component.
 * It reads once, at construction, whether it is a personalisation row, and the presenter asks for
 * this through getIsPersonalisation when it composes the title. Its subtitle is the
 * edit-registration prompt. Errors appear in one reusable alert dialog that dismissAlert closes
 * and clears.
 */
package com.prireto.jaguar.feature.main.more.solletor.editable;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.app.AlertDialog;
import androidx.navigation.s_2;

import com.prireto.jaguar.api.vehicle.VehicleRepository;
import com.prireto.jaguar.application.JLRApplication;
import com.prireto.landrover.incontrolremote.ch.appstore.R;

import app.di2.AppComponent;

import io.reactivex.Scheduler;

import app.resources.ResourceProvider;

import solletor.wiring.SolleTorComponent;

/**
 * Vehicle settings reg number view extends editable item view, and therefore also has all
 * operations, including what triggers an alert to be driven.
 */
public class SolleTorRegNumberView extends EditableSettingItemView
    implements RegNumberPresenter.RegNumberView {

    /**
     * Index into the styled attribute array read in the constructor, not a flag value itself.
     */
    public static final int DEFAULT_FLAG = 0;

    public RegNumberPresenter presenter;

    /**
     * Final, so the title mode cannot change after construction.
     */
    public final boolean personalisation;
    public AlertDialog dialog = null;

    public SolleTorRegNumberView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // Builds the presenter from the application's component.
        AppComponent appComponent = JLRApplication.fromContext(context).appComponent;
        SolleTorComponent component = new SolleTorComponent(appComponent);
        VehicleRepository repository = component.appComponent.vehicleRepository();
        com.google.gson.internal.c_2.c(repository);
        ResourceProvider resourceProvider = component.appComponent.resourceProvider();
        com.google.gson.internal.c_2.c(resourceProvider);
        Scheduler scheduler = component.appComponent.mainScheduler();
        com.google.gson.internal.c_2.c(scheduler);
        presenter = new RegNumberPresenter(repository, resourceProvider, scheduler);

        // Reads this view's XML attributes through the theme. getBoolean at index DEFAULT_FLAG
        // falls back to false when the attribute is not set, so such rows use the plain heading.
        final TypedArray typedArray =
            context.getTheme().obtainStyledAttributes(attributeSet,
                s_2.y, 0, 0);
        // The finally block recycles the TypedArray even if the read throws, handing it back for
        // reuse.
        try {
            personalisation = typedArray.getBoolean(DEFAULT_FLAG, false);
        } finally {
            typedArray.recycle();
        }
    }

    @Override public boolean getIsPersonalisation() {
        return personalisation;
    }

    @Override public RegNumberPresenter getPresenter() {
        return presenter;
    }

    @Override public int getSubtitleResId() {
        return R.string.vehicle_settings_edit_registration_number_subtitle;
    }

    /**
     * Same rule as the nickname row: one lazily built dialog, shown only if it is not already
     * showing, here with the registration number error texts.
     */
    @Override public final void showError() {
        if (dialog == null) {
            final AlertDialog.Builder builder =
                    new AlertDialog.Builder(getContext(), R.style.DialogTheme);

            builder.setTitle(R.string.change_reg_number_error);
            builder.setPositiveButton(R.string.change_reg_number_error_action_ok,
                (dialogInterface, which) -> dialogInterface.dismiss());
            builder.setCancelable(true);
            dialog = builder.create();
        }

        if (!dialog.isShowing()) dialog.show();
    }

    @Override final public void dismissAlert() {
        super.dismissAlert();

        if (dialog != null) {
            dialog.dismiss();
        }

        // Nulled so that a later error builds a fresh dialog.
        dialog = null;
    }
}
