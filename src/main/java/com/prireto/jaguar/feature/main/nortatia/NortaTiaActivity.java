/*
 * Drives a vehicle charge-details screen: a car image with a charge-level overlay, range figures
 * in battery, fuel and combined sub-layouts, a status title with a tint and a Lottie animation,
 * and a schedules bottom sheet. injectDependencies builds the presenter and the alert presenter
 * from the application component. inflateViews inflates the layout, checks that each required
 * child exists and packs them into a SchedulesBinding. setupViews then configures the toolbar, the
 * tint and the sheet. The presenter drives the screen through the view-interface methods, which
 * share the binding and the single animation view, and that binding stays null until inflateViews
 * has run.
 */
package com.prireto.jaguar.feature.main.nortatia;

import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.prireto.jaguar.api.vehicle.VehicleModel;
import com.prireto.jaguar.base.BasePresenter;
import com.prireto.jaguar.feature.alert.AlertHostPresenter;
import com.prireto.jaguar.feature.schedules.ui.EcoTimerView;
import com.prireto.jaguar.feature.schedules.ui.SchedulesContentView;
import com.prireto.jaguar.feature.schedules.ui.SchedulesView;
import com.prireto.jaguar.feature.schedules.ui.SetDepartureView;
import com.prireto.jaguar.widget.CarChargeStatusView;
import com.prireto.jaguar.widget.JLRToolbar;
import com.prireto.landrover.incontrolremote.ch.appstore.R;

import app.presenter.PresenterFactory;


import binding.ChargeSummaryBinding;
import binding.ConnectivityBinding;
import binding.ScheduleFooterBinding;
import app.ui.binding.SchedulesBinding;
import app.ui.binding.ToolbarBinding;


import app.compat.ViewFinder;

import app.di2.AppComponent;


import departure.IxdaTorAction;


import inject.DependencyProvider;

import app.nortatia.di.RangeSheetCallback;
import app.nortatia.di.UserSettingsProvider;
import app.nortatia.di.VehicleRepositoryProvider;





import inject.SingletonProvider;






import app.ui.base.BaseActivity;
import app.ui.base.AlertPresenter;

import util.LateInit;

public class NortaTiaActivity extends BaseActivity implements NortaTiaPresenter.NortaTiaView {

    /**
     * Created in injectDependencies and handed back by getPresenter, so it is null until injection
     * has happened.
     */
    public NortaTiaPresenter nortaTiaPresenter;
    /**
     * Alert presenter driven by the lifecycle callbacks below: attachView in onCreate,
     * onViewAttached in onResume, onStop in onPause and detachView in onDestroy.
     */
    public AlertPresenter lifecycleDelegate;

    /**
     * Assigned once by inflateViews; every view-interface method dereferences it, so any of them
     * called before inflation throws a NullPointerException.
     */
    public SchedulesBinding binding = null;

    @Override
    public final void injectDependencies() {
        // One component lookup is reused for every presenter constructor argument; the inject call
        // below asks the activity for the component again.
        AppComponent appComponent = getAppComponent();
        // The base activity's presenters and services, from the application component.
        app.ui.base.ScreenPresenters.inject(this, getAppComponent());
        // A new presenter is built on each injection from ten component-supplied collaborators,
        // passed in the order its constructor declares.
        nortaTiaPresenter = new NortaTiaPresenter(appComponent.vehicleRepository(), appComponent.userInfoRepository(),
                appComponent.screenNavigator(), appComponent.chargeProfileState(), appComponent.vehicleStreams(), appComponent.carImageAndMaskImageMapper(),
                appComponent.vehicleTypeProvider(), appComponent.vehicleRunningStatus(), appComponent.uiScheduler(), appComponent.resourceProvider());
        lifecycleDelegate = appComponent.getAlertPresenter();
    }

