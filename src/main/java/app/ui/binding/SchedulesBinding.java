/*
 * Holds a FrameLayout root plus sixteen child views and nested bindings supplied by the caller;
 * nothing here looks views up by id. Nine of those values are also stored under a second field
 * name, so both names of each pair point to the same object. getRoot returns the FrameLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.prireto.jaguar.feature.schedules.ui.SchedulesContentView;
import com.prireto.jaguar.widget.CarChargeStatusView;

import binding.ChargeSummaryBinding;
import binding.ConnectivityBinding;
import binding.ScheduleFooterBinding;

public final class SchedulesBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final CarChargeStatusView carChargeStatusView;
    public final View view;
    public final Group firstGroup;
    public final ImageView lockLoadingView;
    public final ImageView imageView;
    public final ChargeSummaryBinding chargeSummaryBinding;
    public final ScheduleFooterBinding scheduleFooterBinding;
    public final ConnectivityBinding connectivityBinding;
    public final LottieAnimationView lottieView;
    public final ToolbarBinding firstBinding;
    /**
     * The only group with no second name; firstGroup is also reachable as group.
     */
    public final Group secondGroup;
    public final SchedulesContentView schedulesContentView;
    public final TextView textView;
    public final TextView textView2;
    public final TextView textView3;
    public final TextView textView4;
    // The same views under the names the range and charge screen reads them by.
    public final View overlay;
    public final Group group;
    public final ImageView firstImageView;
    public final ImageView secondImageView;
    public final ToolbarBinding toolbarBinding;
    public final TextView firstTextView;
    public final TextView secondTextView;
    public final TextView thirdTextView;
    public final TextView fourthTextView;

    /**
     * Parameter order differs from field order: the schedule footer and connectivity bindings come
     * before the charge summary binding. Their distinct types make a mismatch fail to compile, but
     * the four TextView parameters and the two ImageView parameters are matched only by position.
     */
    public SchedulesBinding(FrameLayout rootView, CarChargeStatusView carChargeStatusView, View view, Group firstGroup, ImageView lockLoadingView, ImageView imageView, ScheduleFooterBinding scheduleFooterBinding, ConnectivityBinding connectivityBinding, ChargeSummaryBinding chargeSummaryBinding, LottieAnimationView lottieView, ToolbarBinding firstBinding, Group secondGroup, SchedulesContentView schedulesContentView, TextView textView, TextView textView2, TextView textView3, TextView textView4) {
        this.rootView = rootView;
        this.carChargeStatusView = carChargeStatusView;
        this.view = view;
        this.firstGroup = firstGroup;
        this.lockLoadingView = lockLoadingView;
        this.imageView = imageView;
        this.chargeSummaryBinding = chargeSummaryBinding;
        this.scheduleFooterBinding = scheduleFooterBinding;
        this.connectivityBinding = connectivityBinding;
        this.lottieView = lottieView;
        this.firstBinding = firstBinding;
        this.secondGroup = secondGroup;
        this.schedulesContentView = schedulesContentView;
        this.textView = textView;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        // Aliases are assigned from the parameters, not from the fields, so each pair holds the
        // same reference from construction on.
        this.overlay = view;
        this.group = firstGroup;
        // The naming crosses over: lockLoadingView becomes firstImageView while imageView becomes
        // secondImageView.
        this.firstImageView = lockLoadingView;
        this.secondImageView = imageView;
        this.toolbarBinding = firstBinding;
        this.firstTextView = textView;
        this.secondTextView = textView2;
        this.thirdTextView = textView3;
        this.fourthTextView = textView4;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
