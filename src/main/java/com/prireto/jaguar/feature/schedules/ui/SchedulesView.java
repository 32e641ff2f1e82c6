/*
 * Shows the departure-timer and charge-period screen and reports user input through reactive
 * subjects. The constructor inflates the layout, takes the presenter, a formatter and a
 * ResourceProvider from a ServiceGraph, and builds one ScheduleAdapter wired to the view's
 * subjects. onFinishInflate then binds the child views and attaches the adapter and swipe
 * handling, so binding exists only from that point on. showSchedules rebuilds every row from
 * SchedulesAdapterData and applies the change through DiffUtil, while refreshSchedules and
 * clearSchedules change rows in place. showSchedules, showDisabled, showLoadingError and
 * showProgress each hide all four sections and then reveal one.
 */
package com.prireto.jaguar.feature.schedules.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.AdapterListUpdateCallback;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.di2.AppComponent2;

import app.ui.base.LifecycleCoordinatorLayout;
import app.ui.binding.HomeBinding;
import app.ui.DateTimeFormatter2;
import app.resources.ResourceProvider;
import app.di.ServiceGraph;
import app.compat.ServiceUtils;
import app.compat.ViewFinder;
import collections.CollectionUtils;
import collections.ListUtils;
import collections.SortUtils;
import visibility.DepartureTimerVisibility;
import app.peltevo.demo.ShortcutClickListener;
import app.schedule.list.ChargePeriodEmptyItem;
import app.schedule.list.ChargePeriodHeaderItem;
import app.schedule.list.ChargePeriodListItem;
import app.schedule.list.DepartureTimersAddItem;
import app.schedule.list.DepartureTimersEmptyItem;
import app.schedule.list.DepartureTimersHeaderItem;
import app.schedule.list.DepartureTimersLimitItem;
import app.schedule.list.IxdaTorListItem;
import app.schedule.list.ScheduleListItem;
import schedulelist.ScheduleAdapter;
import schedulelist.ScheduleDiffCallback;
import schedulelist.SwipeCallback;
import schedule.HourMinute;
import schedule.ScheduleAction;
import schedule.Schedules;
import garletia.ChargePeriodTimeRange;
import departure.IxdaTorAction;
import departure.IxdaTorDaysComparator;
import departure.IxdaTorTimeComparator;
import departure.SchedulesAdapterData;

import com.google.gson.internal.$Gson$Preconditions;
import com.prireto.jaguar.api.vehicle.VehicleType;
import com.prireto.jaguar.application.JLRApplication;
import com.prireto.jaguar.feature.schedules.domain.model.ixdator.IxdaTor;
import com.prireto.landrover.incontrolremote.ch.appstore.R;