    @Override
    public final void inflateViews() {
        // Inflated with no parent and not attached, so the layout's own root becomes the activity
        // content at the end of this method.
        View view = getLayoutInflater().inflate(R.layout.range_detail_activity, null, false);

        // Every lookup below is followed by a null check that throws through missingView, so the
        // first absent id in this order aborts inflation with that id's resource name.
        CarChargeStatusView carChargeStatusView = (CarChargeStatusView) ViewFinder.findChildViewById(view, R.id.carCharge);
        if (carChargeStatusView == null) {
            throw missingView(view, R.id.carCharge);
        }
        View darkeningView = ViewFinder.findChildViewById(view, R.id.darkening_view);
        if (darkeningView == null) {
            throw missingView(view, R.id.darkening_view);
        }
        // Some views are only checked for presence and are not kept, because SchedulesBinding
        // takes no reference to them.
        if ((Guideline) ViewFinder.findChildViewById(view, R.id.guideline_car) == null) {
            throw missingView(view, R.id.guideline_car);
        }
        if ((Guideline) ViewFinder.findChildViewById(view, R.id.guideline_charging_status) == null) {
            throw missingView(view, R.id.guideline_charging_status);
        }
        if ((Guideline) ViewFinder.findChildViewById(view, R.id.guideline_status) == null) {
            throw missingView(view, R.id.guideline_status);
        }
        if ((Guideline) ViewFinder.findChildViewById(view, R.id.guideline_title) == null) {
            throw missingView(view, R.id.guideline_title);
        }
        Group group = (Group) ViewFinder.findChildViewById(view, R.id.ice_range_display_group);
        if (group == null) {
            throw missingView(view, R.id.ice_range_display_group);
        }
        ImageView firstImageView = (ImageView) ViewFinder.findChildViewById(view, R.id.imageView_carCharge);
        if (firstImageView == null) {
            throw missingView(view, R.id.imageView_carCharge);
        }
        if ((ImageView) ViewFinder.findChildViewById(view, R.id.imageView_iceIconRange) == null) {
            throw missingView(view, R.id.imageView_iceIconRange);
        }
        ImageView secondImageView = (ImageView) ViewFinder.findChildViewById(view, R.id.imageView_iconRange);
        if (secondImageView == null) {
            throw missingView(view, R.id.imageView_iconRange);
        }

        // The battery range sub-layout; its children are searched inside it rather than in the
        // whole tree, so those ids must live under this view.
        View bevRangeView = ViewFinder.findChildViewById(view, R.id.layout_bev_range);
        if (bevRangeView == null) {
            throw missingView(view, R.id.layout_bev_range);
        }
        TextView chargeValueView = (TextView) ViewFinder.findChildViewById(bevRangeView, R.id.textView_chargeValue);
        if (chargeValueView == null) {
            throw missingView(bevRangeView, R.id.textView_chargeValue);
        }
        if ((TextView) ViewFinder.findChildViewById(bevRangeView, R.id.textView_rangeTitle) == null) {
            throw missingView(bevRangeView, R.id.textView_rangeTitle);
        }
        // The cast requires the battery range sub-layout to be a LinearLayout; any other root type
        // raises a ClassCastException here.
        ScheduleFooterBinding scheduleFooterBinding = new ScheduleFooterBinding((LinearLayout) bevRangeView, chargeValueView);

        if ((FrameLayout) ViewFinder.findChildViewById(view, R.id.layout_carCharge) == null) {
            throw missingView(view, R.id.layout_carCharge);
        }

        View iceRangeView = ViewFinder.findChildViewById(view, R.id.layout_ice_range);
        if (iceRangeView == null) {
            throw missingView(view, R.id.layout_ice_range);
        }
        // textView_fuelLevelValue occurs in both the fuel and the combined sub-layouts, so scoping
        // each lookup to its own sub-layout is what keeps the two apart.
        TextView fuelLevelTitleView = (TextView) ViewFinder.findChildViewById(iceRangeView, R.id.textView_fuelLevelTitle);
        if (fuelLevelTitleView == null) {
            throw missingView(iceRangeView, R.id.textView_fuelLevelTitle);
        }
        TextView fuelLevelValueView = (TextView) ViewFinder.findChildViewById(iceRangeView, R.id.textView_fuelLevelValue);
        if (fuelLevelValueView == null) {
            throw missingView(iceRangeView, R.id.textView_fuelLevelValue);
        }
        // The leading constant is passed through as is; the fuel sub-layout must be a LinearLayout
        // for the cast.
        ConnectivityBinding connectivityBinding = new ConnectivityBinding(3, fuelLevelTitleView,
                (LinearLayout) iceRangeView, fuelLevelValueView);

        View phevRangeView = ViewFinder.findChildViewById(view, R.id.layout_phev_range);
        if (phevRangeView == null) {
            throw missingView(view, R.id.layout_phev_range);
        }
        if ((Guideline) ViewFinder.findChildViewById(phevRangeView, R.id.guideline_fuel) == null) {
            throw missingView(phevRangeView, R.id.guideline_fuel);
        }
        // Of the two combined-layout guidelines, only the total one is kept in the binding; the
        // fuel guideline is checked and dropped.
        Guideline totalGuideline = (Guideline) ViewFinder.findChildViewById(phevRangeView, R.id.guideline_total);
        if (totalGuideline == null) {
            throw missingView(phevRangeView, R.id.guideline_total);
        }
        TextView fuelLevelLabelView = (TextView) ViewFinder.findChildViewById(phevRangeView, R.id.textView_fuelLevelLabel);
        if (fuelLevelLabelView == null) {
            throw missingView(phevRangeView, R.id.textView_fuelLevelLabel);
        }
        TextView phevFuelLevelValueView = (TextView) ViewFinder.findChildViewById(phevRangeView, R.id.textView_fuelLevelValue);
        if (phevFuelLevelValueView == null) {
            throw missingView(phevRangeView, R.id.textView_fuelLevelValue);
        }
        TextView totalRangeLabelView = (TextView) ViewFinder.findChildViewById(phevRangeView, R.id.textView_totalRangeLabel);
        if (totalRangeLabelView == null) {
            throw missingView(phevRangeView, R.id.textView_totalRangeLabel);
        }
        TextView totalRangeValueView = (TextView) ViewFinder.findChildViewById(phevRangeView, R.id.textView_totalRangeValue);
        if (totalRangeValueView == null) {
            throw missingView(phevRangeView, R.id.textView_totalRangeValue);
        }
        // Groups the combined fuel-plus-battery figures; the cast requires that sub-layout to be a
        // ConstraintLayout.
        ChargeSummaryBinding chargeSummaryBinding = new ChargeSummaryBinding((ConstraintLayout) phevRangeView,
                totalGuideline, fuelLevelLabelView, phevFuelLevelValueView, totalRangeLabelView, totalRangeValueView);

        LottieAnimationView lottieView = (LottieAnimationView) ViewFinder.findChildViewById(view, R.id.lottieView);
        if (lottieView == null) {
            throw missingView(view, R.id.lottieView);
        }
        View toolbarView = ViewFinder.findChildViewById(view, R.id.range_activity_toolbar);
        if (toolbarView == null) {
            throw missingView(view, R.id.range_activity_toolbar);
        }
        // Toolbar children are resolved by ToolbarBinding.bind rather than checked here.
        ToolbarBinding toolbarBinding = ToolbarBinding.bind(toolbarView);
        Group secondGroup = (Group) ViewFinder.findChildViewById(view, R.id.range_display_group);
        if (secondGroup == null) {
            throw missingView(view, R.id.range_display_group);
        }
        if ((CoordinatorLayout) ViewFinder.findChildViewById(view, R.id.schedules_bottomSheet_container) == null) {
            throw missingView(view, R.id.schedules_bottomSheet_container);
        }
        SchedulesContentView schedulesContentView = (SchedulesContentView) ViewFinder.findChildViewById(view,
                R.id.schedules_content_view);
        if (schedulesContentView == null) {
            throw missingView(view, R.id.schedules_content_view);
        }
        TextView firstTextView = (TextView) ViewFinder.findChildViewById(view, R.id.textView_chargeStatus);
        if (firstTextView == null) {
            throw missingView(view, R.id.textView_chargeStatus);
        }
        TextView secondTextView = (TextView) ViewFinder.findChildViewById(view, R.id.textView_iceRange);
        if (secondTextView == null) {
            throw missingView(view, R.id.textView_iceRange);
        }
        TextView thirdTextView = (TextView) ViewFinder.findChildViewById(view, R.id.textView_range);
        if (thirdTextView == null) {
            throw missingView(view, R.id.textView_range);
        }
        TextView fourthTextView = (TextView) ViewFinder.findChildViewById(view, R.id.textView_title);
        if (fourthTextView == null) {
            throw missingView(view, R.id.textView_title);
        }

        // Assumes the inflated layout's root is a FrameLayout; it also becomes the binding root.
        FrameLayout rootLayout = (FrameLayout) view;
        // Field mapping for the methods below: firstTextView is the charge status text,
        // secondTextView the fuel range, thirdTextView the range, fourthTextView the title;
        // firstImageView the car image, secondImageView the status icon; group the fuel range
        // group, secondGroup the range group.
        binding = new SchedulesBinding(rootLayout, carChargeStatusView, darkeningView, group, firstImageView,
                secondImageView, scheduleFooterBinding, connectivityBinding, chargeSummaryBinding, lottieView,
                toolbarBinding, secondGroup, schedulesContentView, firstTextView, secondTextView, thirdTextView,
                fourthTextView);
        setContentView(rootLayout);
    }

