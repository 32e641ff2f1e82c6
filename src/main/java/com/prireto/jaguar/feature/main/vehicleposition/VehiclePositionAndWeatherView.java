/*
 * Renders the vehicle-position and weather card and implements the presenter's view contract over
 * a view binding. The view owns two subjects, positionSubject and weatherSubject, and hands them
 * to the presenter through getPositionSubject and getAddressSubject. showPosition pushes each new
 * position into the first, which the presenter reads after attachView. The card has three visual
 * states driven by the presenter: loading, where the message shows, the content is hidden and the
 * text is not clickable; located, where the content shows and is clickable; and not located, where
 * the message and content are both hidden. setRelevance dims the text separately.
 */
package com.prireto.jaguar.feature.main.vehicleposition;

import android.content.Context;
import android.content.Intent;
import android.text.SpannableString;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.j_2;
import androidx.appcompat.widget.AppCompatTextView;

import app.ui.base.LifecycleConstraintLayout;

import app.ui.binding.VehiclePositionBinding;

import com.prireto.jaguar.api.location.data.VehiclePosition;
import com.prireto.jaguar.application.JLRApplication;
import com.prireto.jaguar.feature.main.parkedlocation.ParkedLocationActivity;
import com.prireto.jaguar.repository.mapproviderswitcher.MapProviders;

import app.di2.AppComponent;

import app.main2.RelevanceViewModel;

import vehicleposition.di.SessionProvider;
import vehicleposition.di.NetworkSchedulerProvider;
import vehicleposition.di.MainThreadSchedulerProvider;
import vehicleposition.di.VehicleStatusProvider;
import vehicleposition.di.UserProfileProvider;
import vehicleposition.di.VehicleDataProvider;
import vehiclepositiondi.TickerSourceProvider;
import vehicleposition.di.VehiclePositionPresenterFactory;
import vehicleposition.di.VehicleRepositoryProvider;
import vehicleposition.di.VehicleTextLayoutListener;
import vehicleposition.di.VehicleCommandProvider;

public class VehiclePositionAndWeatherView extends LifecycleConstraintLayout implements VehiclePositionPresenter.View2 {
    public static final int DEFAULT_INDEX = 0;
    public VehiclePositionBinding binding;
    public VehicleTextLayoutListener locationListener;
    public VehiclePositionPresenter presenter;
    /**
     * Created with the view, so the same subject is handed back on every later presenter attach.
     */
    public final io.reactivex.subjects.b_2<VehiclePosition> positionSubject = new io.reactivex.subjects.b_2<>();
    /**
     * Exposed to the presenter through getAddressSubject, which attachView subscribes to.
     */
    public final io.reactivex.subjects.b_2<String> weatherSubject = new io.reactivex.subjects.b_2<>();

