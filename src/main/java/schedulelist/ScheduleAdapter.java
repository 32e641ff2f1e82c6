/*
 * Shows the schedule list in a RecyclerView and turns row interactions into events. Each item's
 * type supplies a layout resource that serves as the view type, so onCreateViewHolder inflates it
 * directly and picks the holder class by matching it against the known types. Click listeners are
 * set when a holder is attached to the window, and the row listener is cleared on detach. The
 * listeners and the swipe callback work on the public items list and the subjects: eventSubject
 * receives timer toggles, positionSubject receives the indexes of swiped-away timers, and
 * enabledSubject gates taps through isEnabled.
 */
package schedulelist;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.prireto.jaguar.feature.schedules.ui.list.ScheduleViewType;

import app.schedule.ui.EmptyScheduleViewHolderB;
import app.schedule.ui.EmptyScheduleViewHolderD;
import app.schedule.ui.EmptyScheduleViewHolderF;
import app.schedule.ui.EmptyScheduleViewHolderA;
import app.schedule.ui.EmptyScheduleViewHolderE;
import app.schedule.ui.EmptyScheduleViewHolderC;
import app.schedule.ui.ChargePeriodViewHolder;
import app.schedule.ui.IxdaTorViewHolder;
import app.schedule.ui.ScheduleItemViewHolder;

import animation.SwitchingCallback;

import departure.IxdaTorAction;

import app.ui.DateTimeFormatter2;

import java.util.ArrayList;

import runtime.Intrinsics;

import app.resources.ResourceProvider;
import app.schedule.list.ScheduleListItem;

import app.peltevo.demo.ScheduleClickListener;
import app.peltevo.demo.ViewClickListener;
import app.ui.dispatch.PickerClickListener;

/**
 * A [RecyclerView] adapter populating the schedule list.
 *
 * <p> It takes a list of [ScheduleListItem] subclasses and maps them to views within a
 * recycler.
 */
public final class ScheduleAdapter extends RecyclerView.Adapter {

    public final ResourceProvider resourceProvider;
    /**
     * SwipeCallback pushes the timer index of a removed timer row here.
     */
    public final io.reactivex.subjects.b_2<Integer> positionSubject;
    public final io.reactivex.subjects.b_2<Object> actionSubject;
    public final io.reactivex.subjects.b_2<Object> addSubject;
    /**
     * ItemClickListener pushes an EnableTimer or DisableTimer action here when a timer toggle is
     * tapped.
     */
    public final io.reactivex.subjects.b_2<IxdaTorAction> eventSubject;
    /**
     * Read by isEnabled; taps on timer toggles are ignored unless it yields true.
     */
    public final io.reactivex.subjects.a_2<Boolean> enabledSubject;
    /**
     * Backing list for every position-based lookup. It starts empty, is not final, and
     * SwipeCallback removes entries from it directly before notifying the removal.
     */
    public ArrayList items;
    public final DateTimeFormatter2 dateTimeFormatter;

