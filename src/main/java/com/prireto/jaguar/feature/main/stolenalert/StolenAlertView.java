/*
 * Hosts the stolen-vehicle alert card and implements the presenter's view contract on top of a
 * view binding. The constructor builds six providers over the application component and obtains a
 * StolenAlertPresenter from them. onFinishInflate then binds the layout, so the click streams and
 * setters work only after inflation. The overridden refresh, onRetry, showError and dismissAlert
 * hooks each forward to one presenter call. setCallEnabled switches the call button and tracking
 * link between the contact-available and no-contact states.
 */
package com.prireto.jaguar.feature.main.stolenalert;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.activity.j_2;

import app.ui.base.LifecycleFrameLayout;

import app.ui.binding.StolenAlertBinding;
import app.ui.binding.ClimateTabBinding;

import com.prireto.jaguar.application.JLRApplication;
import com.prireto.landrover.incontrolremote.ch.appstore.R;

import app.di2.AppComponent;

import app.di.features.ServiceProvider2;

import io.reactivex.internal.operators.observable.q1_2;

import java.util.concurrent.TimeUnit;

import p.i;

import app.provider2.SessionStoreProvider;
import app.provider2.AssistanceRepositoryProvider;
import app.provider2.ConnectivityProvider;
import app.provider2.VehicleStatusProvider;
import app.provider2.MainThreadSchedulerProvider;
import app.provider2.VehicleRepositoryProvider;

public class StolenAlertView extends LifecycleFrameLayout implements StolenAlertPresenter.View2 {
    public StolenAlertBinding binding;
    public StolenAlertPresenter presenter;