    // Builds the error thrown when a required view is absent from the inflated layout.
    private static NullPointerException missingView(View view, int id) {
        // getResourceName gives the package:type/entry form, so the message names the layout id;
        // it throws Resources.NotFoundException if the id itself is unknown.
        return new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final void setupViews() {
        // The toolbar view is cast to the app's own toolbar class before being installed as the
        // action bar.
        setToolbar((JLRToolbar) binding.toolbarBinding.toolbar);

        // The up arrow and title are set only when an action bar exists after setToolbar;
        // otherwise the screen shows no title from here.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);

            getSupportActionBar().setTitle(R.string.charge_details_page_title);
        }

        // Starting tint only; each status method later overrides it through setColorRes.
        binding.carChargeStatusView.setColor(getColor(R.color.charging_green));

        // The callback receives this activity so sheet events can reach the screen.
        binding.schedulesContentView.setUpBottomSheet(new RangeSheetCallback(this));
    }

    @Override
    public final BasePresenter getPresenter() {
        return nortaTiaPresenter;
    }

    @Override
    public final Object asView() {
        return this;
    }

    @Override
    public final void showLoading() {
        // showLoading, showPluggedIn and showUnplugged only swap the status icon and leave title,
        // tint and animation untouched.
        binding.secondImageView.setImageResource(R.drawable.ic_charge_status_charging);
    }

