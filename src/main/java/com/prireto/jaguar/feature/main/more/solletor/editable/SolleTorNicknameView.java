/*
 * Nickname row that builds its own NicknamePresenter in the constructor from the application's
 * component. It shows the edit-nickname prompt as its subtitle and reports failures in a single
 * reusable alert dialog, which dismissAlert closes and discards.
 */
package com.prireto.jaguar.feature.main.more.solletor.editable;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.app.AlertDialog;

import com.prireto.jaguar.api.vehicle.VehicleRepository;
import com.prireto.jaguar.application.JLRApplication;
import com.prireto.landrover.incontrolremote.ch.appstore.R;

import app.di2.AppComponent;

import io.reactivex.Scheduler;

import solletor.wiring.SolleTorComponent;

/**
 * Vehicle settings nickname view extends editable setting item view and therefore also has all
 * operations, including what triggers an alert to be displayed.
 */
public class SolleTorNicknameView extends EditableSettingItemView {

    public static final int DEFAULT_FLAG = 0;

    public NicknamePresenter presenter;
    public AlertDialog dialog = null;

    public SolleTorNicknameView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // Builds the presenter from the application's component.
        AppComponent appComponent = JLRApplication.fromContext(context).appComponent;
        SolleTorComponent component = new SolleTorComponent(appComponent);
        VehicleRepository repository = component.appComponent.vehicleRepository();
        com.google.gson.internal.c_2.c(repository);
        Scheduler scheduler = component.appComponent.mainScheduler();
        com.google.gson.internal.c_2.c(scheduler);
        presenter = new NicknamePresenter(repository, scheduler);
    }

    @Override public int getSubtitleResId() {
        return R.string.vehicle_settings_edit_nickname_subtitle;
    }

    /**
     * The dialog is built once and kept, and show is skipped while it is already on screen, so
     * repeated error emissions leave one dialog instead of stacking several. The OK button only
     * dismisses it, and being cancelable lets back close it too.
     */
    @Override public final void showError() {
        if (dialog == null) {
            final AlertDialog.Builder builder =
                new AlertDialog.Builder(getContext(), R.style.DialogTheme);
            builder.setTitle(R.string.change_nickname_error);
            builder.setPositiveButton(R.string.change_nickname_error_action_ok,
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

        // Cleared even after dismiss so that the next showError builds a new dialog rather than
        // reusing the closed one.
        dialog = null;
    }

    /**
     * Covariant return type, so callers of this class get a NicknamePresenter without a cast.
     */
    @Override public NicknamePresenter getPresenter() {
        return presenter;
    }
}