import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import org.joda.time.DateTime;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class SchedulesView extends LifecycleCoordinatorLayout implements SchedulesPresenter2.SchedulesView2 {
    public final ScheduleAdapter adapter;
    /**
     * The same instance goes to the adapter and is also returned by getSwipeSubject.
     */
    public final io.reactivex.subjects.b_2<Integer> timerClickSubject = new io.reactivex.subjects.b_2<>();
    /**
     * Built with Boolean.TRUE and shared with both the adapter and SwipeCallback;
     * setItemSwipeEnabledState pushes later values into it.
     */
    public final io.reactivex.subjects.a_2<Boolean> itemSwipeEnabledSubject = io.reactivex.subjects.a_2.Y(Boolean.TRUE);
    /**
     * Built around a CreateTimer action whose IxdaTor has index -1, type OFF, time 0:00, a null
     * fourth argument and 0; getTriggerSubject hands out this subject.
     */
    public final io.reactivex.subjects.a_2<IxdaTorAction> stateSubject = io.reactivex.subjects.a_2.Y(new IxdaTorAction.CreateTimer(new IxdaTor(-1, IxdaTor.Type.OFF, new HourMinute(0, 0), null, 0)));
    /**
     * actionSubject, cancelSubject and stateChangeSubject are passed to the adapter; of these,
     * only actionSubject also has a getter here.
     */
    public final io.reactivex.subjects.b_2<Object> actionSubject = new io.reactivex.subjects.b_2<>();
    public final io.reactivex.subjects.b_2<Object> cancelSubject = new io.reactivex.subjects.b_2<>();
    public final io.reactivex.subjects.b_2<IxdaTorAction> stateChangeSubject = new io.reactivex.subjects.b_2<>();
    public final io.reactivex.subjects.b_2<Object> saveSubject = new io.reactivex.subjects.b_2<>();
    public ResourceProvider resourceProvider;
    public DateTimeFormatter2 dataProvider;
    public SchedulesPresenter2 presenter;
    /**
     * Assigned only in onFinishInflate, and every method that touches a section or the list reads
     * it, so those methods need inflation to have finished.
     */
    public HomeBinding binding;

    public SchedulesView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.schedules, this);
        AppComponent2 appComponent = JLRApplication.fromContext(context).appComponent;
        // getClass() dereferences the component, so a null appComponent fails here with
        // NullPointerException rather than inside ServiceGraph.
        appComponent.getClass();
        ServiceGraph serviceGraph = new ServiceGraph(appComponent);
        presenter = serviceGraph.modelProviderCache.get();
        dataProvider = serviceGraph.getSession();
        ResourceProvider i = serviceGraph.parent.getResourceProvider();
        // Throws NullPointerException when the provider is null, before the adapter and the field
        // receive it.
        $Gson$Preconditions.checkNotNull(i);
        resourceProvider = i;
        // One adapter for the life of the view; onFinishInflate attaches it, and showSchedules,
        // refreshSchedules and clearSchedules all edit its items list directly.
        adapter = new ScheduleAdapter(i, dataProvider, timerClickSubject, actionSubject, cancelSubject, stateChangeSubject, itemSwipeEnabledSubject);
    }

    /**
     * Hides the list, the progress bar and both LinearLayout sections; each caller then makes
     * exactly one of them visible again.
     */
    public final void hideAllSections() {
        ((RecyclerView) binding.tabLayout).setVisibility(GONE);
        ((ProgressBar) binding.viewPager).setVisibility(GONE);
        ((LinearLayout) binding.flipper).setVisibility(GONE);
        ((LinearLayout) binding.toolbar).setVisibility(GONE);
    }

    @Override
    public final void refresh() {
        presenter.onViewAttached(this);
    }

    /**
     * Builds the whole row list from scratch, diffs it against the current rows, then swaps it
     * into the adapter. Rows are a header, the timer rows, one footer row and, when isEnabled, a
     * charge header plus one charge row. Example: two stored timers, no pending action and
     * isEnabled false give a header, two timer rows and DepartureTimersAddItem.
     */
    @Override
    public final void showSchedules(SchedulesAdapterData schedulesAdapterData) {
        hideAllSections();
        ((RecyclerView) binding.tabLayout).setVisibility(VISIBLE);
        ScheduleAdapter adapter = this.adapter;
        adapter.getClass();
        ArrayList items = adapter.items;
        // Snapshot of the rows as they are now, used as the old side of the diff at the end.
        ArrayList items1 = new ArrayList<>(items);
        int size = adapter.items.size();
        // Only the capacity comes from the old size; the list starts empty and the header is its
        // first row.
        ArrayList arrayList = new ArrayList(size);
        arrayList.add(new DepartureTimersHeaderItem());
        List list = schedulesAdapterData.schedules.departureTimers;
        // Both sorts reorder the schedules' own departureTimers list in place, so the caller's
        // data changes too; the days comparator runs second and so sets the final order. Lists of
        // zero or one timer are not sorted.
        if (list.size() > 1) {
            SortUtils.sortWith(list, new IxdaTorTimeComparator<>());
        }
        List list2 = schedulesAdapterData.schedules.departureTimers;
        if (list2.size() > 1) {
            SortUtils.sortWith(list2, new IxdaTorDaysComparator<>());
        }
        Iterable<IxdaTor> timers = schedulesAdapterData.schedules.departureTimers;
        // While a departure is being created, the timer at index 50 is left out
        ArrayList visibleTimers = new ArrayList<>();
        for (IxdaTor candidate : timers) {
            if (!(candidate.index == 50 && schedulesAdapterData.schedules.action instanceof ScheduleAction.CreateDeparture)) {
                visibleTimers.add(candidate);
            }
        }
        ArrayList timerItems = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(visibleTimers, 10));
        int index = 0;
        for (Object next : visibleTimers) {
            int index2 = index + 1;
            // index only goes negative if the int counter overflows past Integer.MAX_VALUE; throw
            // null ends the method with NullPointerException should the helper return.
            if (index < 0) {
                ServiceUtils.throwIndexOverflow();
                throw null;
            }
            IxdaTor timer = (IxdaTor) next;
            Schedules schedules = schedulesAdapterData.schedules;
            ScheduleAction action = schedules.action;
            // True when an UpdateDeparture is pending for this timer's index; it gates the
            // pending-edit display, enabling, disabling and one branch of deleting below.
            boolean updateActive = action instanceof ScheduleAction.UpdateDeparture && ((ScheduleAction.UpdateDeparture) action).index == timer.index;
            // Compares the stored timer with the edited copy carried by UpdateDeparture: stored
            // off and edit on gives ENABLING, stored on and edit off gives DISABLING, anything
            // else gives UPDATING. Example: stored timer OFF and edit not OFF, with matching
            // indexes, gives ENABLING. get(index) reads the unfiltered departureTimers by the
            // position in visibleTimers; the two line up whenever the CreateDeparture filter above
            // removed nothing.
            String status = (
                    action instanceof ScheduleAction.UpdateDeparture
                    ) && schedules.departureTimers.get(index).index == ((ScheduleAction.UpdateDeparture) schedulesAdapterData.schedules.action).ixdaTor.index ? (
                    schedulesAdapterData.schedules.departureTimers.get(index).isOff()
                            && !((ScheduleAction.UpdateDeparture) schedulesAdapterData.schedules.action).ixdaTor.isOff()
            ) ? "ENABLING" : (
                    !schedulesAdapterData.schedules.departureTimers.get(index).isOff()
                            && ((ScheduleAction.UpdateDeparture) schedulesAdapterData.schedules.action).ixdaTor.isOff()
            ) ? "DISABLING" : "UPDATING" : "UPDATING";
            ScheduleAction actionData = schedulesAdapterData.schedules.action;
            // Under the same condition as updateActive, the row shows the pending edited copy;
            // durationMinutes below still comes from the stored timer.
            IxdaTor ixdaTor = actionData instanceof ScheduleAction.UpdateDeparture && ((ScheduleAction.UpdateDeparture) actionData).index == timer.index ? ((ScheduleAction.UpdateDeparture) actionData).ixdaTor : timer;
            boolean is24HourTimeFormat = schedulesAdapterData.is24HourTimeFormat;
            boolean firstItem = index == 0;
            VehicleType vehicleType = schedulesAdapterData.vehicleType;
            IxdaTorAction setTimerAction = schedulesAdapterData.setIxdaTorAction;
            // A row counts as deleting either while its pending update carries a DeleteTimer
            // action or while a DeleteDeparture for its index is pending.
            boolean isDeletingActive = updateActive && setTimerAction instanceof IxdaTorAction.DeleteTimer;
            boolean isDeleting = (
                    isDeletingActive || (
                            actionData instanceof ScheduleAction.DeleteDeparture && ((ScheduleAction.DeleteDeparture) actionData).index == timer.index
                    )
            );
            boolean isPreconditionModeEnable = schedulesAdapterData.isBelrevan;
            List<IxdaTor.Type> belrevanTypes = ServiceUtils.listOfElements(new IxdaTor.Type[]{IxdaTor.Type.CAC_ONLY, IxdaTor.Type.CAC_AND_CHARGE});
            // Set only when the mode is on, isDueWithin holds for cacCycleDuration, and the type
            // is neither CAC_ONLY nor CAC_AND_CHARGE. The deep-cleaning flag below uses the same
            // duration but excludes PRECONDITION_ONLY and BOTH_CHARGE_AND_PRECONDITION instead.
            boolean isBelrevan = (
                            isPreconditionModeEnable
                            && SchedulesAdapterData.isDueWithin(schedulesAdapterData.cacCycleDuration, timer)
                            && !belrevanTypes.contains(timer.type)
            );
            boolean isDeepCleaningModeEnable = schedulesAdapterData.isDeepCleaning;
            List<IxdaTor.Type> deepCleaningTypes = ServiceUtils.listOfElements(new IxdaTor.Type[]{IxdaTor.Type.PRECONDITION_ONLY, IxdaTor.Type.BOTH_CHARGE_AND_PRECONDITION});
            boolean isDeepCleaning = (
                    (isDeepCleaningModeEnable
                    && SchedulesAdapterData.isDueWithin(schedulesAdapterData.cacCycleDuration, timer))
                    && !deepCleaningTypes.contains(timer.type)
            );
            IxdaTorAction ixdaTorAction = schedulesAdapterData.setIxdaTorAction;
            // Either a DisableTimer action or a DISABLING status is enough, but only on the row
            // whose update is pending; isEnabling mirrors this with EnableTimer and ENABLING.
            boolean isDisabling = (
                    updateActive && ixdaTorAction instanceof IxdaTorAction.DisableTimer
            ) || (
                    updateActive && status.equals("DISABLING")
            );
            IxdaTorAction timerAction = schedulesAdapterData.setIxdaTorAction;
            boolean isEnabling = (
                    updateActive && timerAction instanceof IxdaTorAction.EnableTimer
            ) || (
                    updateActive && status.equals("ENABLING")
            );
            int durationMinutes = timer.durationMinutes;
            // Arguments are positional; the new-timer row added after the loop fills the same
            // slots in the same order.
            IxdaTorListItem ixdaTorListItem = new IxdaTorListItem(
                            ixdaTor
                    , is24HourTimeFormat
                    , firstItem
                    , vehicleType
                    , isDeleting
                    , updateActive
                    , isBelrevan
                    , isDeepCleaning
                    , isEnabling
                    , isDisabling
                    , durationMinutes
            );
            timerItems.add(ixdaTorListItem);
            index = index2;
        }

        ArrayList<IxdaTorListItem> currentTimerList = ListUtils.toMutableList(timerItems);
        ScheduleAction actionData = schedulesAdapterData.schedules.action;
        // The timer being created is appended after the stored rows. It passes true in the slot
        // the loop fills with updateActive, false for every other flag and 0 minutes. It is marked
        // first only when no stored timer is shown.
        if (actionData instanceof ScheduleAction.CreateDeparture) {
            IxdaTor createdTimer = ((ScheduleAction.CreateDeparture) actionData).ixdaTor;
            boolean is24HourTimeFormat = schedulesAdapterData.is24HourTimeFormat;
            boolean isFirst = currentTimerList.isEmpty();
            VehicleType vehicleType = schedulesAdapterData.vehicleType;
            currentTimerList.add(
                    new IxdaTorListItem(
                              createdTimer
                            , is24HourTimeFormat
                            , isFirst
                            , vehicleType
                            , false
                            , true
                            , false
                            , false
                            , false
                            , false
                            , 0
                        )
            );
        }
        boolean isEmpty = currentTimerList.isEmpty();
        List timerList = ListUtils.toList(currentTimerList);
        ScheduleListItem departureTimersEmptyItem;
        // When no rows exist, only DepartureTimersEmptyItem follows the header. Otherwise the
        // timer rows are followed by a limit row once there are 50 or more rows, counting the one
        // being created, or by an add row below that. Example: 49 stored timers plus one being
        // created give 50 rows and the limit row.
        if (isEmpty) {
            departureTimersEmptyItem = new DepartureTimersEmptyItem();
        } else {
            arrayList.addAll(timerList);
            departureTimersEmptyItem = timerList.size() >= 50 ? new DepartureTimersLimitItem() : new DepartureTimersAddItem();
        }
        arrayList.add(departureTimersEmptyItem);
        // The charge-period section appears only when isEnabled, and it always holds exactly one
        // row after its header.
        if (schedulesAdapterData.isEnabled) {
            Schedules schedules = schedulesAdapterData.schedules;
            actionData = schedules.action;
            boolean createOrUpdateEcoCharge = actionData instanceof ScheduleAction.CreateOrUpdateEcoCharge;
            List charPeriodList;
            // A pending CreateOrUpdateEcoCharge takes precedence over stored periods and is
            // flagged true. Otherwise only chargePeriods.get(0) is shown, flagged false, even when
            // more periods exist. An empty list becomes ChargePeriodEmptyItem.
            if (createOrUpdateEcoCharge) {
                ScheduleAction.CreateOrUpdateEcoCharge ecoCharge = (ScheduleAction.CreateOrUpdateEcoCharge) actionData;
                HourMinute startTime = ecoCharge.startTime;
                HourMinute endTime = ecoCharge.endTime;
                boolean is24HourTimeFormat = schedulesAdapterData.is24HourTimeFormat;

                ChargePeriodListItem chargePeriodItem = new ChargePeriodListItem(startTime, endTime, is24HourTimeFormat, true);
                charPeriodList = Collections.singletonList(chargePeriodItem);
            } else if (schedules.chargePeriods.isEmpty()) {
                charPeriodList = Collections.emptyList();
            } else {
                ChargePeriodTimeRange ranges = schedulesAdapterData.schedules.chargePeriods.get(0);
                HourMinute startTime = ranges.startTime;
                HourMinute endTime = ranges.endTime;
                boolean is24HourTimeFormat = schedulesAdapterData.is24HourTimeFormat;

                ChargePeriodListItem chargePeriodItem = new ChargePeriodListItem(startTime, endTime, is24HourTimeFormat, false);
                charPeriodList = Collections.singletonList(chargePeriodItem);
            }
            arrayList.add(new ChargePeriodHeaderItem());
            ScheduleListItem chargePeriodsItem = charPeriodList.isEmpty() ? new ChargePeriodEmptyItem() : (ScheduleListItem) ListUtils.first(charPeriodList);
            arrayList.add(chargePeriodsItem);
        }
        // The diff runs against the snapshot taken at the start; adapter.items is then refilled in
        // place, keeping the same list object the adapter holds.
        DiffUtil.calculateDiff(new ScheduleDiffCallback(items1, arrayList)).dispatchUpdatesTo(new AdapterListUpdateCallback(adapter));
        adapter.items.clear();
        adapter.items.addAll(arrayList);
    }

    @Override
    public final void dismissAlert() {
        presenter.detachView();
    }

    @Override
    public final void showDisabled() {
        hideAllSections();
        ((LinearLayout) binding.toolbar).setVisibility(VISIBLE);
    }

    @Override
    public final void showSettingDialog() {
        // One-button dialog whose neutral OK button only dismisses it, through
        // DismissClickListener.
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle(R.string.set_depart_charge_setting_title);
        builder.setMessage(R.string.set_depart_charge_setting_notification);
        builder.setNeutralButton(R.string.ok, new DismissClickListener());
        builder.create().show();
    }

    @Override
    public final io.reactivex.subjects.b_2 getSwipeSubject() {
        // Returns timerClickSubject, the same instance wired into the adapter.
        return timerClickSubject;
    }

    /**
     * Walks every adapter row with a running position, counting headers and footers, so
     * notifyItemChanged targets the matching row. Expired timer rows lose their deep-cleaning and
     * Belrevan flags; all other rows are left alone.
     */
    @Override
    public final void refreshSchedules() {
        ScheduleAdapter adapter = this.adapter;
        Iterator it = adapter.items.iterator();
        int i = 0;
        while (it.hasNext()) {
            int index2 = i + 1;
            if (i < 0) {
                ServiceUtils.throwIndexOverflow();
                throw null;
            }
            ScheduleListItem item = (ScheduleListItem) it.next();
            if (item instanceof IxdaTorListItem) {
                IxdaTorListItem timerListItem = (IxdaTorListItem) item;
                DateTime now = DateTime.now();
                if (DepartureTimerVisibility.isExpired(timerListItem, now)) {
                    timerListItem.isDeepCleaning = false;
                    timerListItem.isBelrevan = false;
                    // The flags are changed on the existing row object, so only this position is
                    // rebound and no diff is needed.
                    adapter.notifyItemChanged(i);
                }
            }
            i = index2;
        }
    }

    @Override
    public final void showError() {
        presenter.onStop();
    }

    /**
     * Looks up eight child views by ID in a fixed order. The first absent one skips the remaining
     * lookups and reaches the throw at the end. Only when all eight are found does it create
     * HomeBinding and wire the RecyclerView, adapter, swipe helper and click listener.
     */
    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        // Tracks the view that is looked up, so a missing one can be reported
        int missingId = R.id.schedulers_header_background;
        View headerBackground = ViewFinder.findChildViewById(this, R.id.schedulers_header_background);
        if (headerBackground != null) {
            missingId = R.id.schedules_content;
            FrameLayout schedulesContent = (FrameLayout) ViewFinder.findChildViewById(this, R.id.schedules_content);
            if (schedulesContent != null) {
                missingId = R.id.schedules_disabled_section;
                LinearLayout schedulesDisabledSection = (LinearLayout) ViewFinder.findChildViewById(this, R.id.schedules_disabled_section);
                if (schedulesDisabledSection != null) {
                    missingId = R.id.schedules_list;
                    RecyclerView schedulesList = (RecyclerView) ViewFinder.findChildViewById(this, R.id.schedules_list);
                    if (schedulesList != null) {
                        missingId = R.id.schedules_not_available_section;
                        LinearLayout schedulesNotAvailableSection = (LinearLayout) ViewFinder.findChildViewById(this, R.id.schedules_not_available_section);
                        if (schedulesNotAvailableSection != null) {
                            missingId = R.id.schedules_progress;
                            ProgressBar schedulesProgress = (ProgressBar) ViewFinder.findChildViewById(this, R.id.schedules_progress);
                            if (schedulesProgress != null) {
                                missingId = R.id.status_details_chevron_imageView;
                                ImageView statusDetailsChevronImageView = (ImageView) ViewFinder.findChildViewById(this, R.id.status_details_chevron_imageView);
                                if (statusDetailsChevronImageView != null) {
                                    missingId = R.id.status_details_drag_view;
                                    RelativeLayout statusDetailsDragView = (RelativeLayout) ViewFinder.findChildViewById(this, R.id.status_details_drag_view);
                                    if (statusDetailsDragView != null) {
                                        this.binding = new HomeBinding(this, headerBackground, schedulesContent, schedulesDisabledSection, schedulesList, schedulesNotAvailableSection, schedulesProgress, statusDetailsChevronImageView, statusDetailsDragView);

                                        getContext();
                                        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
                                        ((RecyclerView) this.binding.tabLayout).setLayoutManager(linearLayoutManager);
                                        ((RecyclerView) this.binding.tabLayout).setAdapter(adapter);
                                        // Swipe handling reads the same itemSwipeEnabledSubject
                                        // that setItemSwipeEnabledState feeds and acts on the
                                        // adapter that showSchedules fills.
                                        new ItemTouchHelper(new SwipeCallback(adapter, this.resourceProvider, this.itemSwipeEnabledSubject)).attachToRecyclerView((RecyclerView) this.binding.tabLayout);
                                        ((RelativeLayout) this.binding.animatorView).setOnClickListener(new ShortcutClickListener(3, this));
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric ID into its resource name for the message.
        String message = "Missing required view with ID: ".concat(getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public final void onRetry() {
        presenter.attachView(this);
    }

    /**
     * Feeds the subject shared by the adapter and SwipeCallback.
     */
    @Override
    public void setItemSwipeEnabledState(boolean state) {
        itemSwipeEnabledSubject.onNext(state);
    }

    /**
     * Applies the same alpha to binding.loadingView and binding.errorView only; other sections
     * keep their current alpha.
     */
    public void setViewsAlpha(float state) {
        binding.loadingView.setAlpha(state);
        ((FrameLayout) binding.errorView).setAlpha(state);
    }

    /**
     * Returns stateSubject, built around the CreateTimer action described at its field.
     */
    @Override
    public final io.reactivex.subjects.a_2 getTriggerSubject() {
        return stateSubject;
    }

    @Override
    public final void showLoadingError() {
        hideAllSections();
        ((LinearLayout) binding.flipper).setVisibility(VISIBLE);
    }

    @Override
    public final void showProgress() {
        hideAllSections();
        ((ProgressBar) binding.viewPager).setVisibility(VISIBLE);
    }

    @Override
    public final io.reactivex.subjects.b_2 getActionSubject() {
        return actionSubject;
    }

    /**
     * Unlike showProgress, this hides only the progress bar and reveals nothing.
     */
    @Override
    public final void hideProgress() {
        ((ProgressBar) binding.viewPager).setVisibility(GONE);
    }

    /**
     * Empties the rows without a diff, so the whole list is rebound; the next showSchedules then
     * diffs against an empty snapshot.
     */
    @Override
    public final void clearSchedules() {
        adapter.items.clear();
        adapter.notifyDataSetChanged();
    }
}