    @Override
    public final void setHeaderText(SpannableStringBuilder headerText) {
        // Connected state: ok-colored title, green tint, the status text from the argument, and a
        // one-shot animation.
        binding.fourthTextView.setText(R.string.charge_details_title_connected);
        binding.fourthTextView.setTextColor(getColor(R.color.charging_details_ok));

        binding.firstTextView.setText(headerText);

        binding.carChargeStatusView.setColorRes(R.color.charging_green);

        binding.lottieView.setAnimation(getString(R.string.charging_connected));
        // Lottie progress runs from 0 to 1, so a limit of 0.9 stops the run before its final
        // tenth.
        binding.lottieView.setMaxProgress(0.9F);
        playOnceAnimation();
    }

    @Override
    public final void setNoteText(SpannableStringBuilder noteText) {
        // Writes to the same range text view as setTimeToCharge, so whichever of the two runs last
        // is what stays on screen.
        binding.thirdTextView.setText(noteText);
    }

    @Override
    public final void setTimeToCharge(SpannableStringBuilder timeToCharge) {
        binding.thirdTextView.setText(timeToCharge);
    }

    @Override
    public final void setFooterNote(SpannableStringBuilder footerText) {
        // Like setSecondaryText and setStatusText: a fixed title, ok color, green tint, the
        // argument in the charge status text, and no animation.
        binding.fourthTextView.setText(R.string.charge_details_phev_title_low_fuel);
        binding.fourthTextView.setTextColor(getColor(R.color.charging_details_ok));

        binding.carChargeStatusView.setColorRes(R.color.charging_green);

        binding.firstTextView.setText(footerText);

        stopAnimation();
    }