    public ScheduleAdapter(ResourceProvider resourceProvider,
                           DateTimeFormatter2 dateTimeFormatter,
                           io.reactivex.subjects.b_2<Integer> positionSubject,
                           io.reactivex.subjects.b_2<Object> actionSubject,
                           io.reactivex.subjects.b_2<Object> addSubject,
                           io.reactivex.subjects.b_2<IxdaTorAction> eventSubject,
                           io.reactivex.subjects.a_2<Boolean> enabledSubject) {
        super();
        Intrinsics.checkNotNullParameter(dateTimeFormatter, "dateTimeFormatter");
        this.resourceProvider = resourceProvider;
        this.dateTimeFormatter = dateTimeFormatter;
        this.positionSubject = positionSubject;
        this.actionSubject = actionSubject;
        this.addSubject = addSubject;
        this.eventSubject = eventSubject;
        this.enabledSubject = enabledSubject;
        this.items = new ArrayList<>();
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    /**
     * Returns the layout resource of the item's type, for example the DEPARTURE_TIMERS_ITEM layout
     * for a timer row, which onCreateViewHolder later receives back as viewType.
     */
    @Override
    public final int getItemViewType(int position) {
        return ((ScheduleListItem) items.get(position)).getType().getLayout();
    }

    /**
     * Binds the item found at the holder's own adapter position rather than at the position
     * argument.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ScheduleItemViewHolder blockHolder = (ScheduleItemViewHolder) holder;
        int position2 = blockHolder.getAdapterPosition();
        blockHolder.bind((ScheduleListItem) items.get(position2));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // The view type is itself a layout resource, so it is inflated as is, without attaching it
        // to the parent.
        View v = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        // Types are matched in order by their layout resources. Headers, empty states, limit rows
        // and add rows get fixed holders, while timer rows get an IxdaTorViewHolder with the
        // formatting helpers and a SwitchingCallback bound to this adapter.
        if (viewType == ScheduleViewType.DEPARTURE_TIMERS_HEADER.getLayout()) {
            return new EmptyScheduleViewHolderA(v);
        } else if (viewType == ScheduleViewType.CHARGE_PERIOD_HEADER.getLayout()) {
            return new EmptyScheduleViewHolderB(v);
        } else if (viewType == ScheduleViewType.DEPARTURE_TIMERS_EMPTY.getLayout()) {
            return new EmptyScheduleViewHolderC(v);
        } else if (viewType == ScheduleViewType.CHARGE_PERIOD_EMPTY.getLayout()) {
            return new EmptyScheduleViewHolderD(v);
        } else if (viewType == ScheduleViewType.DEPARTURE_TIMERS_ITEM.getLayout()) {
            Object companion = IxdaTorViewHolder.Companion;
            Intrinsics.checkNotNullExpressionValue(v, "view");
            ResourceProvider resourceProvider = this.resourceProvider;
            DateTimeFormatter2 dateTimeFormatter2 = this.dateTimeFormatter;
            SwitchingCallback switchingCallback = new SwitchingCallback(10, this);

            return new IxdaTorViewHolder(v, resourceProvider, dateTimeFormatter2, switchingCallback);
        } else if (viewType == ScheduleViewType.DEPARTURE_TIMERS_LIMIT.getLayout()) {
            return new EmptyScheduleViewHolderE(v);
        } else if (viewType == ScheduleViewType.DEPARTURE_TIMERS_ADD.getLayout()) {
            return new EmptyScheduleViewHolderF(v);
        } else if (viewType == ScheduleViewType.CHARGE_PERIOD_ITEM.getLayout()) {
            return new ChargePeriodViewHolder(v, this.resourceProvider, this.dateTimeFormatter);
        } else {
            return new ChargePeriodViewHolder(v, this.resourceProvider, this.dateTimeFormatter);
        }
    }

    /**
     * Chooses a listener by holder class. The CHARGE_PERIOD_HEADER holder, charge-period rows and
     * the CHARGE_PERIOD_EMPTY holder get row listeners. Timer rows get an ItemClickListener on the
     * timerToggle view only. The add and DEPARTURE_TIMERS_EMPTY holders each get a
     * ScheduleClickListener. Any other holder, such as the departure header or the limit row, gets
     * none.
     */
    @Override
    public final void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        ScheduleItemViewHolder viewHolder = (ScheduleItemViewHolder) holder;

        if (viewHolder instanceof EmptyScheduleViewHolderB) {
            viewHolder.itemView.setOnClickListener(new ViewClickListener(3, this));
        } else if (viewHolder instanceof ChargePeriodViewHolder) {
            viewHolder.itemView.setOnClickListener(new PickerClickListener(5, this));
        } else if (viewHolder instanceof EmptyScheduleViewHolderD) {
            viewHolder.itemView.setOnClickListener(new PickerClickListener(5, this));
        } else {
            if (viewHolder instanceof IxdaTorViewHolder) {
                IxdaTorViewHolder ixdaTorViewHolder = (IxdaTorViewHolder) viewHolder;
                ItemClickListener itemClickListener = new ItemClickListener(this, viewHolder);
                // This listener sits on the toggle rather than on itemView, so the itemView reset
                // in onViewDetachedFromWindow leaves it in place; each later attach installs a new
                // one.
                ixdaTorViewHolder.binding.timerToggle.setOnClickListener(itemClickListener);

            } else if (viewHolder instanceof EmptyScheduleViewHolderF
                    || viewHolder instanceof EmptyScheduleViewHolderC) {
                viewHolder.itemView.setOnClickListener(new ScheduleClickListener(5, this));
            } else {
                return;
            }
        }
    }

    /**
     * Runs onCollapsed, then clears the row-level click listener so a reused holder keeps no
     * handler from its previous kind.
     */
    @Override
    public final void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        ScheduleItemViewHolder blockHolder = (ScheduleItemViewHolder) holder;

        blockHolder.onCollapsed();
        blockHolder.itemView.setOnClickListener(null);

    }

    /**
     * Returns true only when enabledSubject's a0() check passes and Z() then yields true; a null
     * from Z() at that point fails checkNotNull.
     */
    public final boolean isEnabled() {
        if (enabledSubject.a0()) {
            Object value = enabledSubject.Z();
            Intrinsics.checkNotNull(value);
            if ((Boolean) value) {
                return true;
            }
        }
        return false;
    }
}