    /**
     * The provider variables follow the presenter's constructor order (assistance, environment,
     * vehicle, router, analytics, scheduler) when handed to ServiceProvider2, and the result is
     * cast to StolenAlertPresenter.
     */
    public StolenAlertView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        AppComponent component = JLRApplication.fromContext(context).appComponent;
        AssistanceRepositoryProvider assistanceRepositoryProvider = new AssistanceRepositoryProvider(component);
        ConnectivityProvider environmentRepositoryProvider = new ConnectivityProvider(component);
        VehicleRepositoryProvider vehicleRepositoryProvider = new VehicleRepositoryProvider(component);
        VehicleStatusProvider routerRepositoryProvider = new VehicleStatusProvider(component);
        SessionStoreProvider analyticsProvider = new SessionStoreProvider(component);
        MainThreadSchedulerProvider uiSchedulerProvider = new MainThreadSchedulerProvider(component);
        this.presenter = (StolenAlertPresenter) bg.a_2.a(new ServiceProvider2(assistanceRepositoryProvider, environmentRepositoryProvider, vehicleRepositoryProvider, routerRepositoryProvider, analyticsProvider, uiSchedulerProvider, 3)).get();
    }

    /**
     * Formats the VIN into the more_vin string and writes it to the icon text view of the vin
     * section, not to its label.
     */
    @Override // com.prireto.jaguar.feature.main.stolenalert.StolenAlertPresenter.View
    public final void showVin(String vin) {
        ((TextView) ((ClimateTabBinding) this.binding.vinSection).icon).setText(getContext().getString(R.string.more_vin, vin));
    }

    /**
     * Re-runs onViewAttached, so each call adds another full set of subscriptions to the
     * presenter's detach disposables.
     */
    @Override
    public final void refresh() {
        this.presenter.onViewAttached(this);
    }

    /**
     * Goes through attachView, the base presenter's attach path, rather than onViewAttached.
     */
    @Override
    public final void onRetry() {
        this.presenter.attachView((StolenAlertPresenter.View) this);
    }

    @Override
    public final void showError() {
        this.presenter.onStop();
    }

    /**
     * Reads binding, so it is valid only after onFinishInflate. The tracking stream below uses the
     * same 300 millisecond setting.
     */
    @Override // com.prireto.jaguar.feature.main.stolenalert.StolenAlertPresenter.View
    public final q1_2 callClicks() {
        return j_2.e(this.binding.callButton).L(300L, TimeUnit.MILLISECONDS);
    }

    @Override
    public final void dismissAlert() {
        this.presenter.detachView();
    }

    @Override // com.prireto.jaguar.feature.main.stolenalert.StolenAlertPresenter.View
    public final void dialNumber(String number) {
        // ACTION_DIAL only opens the dialler with the number filled in; the user still has to
        // place the call. Uri.fromParts escapes the number into the tel URI.
        getContext().startActivity(new Intent("android.intent.action.DIAL", Uri.fromParts("tel", number, null)));
    }

    @Override // com.prireto.jaguar.feature.main.stolenalert.StolenAlertPresenter.View
    public final q1_2 trackingClicks() {
        return j_2.e(this.binding.trackingText).L(300L, TimeUnit.MILLISECONDS);
    }

    @Override // com.prireto.jaguar.feature.main.stolenalert.StolenAlertPresenter.View
    public final void openUrl(String url) {
        // A fresh builder is made on each call, so nothing carries over between opened URLs.
        i.a_2 builder = new i.a_2();
        com.google.gson.internal.c_2.h(builder, getContext());
        builder.a().a(getContext(), Uri.parse(url));
    }

    /**
     * Writes to the same vin-section label as setRegistration, but leaves its visibility as it is.
     */
    @Override // com.prireto.jaguar.feature.main.stolenalert.StolenAlertPresenter.View
    public final void showDetail(String text) {
        ((ClimateTabBinding) this.binding.vinSection).label.setText(text);
    }

    /**
     * Forces the label visible (0 is View.VISIBLE) before setting the text. It carries no override
     * marker, so the presenter never calls it through its view contract.
     */
    public void setRegistration(String registration) {
        ((ClimateTabBinding) this.binding.vinSection).label.setVisibility(0);
        ((ClimateTabBinding) this.binding.vinSection).label.setText(registration);
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        // Until this runs, binding is null, and every method that reads it would fail.
        this.binding = StolenAlertBinding.bind(this);
    }

    @Override // com.prireto.jaguar.feature.main.stolenalert.StolenAlertPresenter.View
    public final void setCallEnabled(boolean enabled) {
        TextView textView = this.binding.callInfoText;
        Context context = getContext();
        // Example: with enabled=false the card shows the no-contact text, a greyed button labelled
        // not available and an underlined tracking link. With enabled=true it shows the call
        // information text, a red button and no link.
        int textRes = R.string.stolen_vehicle_call_information;
        if (!enabled) {
            textRes = R.string.stolen_vehicle_cal_no_contact;
        }
        textView.setText(context.getString(textRes));
        if (enabled) {
            this.binding.callButton.setBackgroundColor(getContext().getColor(R.color.alert_red));
            this.binding.callButton.setTextColor(getContext().getColor(R.color.white));
            this.binding.callButton.setText(getContext().getString(R.string.stolen_vehicle_button));
            // 8 is View.GONE, so the hidden link takes no layout space.
            this.binding.trackingText.setVisibility(8);
        } else {
            this.binding.callButton.setBackgroundColor(getContext().getColor(R.color.color_button_disabled));
            this.binding.callButton.setTextColor(getContext().getColor(R.color.call_button_disabled_text_color));
            this.binding.callButton.setText(getContext().getString(R.string.guardian_mode_alert_tc_button_not_available));
            this.binding.trackingText.setVisibility(0);
            TextView trackingText = this.binding.trackingText;
            // OR-ing 8 (Paint.UNDERLINE_TEXT_FLAG) adds the underline and keeps the existing paint
            // flags.
            trackingText.setPaintFlags(trackingText.getPaintFlags() | 8);
        }
        // Applied after styling in both branches, so the button stops reacting to taps when no
        // contact is available.
        this.binding.callButton.setEnabled(enabled);
    }
}