    @Override
    public final void showSpinner() {
        // Waiting state uses a blue tint and a looping animation that keeps running until another
        // state replaces or stops it.
        binding.fourthTextView.setText(R.string.charge_details_title_waiting);
        binding.fourthTextView.setTextColor(getColor(R.color.charging_details_ok));

        binding.carChargeStatusView.setColorRes(R.color.charging_blue);

        binding.lottieView.setAnimation(getString(R.string.charging_waiting_to_charge));
        playLoopAnimation();
    }

    @Override
    public final void showPluggedIn() {
        binding.secondImageView.setImageResource(R.drawable.ic_charge_status_connected);
    }

    @Override
    public final void dismissDialog() {
        // Text color is not set here, so the title keeps the color of the previous state, for
        // example the error color left by showChargingFault.
        binding.fourthTextView.setText(R.string.charge_details_title_unknown);

        binding.carChargeStatusView.setColorRes(R.color.charging_red);

        stopAnimation();
    }

    @Override
    public final void showChargingFault() {
        // The only state that paints the title in the error color.
        binding.fourthTextView.setText(R.string.charge_details_title_charging_Fault);
        binding.fourthTextView.setTextColor(getColor(R.color.charging_details_error));

        binding.carChargeStatusView.setColorRes(R.color.charging_red);

        binding.lottieView.setAnimation(getString(R.string.charging_error));
        playOnceAnimation();
    }

    @Override
    public final void hideError() {
        // Same title, tint and animation as setHeaderText, but the charge status text is left as
        // it was.
        binding.fourthTextView.setText(R.string.charge_details_title_connected);
        binding.fourthTextView.setTextColor(getColor(R.color.charging_details_ok));
        binding.carChargeStatusView.setColorRes(R.color.charging_green);
        binding.lottieView.setAnimation(getString(R.string.charging_connected));
        binding.lottieView.setMaxProgress(0.9F);
        playOnceAnimation();
    }

    @Override
    public final void clearFields() {
        // Blue tint and title with a looping animation; the resource names are used as they stand.
        binding.fourthTextView.setText(R.string.charge_details_Belrevan);
        binding.fourthTextView.setTextColor(getColor(R.color.charging_blue));

        binding.carChargeStatusView.setColorRes(R.color.charging_blue);

        binding.lottieView.setAnimation(getString(R.string.belrevan));
        playLoopAnimation();
    }

    @Override
    public final void showUnits() {
        // showUnits hides the combined sub-layout and the range group and showRetry shows them
        // again; navigateBack and showChargeDetail toggle the battery sub-layout with the same
        // group, so the group follows whichever pair ran last.
        binding.chargeSummaryBinding.getRootLayout().setVisibility(View.GONE);
        binding.secondGroup.setVisibility(View.GONE);
    }

    @Override
    public final void hideWarning() {
        binding.fourthTextView.setText(R.string.charge_details_title_charging);
        binding.fourthTextView.setTextColor(getColor(R.color.charging_details_ok));

        binding.carChargeStatusView.setColorRes(R.color.charging_green);

        binding.lottieView.setAnimation(getString(R.string.charging_charging_loop_2));
        playLoopAnimation();
    }

    @Override
    public final void showChargeDetail() {
        binding.scheduleFooterBinding.root.setVisibility(View.VISIBLE);
        binding.secondGroup.setVisibility(View.VISIBLE);
    }

    @Override
    public final void showRetry() {
        binding.chargeSummaryBinding.getRootLayout().setVisibility(View.VISIBLE);
        binding.secondGroup.setVisibility(View.VISIBLE);
    }

