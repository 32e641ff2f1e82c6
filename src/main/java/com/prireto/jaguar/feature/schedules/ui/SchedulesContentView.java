/*
 * Hosts three swappable panels and a bottom-sheet container, and acts as the view side of
 * SchedulesPresenter. The constructor inflates the layout, binds the children and gets the
 * presenter from the service graph. The presenter then chooses which panel is visible through the
 * View2 callbacks, and reads user input from subjects the panels expose. setUpBottomSheet
 * registers an outside callback plus an internal one that rotates the arrow, reports expand and
 * collapse, and fades the schedules panel while sliding. dismissAlert detaches the presenter and
 * removes both callbacks.
 */
package com.prireto.jaguar.feature.schedules.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.ui.base.LifecycleCoordinatorLayout;
import app.compat.ViewFinder;
import app.di2.AppComponent2;
import app.ui.binding.CoordinatorBinding;
import departure.IxdaTorAction;
import app.di.ServiceGraph;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.prireto.jaguar.application.JLRApplication;
import com.prireto.landrover.incontrolremote.ch.appstore.R;

import io.reactivex.i;
import io.reactivex.subjects.b_2;

public class SchedulesContentView extends LifecycleCoordinatorLayout implements SchedulesPresenter.View2 {
    /**
     * Obtained in the constructor from the service graph's vehicleProvider. refresh, onRetry and
     * dismissAlert attach this view to it and detach it again.
     */
    @NonNull
    public SchedulesPresenter presenter;
    public CoordinatorBinding binding;
    /**
     * Filled lazily by getBottomSheetBehaviour and stays null until that method first runs.
     */
    public BottomSheetBehavior bottomSheetBehavior;
    /**
     * internalCallback pushes true here on expand and false on collapse; the presenter receives it
     * as the toggle subject.
     */
    public final b_2<Boolean> expandedSubject = new b_2<>();
    /**
     * The callback passed to setUpBottomSheet, kept so that dismissAlert can remove it again.
     */
    public BottomSheetBehavior.BottomSheetCallback externalCallback;
    public SchedulesContentView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Inflated with attachToRoot false and then added by hand, so the lookups below search the
        // inflated root rather than this view.
        View view = LayoutInflater.from(context).inflate(R.layout.schedules_content_view, this, false);
        addView(view);
        // Look up every child view; the id of the first missing one is reported.
        int missingId = R.id.eco_timer_view;
        EcoTimerView ecoTimerView = (EcoTimerView) ViewFinder.findChildViewById(view, R.id.eco_timer_view);
        if (ecoTimerView != null) {
            missingId = R.id.schedules_view;
            SchedulesView schedulesView = (SchedulesView) ViewFinder.findChildViewById(view, R.id.schedules_view);
            if (schedulesView != null) {
                missingId = R.id.set_departure_view;
                SetDepartureView setDepartureView = (SetDepartureView) ViewFinder.findChildViewById(view, R.id.set_departure_view);
                if (setDepartureView != null) {
                    missingId = R.id.top_level_container;
                    FrameLayout topLevelContainer = (FrameLayout) ViewFinder.findChildViewById(view, R.id.top_level_container);
                    if (topLevelContainer != null) {
                        // The inflated root is cast to CoordinatorLayout, and the presenter is
                        // fetched only after every child has been found.
                        this.binding = new CoordinatorBinding((CoordinatorLayout) view, ecoTimerView, schedulesView, setDepartureView, topLevelContainer, 0);

                        AppComponent2 component2 = JLRApplication.fromContext(context).appComponent;
                        ServiceGraph serviceGraph = new ServiceGraph(component2);
                        this.presenter = serviceGraph.vehicleProvider.get();
                        return;
                    }
                }
            }
        }
        // Reached only when a lookup returned null; missingId still holds the id of that view.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Builds the behaviour from the fourth child on first use and caches it, so later calls return
     * the same instance.
     */
    private BottomSheetBehavior getBottomSheetBehaviour() {
        if (null == bottomSheetBehavior) {
            bottomSheetBehavior = BottomSheetBehavior.from((FrameLayout) binding.fourthChild);
        }
        return bottomSheetBehavior;
    }

    public int getStateOfBottomSheet() {
        return bottomSheetBehavior.getState();
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
    }

    @Override
    public final void refresh() {
        // Hands this view to the presenter's onViewAttached.
        presenter.onViewAttached(this);
    }

    /**
     * Leaves only the eco timer panel visible and pushes false to its enabledSubject. INVISIBLE
     * keeps the other panels' space in the layout.
     */
    @Override
    public final void hideLoading() {
        ((EcoTimerView) binding.firstChild).setVisibility(VISIBLE);
        ((EcoTimerView) binding.firstChild).enabledSubject.onNext(Boolean.FALSE);
        ((SetDepartureView) binding.thirdChild).setVisibility(INVISIBLE);
        ((SchedulesView) binding.secondChild).setVisibility(INVISIBLE);
    }

    /**
     * Returns this view's own subject, fed by internalCallback; the getters below instead pass on
     * subjects owned by the panels.
     */
    @Override
    public final b_2<Boolean> getToggleSubject() {
        return expandedSubject;
    }

    @Override
    public final i<Object> getDismissObservable() {
        return ((SchedulesView) binding.secondChild).cancelSubject;
    }

    @Override
    public final i<IxdaTorAction> getStateObservable() {
        return ((SchedulesView) binding.secondChild).stateChangeSubject;
    }

    @Override
    public final b_2 getTimerClickSubject() {
        return ((EcoTimerView) binding.firstChild).applyClickSubject;
    }