    /**
     * All ten providers wrap the same application component and go to the factory in a single
     * call.
     */
    public VehiclePositionAndWeatherView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        AppComponent component = JLRApplication.fromContext(context).appComponent;
        this.presenter = (VehiclePositionPresenter) bg.a_2.a(VehiclePositionPresenterFactory.create(new MainThreadSchedulerProvider(component), new NetworkSchedulerProvider(component), new VehicleRepositoryProvider(component),
                new VehicleDataProvider(component), new VehicleCommandProvider(component), new UserProfileProvider(component), new TickerSourceProvider(component), new VehicleStatusProvider(component), new SessionProvider(component), new vehicleposition.di.SolleTorProvider(component))).get();
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        // Until this runs, binding is null; every setter and click stream below reads it.
        this.binding = VehiclePositionBinding.bindVehiclePosition(this);
    }

    @Override
    public final void onRetry() {
        this.presenter.attachView((VehiclePositionPresenter.View) this);
    }

    @Override
    public final void refresh() {
        // Re-runs onViewAttached, which subscribes another ticker stream each time it is called.
        this.presenter.onViewAttached(this);
    }

    @Override
    public final void showError() {
        this.presenter.onStop();
    }

    @Override // com.prireto.jaguar.feature.main.vehicleposition.VehiclePositionPresenter.View
    public final void showLocation(SpannableString text) {
        ((AppCompatTextView) this.binding.positionView).setText(text, TextView.BufferType.SPANNABLE);
        // The text is set as spannable so later span changes stay editable. A new global layout
        // listener is registered on every call, but the field keeps only the latest one, and that
        // is the one dismissAlert removes.
        AppCompatTextView positionView = (AppCompatTextView) this.binding.positionView;
        this.locationListener = new VehicleTextLayoutListener(this, positionView);
        positionView.getViewTreeObserver().addOnGlobalLayoutListener(this.locationListener);
    }

    @Override // com.prireto.jaguar.feature.main.vehicleposition.VehiclePositionPresenter.View
    public final f4.a_2 locationClicks() {
        // Clicks on the position text. showLoading makes the text non-clickable and showPosition
        // restores it.
        return j_2.e((AppCompatTextView) this.binding.positionView);
    }

    @Override // com.prireto.jaguar.feature.main.vehicleposition.VehiclePositionPresenter.View
    public final void setAddressText(SpannableString text) {
        ((AppCompatTextView) this.binding.positionView).setText(text);
    }

    @Override // com.prireto.jaguar.feature.main.vehicleposition.VehiclePositionPresenter.View
    public final void showPosition(VehiclePosition vehiclePosition) {
        ((AppCompatTextView) this.binding.positionView).setClickable(true);
        // The position is emitted to the presenter only after clickability is restored. The
        // message is then removed and the content shown.
        this.positionSubject.onNext(vehiclePosition);
        this.binding.notLocatedText.setVisibility(8);
        setContentVisible(true);
    }

    @Override // com.prireto.jaguar.feature.main.vehicleposition.VehiclePositionPresenter.View
    public final void showWeather(int iconRes, String text) {
        // Always makes the container visible. hideWeather and setContentVisible(false) are the
        // only calls that hide it again, and setContentVisible(true) from showPosition reveals it
        // even after hideWeather.
        this.binding.weatherIcon.setImageResource(iconRes);
        this.binding.weatherText.setText(text);
        ((LinearLayout) this.binding.weatherContainer).setVisibility(0);
    }

    @Override // com.prireto.jaguar.feature.main.vehicleposition.VehiclePositionPresenter.View
    public final io.reactivex.subjects.b_2 getPositionSubject() {
        // Returns the view-owned subject, so the presenter observes what showPosition emits.
        return this.positionSubject;
    }

    @Override // com.prireto.jaguar.feature.main.vehicleposition.VehiclePositionPresenter.View
    public final io.reactivex.subjects.b_2 getAddressSubject() {
        // Returns weatherSubject, which the presenter consumes as its address stream.
        return this.weatherSubject;
    }

    @Override // com.prireto.jaguar.feature.main.vehicleposition.VehiclePositionPresenter.View
    public final void hideWeather() {
        ((LinearLayout) this.binding.weatherContainer).setVisibility(4);
    }

    @Override // com.prireto.jaguar.feature.main.vehicleposition.VehiclePositionPresenter.View
    public final void openParkedLocation(MapProviders mapProviders) {
        Context context = getContext();
        Context intentContext = getContext();
        // Both contexts come from getContext. The map provider travels under the MAP_PROVIDER
        // extra key, which the activity has to read with the same key.
        Intent intent = new Intent(intentContext, ParkedLocationActivity.class);
        intent.putExtra("MAP_PROVIDER", mapProviders);
        context.startActivity(intent);
    }

    @Override // com.prireto.jaguar.feature.main.vehicleposition.VehiclePositionPresenter.View
    public final void onDataUnavailable() {
    }

    @Override
    public final void dismissAlert() {
        // The presenter is detached first. Only the listener stored by the last showLocation call
        // is then removed.
        this.presenter.detachView();
        ((AppCompatTextView) this.binding.positionView).getViewTreeObserver().removeOnGlobalLayoutListener(this.locationListener);
    }

    /**
     * Switches the weather container and the position text together between VISIBLE (0) and
     * INVISIBLE (4). notLocatedText is left to each caller.
     */
    public final void setContentVisible(boolean visible) {
        ((LinearLayout) this.binding.weatherContainer).setVisibility(visible ? 0 : 4);
        ((AppCompatTextView) this.binding.positionView).setVisibility(visible ? 0 : 4);
    }

    @Override // com.prireto.jaguar.feature.main.vehicleposition.VehiclePositionPresenter.View
    public final void hideLocation() {
        // Hides the message as well as the content, so the card shows neither.
        this.binding.notLocatedText.setVisibility(8);
        setContentVisible(false);
    }

    @Override // com.prireto.jaguar.feature.main.vehicleposition.VehiclePositionPresenter.View
    public final void showLoading() {
        ((AppCompatTextView) this.binding.positionView).setClickable(false);
        // The message is shown while the content is hidden and the text cannot be clicked.
        this.binding.notLocatedText.setVisibility(0);
        setContentVisible(false);
    }

    public void setRelevance(RelevanceViewModel.RelevanceDataState relevanceDataState) {
        // Example: isStale=false and isAsleep=false gives alpha 1.0. If either flag is true, both
        // the position text and the message get 0.3, while the weather container keeps its alpha.
        if (!relevanceDataState.isStale && !relevanceDataState.isAsleep) {
            View positionView = (AppCompatTextView) this.binding.positionView;
            positionView.setAlpha(1.0f);
            this.binding.notLocatedText.setAlpha(1.0f);
            return;
        }
        View positionView = (AppCompatTextView) this.binding.positionView;
        positionView.setAlpha(0.3f);
        this.binding.notLocatedText.setAlpha(0.3f);
    }
}