    @Override
    public final void navigateBack() {
        binding.scheduleFooterBinding.root.setVisibility(View.GONE);
        binding.secondGroup.setVisibility(View.GONE);
    }

    @Override
    public final void showError() {
        binding.fourthTextView.setText(R.string.charge_details_title_paused);
        binding.fourthTextView.setTextColor(getColor(R.color.charging_details_ok));

        // Paused and initialising both use the transparency tint; paused plays once and
        // initialising loops.
        binding.carChargeStatusView.setColorRes(R.color.charging_transparency);
        binding.lottieView.setAnimation(getString(R.string.charging_pause));
        playOnceAnimation();
    }

    @Override
    public final void showPending() {
        binding.fourthTextView.setText(R.string.charge_details_title_initialising);
        binding.fourthTextView.setTextColor(getColor(R.color.charging_details_ok));

        binding.carChargeStatusView.setColorRes(R.color.charging_transparency);
        binding.lottieView.setAnimation(getString(R.string.charging_initialising_loop));
        playLoopAnimation();
    }

    @Override
    public final void showUnplugged() {
        binding.secondImageView.setImageResource(R.drawable.ic_charge_status_battery);
    }

    @Override
    public final void hideStatusText() {
        binding.fourthTextView.setText(R.string.charge_details_title);
        binding.fourthTextView.setTextColor(getColor(R.color.charging_details_ok));

        binding.carChargeStatusView.setColorRes(R.color.charging_green);

        stopAnimation();
    }

    @Override
    public final void hideCharging() {
        // hideCharging hides the fuel sub-layout and its group, and hideRange shows them again,
        // despite the names.
        binding.connectivityBinding.getRootLayout().setVisibility(View.GONE);
        binding.group.setVisibility(View.GONE);
    }

    @Override
    public final void hideRetry() {
        // Clears the charge status text to an empty string; the other fields are left as they
        // were.
        binding.firstTextView.setText("");
    }

    @Override
    public final void hideUnits() {
        // Unknown-connection title with green tint and no animation, while dismissDialog uses a
        // red tint for its unknown title.
        binding.fourthTextView.setText(R.string.charge_details_title_connection_unknown);
        binding.fourthTextView.setTextColor(getColor(R.color.charging_details_ok));

        binding.carChargeStatusView.setColorRes(R.color.charging_green);

        stopAnimation();
    }

    /**
     * Cancels playback, drops listeners and hides the view; only playLoopAnimation or
     * playOnceAnimation make it visible again.
     */
    public final void stopAnimation() {
        binding.lottieView.cancelAnimation();
        binding.lottieView.removeAllAnimatorListeners();
        binding.lottieView.setVisibility(View.INVISIBLE);
    }

    @Override
    public final void showChargeComplete() {
        // Charged title with a one-shot completion animation, also cut at 0.9 of its progress.
        binding.fourthTextView.setText(R.string.charge_details_phev_title_charged);
        binding.fourthTextView.setTextColor(getColor(R.color.charging_details_ok));

        binding.carChargeStatusView.setColorRes(R.color.charging_green);

        binding.lottieView.setAnimation(getString(R.string.charging_charging_complete_2));
        binding.lottieView.setMaxProgress(0.9F);
        playOnceAnimation();
    }

    /**
     * The two play helpers differ only in the loop flag; both set 0.8 alpha, restore visibility
     * hidden by stopAnimation and clear listeners before starting.
     */
    public final void playLoopAnimation() {
        binding.lottieView.setAlpha(0.8F);
        binding.lottieView.loop(true);
        binding.lottieView.setVisibility(View.VISIBLE);
        binding.lottieView.removeAllAnimatorListeners();
        binding.lottieView.playAnimation();
    }

    public final void playOnceAnimation() {
        binding.lottieView.setAlpha(0.8F);
        binding.lottieView.loop(false);
        binding.lottieView.setVisibility(View.VISIBLE);
        binding.lottieView.removeAllAnimatorListeners();
        binding.lottieView.playAnimation();
    }

