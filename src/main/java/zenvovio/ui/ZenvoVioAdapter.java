/*
 * Shows schedule rows in a RecyclerView list and routes taps, switch changes and swipes to
 * callbacks set on its public fields. ListAdapter diffs submitted lists with ScheduleDiffCallback
 * kind 0. onCreateViewHolder builds a ScheduleViewHolder from the inflated row layout, and
 * onBindViewHolder configures it according to the ScheduleItem subclass at that position.
 * Callbacks are read from the fields at bind time and captured in new listeners, so a field
 * changed later reaches only rows bound afterwards. A swipe is handled like a tap on the bin.
 */
package zenvovio.ui;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.compat.ViewFinder;
import app.ui2.ItemZenvoVioBinding;

import com.airbnb.lottie.R;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.switchmaterial.SwitchMaterial;

import kotlin.Unit;

import qg.l_2;
import qg.p_2;

import swipe.ActionVisibility;
import swipe.SwipeListener;

public final class ZenvoVioAdapter extends ListAdapter
        implements SwipeListener {
    /**
     * Receives the scheduleId of a tapped editable row; while null, taps do nothing.
     */
    public l_2<? super String, Unit> onItemClick;
    /**
     * Receives the scheduleId when an editable row's bin is tapped or when any row is swiped.
     */
    public l_2<? super String, Unit> onBinClick;
    /**
     * Receives the scheduleId and the new checked state when a normal row's switch changes.
     */
    public p_2<? super String, ? super Boolean, Unit> onToggleChanged;
    public ActionVisibility itemHelper;

    public ZenvoVioAdapter(int flags) {
        super(new ScheduleDiffCallback(0));
    }

    @Override
    public final void onItemReleased(RecyclerView.ViewHolder item) {
        rg.i.e(item, "item");
    }

    @Override
    public final void onItemSwiped(int position) {
        // Looks the row up by position in ListAdapter's current list, so the position must be
        // valid for that list.
        l_2<? super String, Unit> onBinClick = this.onBinClick;
        if (onBinClick != null) {
            onBinClick.s(((ScheduleItem) getItem(position)).scheduleId);
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ScheduleViewHolder holder = (ScheduleViewHolder) viewHolder;
        Object item = getItem(position);
        rg.i.d(item, "getItem(position)");
        ScheduleItem scheduleData = (ScheduleItem) item;
        l_2<? super String, Unit> onItemClick = this.onItemClick;
        l_2<? super String, Unit> onBinClick = this.onBinClick;
        p_2<? super String, ? super Boolean, Unit> onToggleChanged = this.onToggleChanged;
        // All three listeners are cleared first because holders are recycled: a view last bound to
        // another row would otherwise keep that row's listener. Clearing the switch's listener
        // also keeps the setChecked below from reporting a change that comes from the data as a
        // user toggle.
        holder.itemView.setOnClickListener(null);
        holder.binding.itemZenvoVioBin.setOnClickListener(null);
        holder.binding.itemZenvoVioToggle.setOnCheckedChangeListener(null);
        AppCompatTextView timeRangeView = holder.binding.itemZenvoVioTimeRange;
        timeRangeView.setText(scheduleData.name);
        AppCompatTextView subtitleView = holder.binding.itemZenvoVioSubtitle;
        // Reads the base frequency field, so updating rows show their progress text here.
        subtitleView.setText(scheduleData.frequency);
        boolean isNormal = scheduleData instanceof ScheduleItem.NormalItem;
        if (isNormal) {
            SwitchMaterial switchMaterial = holder.binding.itemZenvoVioToggle;
            // Only normal rows set the checked state; other rows hide the switch, so its leftover
            // state is never seen.
            switchMaterial.setChecked(((ScheduleItem.NormalItem) scheduleData).enabled);
        }
        boolean isEditable = scheduleData instanceof ScheduleItem.EditableItem;
        AppCompatImageView binView = holder.binding.itemZenvoVioBin;
        rg.i.d(binView, "binding.itemZenvoVioBin");
        // Visibility 8 is View.GONE and 0 is View.VISIBLE, and isEditable ^ true is the negation,
        // so the bin and chevron show only on editable rows.
        binView.setVisibility(isEditable ^ true ? 8 : 0);
        AppCompatImageView chevronView = holder.binding.itemZenvoVioChevron;
        rg.i.d(chevronView, "binding.itemZenvoVioChevron");
        chevronView.setVisibility(isEditable ^ true ? 8 : 0);
        SwitchMaterial toggleView = holder.binding.itemZenvoVioToggle;
        rg.i.d(toggleView, "binding.itemZenvoVioToggle");
        // Same pattern: the switch shows only on normal rows, and the progress indicator below
        // shows only on updating rows.
        toggleView.setVisibility(isNormal ^ true ? 8 : 0);
        CircularProgressIndicator circularProgressIndicator = holder.binding.itemZenvoVioProgressIndicator;
        rg.i.d(circularProgressIndicator, "binding.itemZenvoVioProgressIndicator");
        boolean isUpdating = scheduleData instanceof ScheduleItem.UpdatingItem;
        circularProgressIndicator.setVisibility(isUpdating ^ true ? 8 : 0);
        View view = holder.itemView;
        Context context = view.getContext();
        // Passing false as well as true resets recycled subtitle views, so only updating rows keep
        // the activated state.
        subtitleView.setActivated(isUpdating);
        // Editable and updating rows take their background from a theme attribute.
        if (isEditable) {
            rg.i.d(context, "context");
            int attr = R.attr.selectableItemBackground;
            rg.i.e(context, "<this>");
            TypedValue typedValue = new TypedValue();
            context.getTheme().resolveAttribute(attr, typedValue, true);
            // resolveAttribute with resolveRefs set to true yields the resource id the theme
            // attribute points to, and that id becomes the row background.
            view.setBackgroundResource(typedValue.resourceId);
        } else if (isNormal) {
            // Clears a background that a recycled view may still carry from an editable or
            // updating row.
            holder.itemView.setBackground(null);
        } else if (isUpdating) {
            rg.i.d(context, "context");
            int attr = com.prireto.landrover.incontrolremote.ch.appstore.R.attr.controlBackgroundLight;
            rg.i.e(context, "<this>");
            TypedValue typedValue = new TypedValue();
            context.getTheme().resolveAttribute(attr, typedValue, true);
            view.setBackgroundResource(typedValue.resourceId);
        }
        // Only editable rows respond to taps or take focus; for other rows both flags are false
        // and the row listener stays cleared.
        holder.itemView.setClickable(isEditable);
        holder.itemView.setFocusable(isEditable);
        if (isEditable) {
            holder.itemView.setOnClickListener(new ScheduleClickListener(onItemClick, scheduleData));
            AppCompatImageView binButton = holder.binding.itemZenvoVioBin;
            // SwitchClickListener with kind 0 forwards the scheduleId just as
            // ScheduleClickListener does, here for the bin icon and onBinClick.
            binButton.setOnClickListener(new SwitchClickListener(0, onBinClick, scheduleData));
        } else if (isNormal) {
            SwitchMaterial toggle = holder.binding.itemZenvoVioToggle;
            // Attached after the setChecked above, so only later changes reach onToggleChanged.
            toggle.setOnCheckedChangeListener(new ScheduleToggleListener(onToggleChanged, scheduleData));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        rg.i.e(parent, "parent");
        View view = LayoutInflater.from(parent.getContext())
                .inflate(com.prireto.landrover.incontrolremote.ch.appstore.R.layout.item_guardian_schedule, parent, false);
        // missingId always holds the id of the view being looked up, and each successful lookup
        // moves it to the next id, so when a lookup returns null the exception names the first
        // view the layout lacks.
        int missingId = com.prireto.landrover.incontrolremote.ch.appstore.R.id.barrier;
        // The barrier must exist, but it is not stored in the binding.
        Barrier barrier = (Barrier) ViewFinder.findChildViewById(view,
                com.prireto.landrover.incontrolremote.ch.appstore.R.id.barrier);
        if (barrier != null) {
            missingId = com.prireto.landrover.incontrolremote.ch.appstore.R.id.itemZenvoVioBin;
            AppCompatImageView appCompatImageViewBin = (AppCompatImageView) ViewFinder.findChildViewById(view,
                    com.prireto.landrover.incontrolremote.ch.appstore.R.id.itemZenvoVioBin);
            if (appCompatImageViewBin != null) {
                missingId = com.prireto.landrover.incontrolremote.ch.appstore.R.id.itemZenvoVioChevron;
                AppCompatImageView appCompatImageViewChevron = (AppCompatImageView) ViewFinder.findChildViewById(view,
                        com.prireto.landrover.incontrolremote.ch.appstore.R.id.itemZenvoVioChevron);
                if (appCompatImageViewChevron != null) {
                    missingId = com.prireto.landrover.incontrolremote.ch.appstore.R.id.itemZenvoVioProgressIndicator;
                    CircularProgressIndicator item_progress_indicator = (CircularProgressIndicator) ViewFinder.findChildViewById(view,
                            com.prireto.landrover.incontrolremote.ch.appstore.R.id.itemZenvoVioProgressIndicator);
                    if (item_progress_indicator != null) {
                        missingId = com.prireto.landrover.incontrolremote.ch.appstore.R.id.itemZenvoVioSubtitle;
                        AppCompatTextView appCompatTextViewFrequency = (AppCompatTextView) ViewFinder.findChildViewById(view,
                                com.prireto.landrover.incontrolremote.ch.appstore.R.id.itemZenvoVioSubtitle);
                        if (appCompatTextViewFrequency != null) {
                            missingId = com.prireto.landrover.incontrolremote.ch.appstore.R.id.itemZenvoVioTimeRange;
                            AppCompatTextView appCompatTextViewName = (AppCompatTextView) ViewFinder.findChildViewById(view,
                                    com.prireto.landrover.incontrolremote.ch.appstore.R.id.itemZenvoVioTimeRange);
                            if (appCompatTextViewName != null) {
                                missingId = com.prireto.landrover.incontrolremote.ch.appstore.R.id.itemZenvoVioToggle;
                                SwitchMaterial switchMaterial = (SwitchMaterial) ViewFinder.findChildViewById(view,
                                        com.prireto.landrover.incontrolremote.ch.appstore.R.id.itemZenvoVioToggle);
                                if (switchMaterial != null) {
                                    // The layout root is cast to ConstraintLayout, so a layout
                                    // with a different root type fails here with a
                                    // ClassCastException.
                                    ConstraintLayout constraintLayout = (ConstraintLayout) view;
                                    ItemZenvoVioBinding binding = new ItemZenvoVioBinding(constraintLayout, appCompatImageViewBin, appCompatImageViewChevron, item_progress_indicator, appCompatTextViewFrequency, appCompatTextViewName, switchMaterial);
                                    ScheduleViewHolder scheduleViewHolder = new ScheduleViewHolder(binding);
                                    return scheduleViewHolder;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the message carries the resource name of
        // missingId.
        String resourceName = view.getResources().getResourceName(missingId);
        NullPointerException nullPointerException = new NullPointerException("Missing required view with ID: ".concat(resourceName));
        throw nullPointerException;
    }
}
