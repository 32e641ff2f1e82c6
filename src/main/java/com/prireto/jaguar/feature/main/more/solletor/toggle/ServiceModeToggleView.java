/*
 * Service-mode version of the shared toggle row. The constructor builds a DateTimeFormatter2 and a
 * presenter from a new SolleTorComponent. Each override returns one string resource, which the
 * base class uses as the title, subtitle, PIN instruction, dialog title or error text.
 */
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

public class ServiceModeToggleView extends SolleTorToggleView {
    public ServiceModeTogglePresenter presenter;

    public ServiceModeToggleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A new SolleTorComponent is built from the application component each time this
        // view is constructed.
        AppComponent2 parentComponent = JLRApplication.fromContext(context).appComponent;
        SolleTorComponent component = new SolleTorComponent(parentComponent);
        ResourceProvider resourceProvider = component.appComponent.resourceProvider();
        com.google.gson.internal.c_2.c(resourceProvider);
        LocaleProvider localeProvider = component.appComponent.localeProvider();
        com.google.gson.internal.c_2.c(localeProvider);
        // The formatter goes into the inherited model field, where base-class code that formats
        // times can reach it.
        this.model = new DateTimeFormatter2(resourceProvider, localeProvider);
        // Taken from the component's powerToggleProvider. getPresenter returns it, so the base
        // class's refresh, onRetry and dismissAlert all act on this instance.
        this.presenter = component.powerToggleProvider.get();
    }

    @Override
    public int getPinEntryUsageInstructionResId() {
        return R.string.service_mode_pin_entry_usage_instruction;
    }

    @Override
    public int getToggleOnErrorResId() {
        // resetToggle in the base class shows this after it forces the switch off.
        return R.string.service_mode_enabled_error;
    }

    @Override
    public int getToggleOffErrorResId() {
        // resetTimer in the base class shows this after it forces the switch back on.
        return R.string.service_mode_disabled_error;
    }

    @Override
    public int getTitleResId() {
        return R.string.service_mode_title;
    }

    @Override
    public int getSubtitleResId() {
        return R.string.service_mode_subtitle;
    }

    @Override
    public int getDateTimeDialogTitle() {
        return R.string.service_mode_body_setting;
    }

    @Override
    public ServiceTogglePresenter getPresenter() {
        return presenter;
    }
}