    @Override
    public final void setEnabled(boolean isEnabled) {
        // Shows or removes the schedules sheet content from layout entirely, since GONE also frees
        // its space.
        binding.schedulesContentView.setVisibility(isEnabled ? View.VISIBLE : View.GONE);
    }

    @Override
    public final void onAlertTriggered() {
        // An alert closes this screen.
        finish();
    }

    @Override
    public final void onBackPressed() {
        // While the sheet is expanded the back press is always consumed and never closes the
        // activity, even when none of the three pages below is visible.
        if (binding.schedulesContentView.getStateOfBottomSheet() == BottomSheetBehavior.STATE_EXPANDED) {
            SchedulesContentView schedulesContentView = binding.schedulesContentView;
            // Forward the back press to whichever schedules page is currently shown.
            if (((SchedulesView) schedulesContentView.binding.schedulesView).getVisibility() == View.VISIBLE) {
                // On the schedules list page, back returns to the saved view instead of leaving.
                schedulesContentView.showSaved();
            } else if (((SetDepartureView) schedulesContentView.binding.setDepartureView).getVisibility() == View.VISIBLE) {
                SetDepartureView setDepartureView = (SetDepartureView) schedulesContentView.binding.setDepartureView;
                // On the departure page, back is turned into the page's stored set action and
                // pushed to its timer subject for that view to handle.
                io.reactivex.subjects.b_2<IxdaTorAction> timerActionSubject = setDepartureView.timerActionSubject;
                IxdaTorAction setIxdaTorAction = setDepartureView.setIxdaTorAction;
                // If setIxdaTorAction has not been assigned yet, execution stops here with
                // an exception. The subject below never receives null.
                if (setIxdaTorAction == null) {
                    LateInit.throwUninitialized("setIxdaTorAction");
                    throw null;
                }
                timerActionSubject.onNext(setIxdaTorAction);
            } else if (((EcoTimerView) schedulesContentView.binding.ecoTimerView).getVisibility() == View.VISIBLE) {
                ((EcoTimerView) schedulesContentView.binding.ecoTimerView).presenter.onBackPress();
            }
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar up arrow finishes directly, so unlike the system back key it does not
        // collapse or route through the bottom sheet.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onResume() {
        super.onResume();

        // Resume and pause bracket the alert presenter's active period; onPause calls its onStop.
        lifecycleDelegate.onViewAttached(this);
    }

    @Override
    public final void onPause() {
        super.onPause();

        lifecycleDelegate.onStop();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Attached right after super.onCreate, which runs before onResume reports the view as
        // attached.
        lifecycleDelegate.attachView(this);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        // Detached after the base class has torn down, closing the attach in onCreate.
        lifecycleDelegate.detachView();
    }

    @Override
    public final void setBatteryPercent(Integer batteryPercent) {
        // The percentage is forwarded to the status view, which draws the charge level over the
        // car image.
        binding.carChargeStatusView.setCharge(batteryPercent);
    }
    @Override
    public final void setRangeText(SpannableStringBuilder rangeText) {
        ((TextView) binding.connectivityBinding.separator).setText(rangeText);
    }
    @Override
    public final void setEvRange(SpannableStringBuilder evRangeText) {
        // The battery range figure goes into the title of the battery sub-layout's binding.
        binding.scheduleFooterBinding.title.setText(evRangeText);
    }
    @Override
    public final void setChargingText(SpannableStringBuilder odometerText) {
        // Shares the charge status text with the status methods, so a later state call that writes
        // it replaces this text.
        binding.firstTextView.setText(odometerText);
    }
    @Override
    public final void setColor(int color) {
        binding.carChargeStatusView.setCharge(color);
    }
    @Override
    public final void setIcon(int iconId) {
        // Reloads the status view's image only when the id changes; calling setIcon twice with the
        // same id skips the second decode.
        CarChargeStatusView carChargeStatusView = binding.carChargeStatusView;
        if (iconId != carChargeStatusView.imageResId) {
            carChargeStatusView.imageResId = iconId;
            // The same resource is decoded twice with the view's decode options, giving the charge
            // layer and the mask separate bitmaps.
            carChargeStatusView.chargeBitmap = BitmapFactory.decodeResource(carChargeStatusView.getResources(),
                    carChargeStatusView.imageResId, carChargeStatusView.decodeOptions);
            carChargeStatusView.maskBitmap = BitmapFactory.decodeResource(carChargeStatusView.getResources(),
                    carChargeStatusView.imageResId, carChargeStatusView.decodeOptions);
            // The charge layer is rebuilt from both bitmaps using the view's current color, so a
            // color change must already be in place.
            carChargeStatusView.buildChargeLayer(carChargeStatusView.chargeBitmap, carChargeStatusView.maskBitmap,
                    carChargeStatusView.color);
            carChargeStatusView.backgroundPaint = new Paint();
            // The background paint samples the charge bitmap with edge clamping on both axes and
            // blends additively onto what lies beneath.
            carChargeStatusView.backgroundPaint.setShader(new BitmapShader(carChargeStatusView.chargeBitmap,
                    Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
            carChargeStatusView.backgroundPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.ADD));
            // updateImage recomputes the drawn image, invalidate schedules a redraw, and
            // requestLayout re-measures in case the new image changes size.
            carChargeStatusView.updateImage();
            carChargeStatusView.invalidate();
            carChargeStatusView.requestLayout();
        }
    }
    @Override
    public final void setVehicle(VehicleModel vehicleModel) {
        int imageResId;

        // Two models get their own shadow image and every other model gets the default one; a null
        // model makes the switch throw a NullPointerException.
        switch (vehicleModel) {
            case L460:
                imageResId = R.drawable.l_460_shadow;
                binding.firstImageView.setImageResource(imageResId);
                break;
            case DEFENDER_L663_90:
                imageResId = R.drawable.l_663_90_shadow;
                binding.firstImageView.setImageResource(imageResId);
                break;
            default:
                imageResId = R.drawable.shadow;
                binding.firstImageView.setImageResource(imageResId);
                break;
        }
    }

    @Override
    public final void setBatteryLevelText(SpannableStringBuilder spannableStringBuilder) {
        ((TextView) binding.chargeSummaryBinding.messageView).setText(spannableStringBuilder);
    }
    @Override
    public final void hideChargeStatus() {
        // Changes only the tint to green, leaving the title text and the animation as they were.
        binding.carChargeStatusView.setColorRes(R.color.charging_green);
    }
    @Override
    public final void hideRange() {
        // Makes the fuel sub-layout and its group visible again, undoing hideCharging.
        binding.connectivityBinding.getRootLayout().setVisibility(View.VISIBLE);
        binding.group.setVisibility(View.VISIBLE);
    }
    @Override
    public final void setUnitsText(SpannableStringBuilder unitsText) {
        binding.secondTextView.setText(unitsText);
    }
    @Override
    public final void setFooterText(SpannableStringBuilder footerText) {
        // The footer text goes into the title of the combined sub-layout's binding.
        binding.chargeSummaryBinding.title.setText(footerText);
    }
    @Override
    public final void setSecondaryText(SpannableStringBuilder secondaryText) {
        // Low-battery title with green tint; the argument replaces the charge status text and any
        // running animation stops.
        binding.fourthTextView.setText(R.string.charge_details_title_low_battery);
        binding.fourthTextView.setTextColor(getColor(R.color.charging_details_ok));

        binding.carChargeStatusView.setColorRes(R.color.charging_green);

        binding.firstTextView.setText(secondaryText);

        stopAnimation();
    }
    @Override
    public final void setStatusText(SpannableStringBuilder statusText) {
        // Same steps as setSecondaryText with the low-battery-and-low-fuel title.
        binding.fourthTextView.setText(R.string.charge_details_phev_title_low_battery_low_fuel);
        binding.fourthTextView.setTextColor(getColor(R.color.charging_details_ok));

        binding.carChargeStatusView.setColorRes(R.color.charging_green);

        binding.firstTextView.setText(statusText);

        stopAnimation();
    }
}