    @Override
    public final b_2 getDeleteSubject() {
        return ((SetDepartureView) binding.thirdChild).timerActionSubject;
    }

    @Override
    public final b_2 getSaveSubject() {
        return ((SchedulesView) binding.secondChild).saveSubject;
    }

    /**
     * Detaches the presenter first, then removes the internal callback and, if one was set, the
     * external one. Each removal goes through getBottomSheetBehaviour, which builds the behaviour
     * if it does not exist yet.
     */
    @Override
    public final void dismissAlert() {
        presenter.detachView();
        getBottomSheetBehaviour().removeBottomSheetCallback(internalCallback);
        if (null != externalCallback) {
            getBottomSheetBehaviour().removeBottomSheetCallback(externalCallback);
        }
    }

    @Override
    public final void onRetry() {
        presenter.attachView(this);
    }

    /**
     * Toggles the sheet. Collapsed goes to expanded. Expanded goes to collapsed, and the schedules
     * panel's collapsible parts fade to zero alpha. Any other state, such as dragging or settling,
     * is left unchanged.
     */
    @Override
    public final void showSaved() {
        final BottomSheetBehavior behavior = getBottomSheetBehaviour();
        if (BottomSheetBehavior.STATE_COLLAPSED == behavior.getState()) {
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        } else if (BottomSheetBehavior.STATE_EXPANDED == behavior.getState()) {
            getBottomSheetBehaviour().setState(BottomSheetBehavior.STATE_COLLAPSED);
            SchedulesView schedulesView = (SchedulesView) binding.secondChild;
            ((FrameLayout) schedulesView.binding.collapsibleContainer).animate().alpha(0.0F);
            schedulesView.binding.collapsibleView.animate().alpha(0.0F);
        }
    }

    /**
     * Stops the presenter, then pushes true to the eco timer panel's enabledSubject and to the
     * departure panel's mode subject.
     */
    @Override
    public final void showError() {
        presenter.onStop();
        ((EcoTimerView) binding.firstChild).enabledSubject.onNext(Boolean.TRUE);
        ((SetDepartureView) binding.thirdChild).getDepartureModeSubject().onNext(Boolean.TRUE);
    }

    /**
     * Leaves only the schedules panel visible; internalCallback also calls this when the sheet
     * collapses.
     */
    @Override
    public final void showError12() {
        ((EcoTimerView) binding.firstChild).setVisibility(INVISIBLE);
        ((SetDepartureView) binding.thirdChild).setVisibility(INVISIBLE);
        ((SchedulesView) binding.secondChild).setVisibility(VISIBLE);
    }

    /**
     * Makes the same panel switch as showError12, then passes the action to the schedules panel's
     * stateSubject.
     */
    @Override
    public final void showTimer(IxdaTorAction action) {
        ((EcoTimerView) binding.firstChild).setVisibility(INVISIBLE);
        ((SetDepartureView) binding.thirdChild).setVisibility(INVISIBLE);
        ((SchedulesView) binding.secondChild).setVisibility(VISIBLE);
        ((SchedulesView) binding.secondChild).stateSubject.onNext(action);
    }

    /**
     * Leaves only the departure panel visible, giving it the action and pushing false to its mode
     * subject before it is shown.
     */
    @Override
    public final void updateTimer(IxdaTorAction action) {
        ((EcoTimerView) binding.firstChild).setVisibility(INVISIBLE);
        ((SetDepartureView) binding.thirdChild).setDepartureAction(action);
        ((SetDepartureView) binding.thirdChild).getDepartureModeSubject().onNext(Boolean.FALSE);
        ((SetDepartureView) binding.thirdChild).setVisibility(VISIBLE);
        ((SchedulesView) binding.secondChild).setVisibility(INVISIBLE);
    }

    /**
     * Keeps the arrow and expandedSubject in step with the sheet. Expanded sets rotationX to 0 and
     * emits true. Collapsed sets rotationX to 180, emits false and switches to the schedules
     * panel. Other states are ignored.
     */
    public final BottomSheetBehavior.BottomSheetCallback internalCallback = new BottomSheetBehavior.BottomSheetCallback() {
        @SuppressLint("SwitchIntDef")
        @Override
        public final void onStateChanged(android.view.View bottomSheet, int newState) {
            switch (newState) {
                case BottomSheetBehavior.STATE_EXPANDED:
                    ((ImageView) ((SchedulesView) binding.secondChild).binding.arrow).animate().rotationX(0).start();
                    expandedSubject.onNext(Boolean.TRUE);
                    break;
                case BottomSheetBehavior.STATE_COLLAPSED:
                    ((ImageView) ((SchedulesView) binding.secondChild).binding.arrow).animate().rotationX(180).start();
                    expandedSubject.onNext(Boolean.FALSE);
                    showError12();
                    break;
            }
        }

        // Passes the slide offset unchanged to setViewsAlpha on the schedules panel.
        @Override
        public final void onSlide(android.view.View bottomSheet, float slideOffset) {
            ((SchedulesView) binding.secondChild).setViewsAlpha(slideOffset);
        }
    };

    /**
     * Adds the external callback before the internal one and starts the arrow at 180, which
     * matches a collapsed sheet. externalCallback keeps only the most recent callback for
     * dismissAlert to remove.
     */
    public void setUpBottomSheet(@NonNull BottomSheetBehavior.BottomSheetCallback callback) {
        externalCallback = callback;
        getBottomSheetBehaviour().addBottomSheetCallback(externalCallback);
        getBottomSheetBehaviour().addBottomSheetCallback(internalCallback);
        ((ImageView) ((SchedulesView) binding.secondChild).binding.arrow).animate().rotationX(180).start();
    }
}
