package com.prireto.jaguar.feature.main.more.solletor.toggle;

import android.content.Context;
import android.util.AttributeSet;

import app.di2.AppComponent2;
import app.resources.ResourceProvider;
import app.ui.DateTimeFormatter2;
import app.ui.LocaleProvider;
import solletor.wiring.SolleTorComponent;

import com.prireto.jaguar.application.JLRApplication;
import com.prireto.landrover.incontrolremote.ch.appstore.R;

/**
 * Transport mode row. It is wired like ServiceModeToggleView and differs only in its presenter and
 * string resources.
 */
public class TransportModeToggleView extends SolleTorToggleView {
    public TransportModeTogglePresenter presenter;

    public TransportModeToggleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A new SolleTorComponent is built from the application component each time this
        // view is constructed.
        AppComponent2 appComponent = JLRApplication.fromContext(context).appComponent;
        SolleTorComponent component = new SolleTorComponent(appComponent);
        ResourceProvider resourceProvider = component.appComponent.resourceProvider();
        com.google.gson.internal.c_2.c(resourceProvider);
        LocaleProvider localeProvider = component.appComponent.localeProvider();
        com.google.gson.internal.c_2.c(localeProvider);
        // The base constructor never assigns model, so each subclass must set it here.
        this.model = new DateTimeFormatter2(resourceProvider, localeProvider);
        // Must stay non-null: the base class calls getPresenter() without a check in refresh,
        // onRetry, showError and dismissAlert.
        this.presenter = component.transportToggleProvider.get();
    }

    @Override
    public int getSubtitleResId() {
        return R.string.transport_mode_subtitle;
    }

    @Override
    public int getDateTimeDialogTitle() {
        return R.string.transport_mode_date_body;
    }

    @Override
    public ServiceTogglePresenter getPresenter() {
        return presenter;
    }

    @Override
    public int getToggleOnErrorResId() {
        return R.string.transport_mode_enabled_error;
    }

    @Override
    public int getToggleOffErrorResId() {
        return R.string.transport_mode_disabled_error;
    }

    @Override
    public int getPinEntryUsageInstructionResId() {
        return R.string.transport_mode_pin_entry_usage_instruction;
    }

    @Override
    public int getTitleResId() {
        return R.string.transport_mode_title;
    }
}
