/*
 * Binds one timer row of the schedule list and manages how far its content area is swiped
 * sideways. bind turns an IxdaTorListItem into the time text, an icon and its tint, a date or
 * weekday line, and one of eight display states set through setViewState. The swipe offset is
 * stored only as the content area's margins: setSelection writes them, getSelection reads the
 * right margin back, and clearSelection either resets at once or runs a 200 ms CollapseAnimation.
 * The deleteInProgress flag is set in bind and cleared in onCollapsed, and while it is set every
 * setSelection call writes 0.
 */
package app.schedule.ui

import android.graphics.PorterDuff
import android.view.View
import android.widget.FrameLayout.LayoutParams
import androidx.annotation.ColorRes
import androidx.recyclerview.widget.RecyclerView
import app.resources.ResourceProvider
import app.schedule.list.IxdaTorListItem
import app.schedule.list.ScheduleListItem
import app.schedule.util.IxdaTorVisibility
import io.reactivex.functions.f_2
import app.ui.DateTimeFormatter2 as DateTimeFormatter
import app.ui.base.SelectionHolder
import app.ui.binding.IxdaTorBinding
import com.prireto.jaguar.api.vehicle.VehicleType
import com.prireto.jaguar.feature.schedules.domain.model.ixdator.DayOfSchedule
import com.prireto.jaguar.feature.schedules.domain.model.ixdator.IxdaTor
import com.prireto.landrover.incontrolremote.ch.appstore.R
import java.util.Locale
import org.joda.time.DateTime

/**
 * Delete clicks hand the bound IxdaTor to delegate.g, and the resource provider supplies every
 * colour, drawable and string the row shows.
 */
class IxdaTorViewHolder(
    view: View,
    @JvmField val resourceProvider: ResourceProvider,
    private val dateTimeFormatter: DateTimeFormatter,
    private val delegate: f_2<IxdaTor>
) : ScheduleItemViewHolder<ScheduleListItem>(view), SelectionHolder {

    @JvmField val binding: IxdaTorBinding = IxdaTorBinding.bind(view)

    /**
     * Captured once, when the holder is created, so that setViewState can restore the normal
     * colours after the disabled branch has set the error colour on a reused holder.
     */
    private val defaultServiceRunningTextColors = binding.ixdaTorServiceRunningText.textColors

    /**
     * The collapse animation currently on the swipe area, if any. It is kept so that it can be
     * cancelled, with its listener detached, before a new one starts or when the row collapses.
     */
    private var slideAnimation: CollapseAnimation? = null

    /**
     * Mirrors the bound item's isDeleting. While true, setSelection ignores the distance it is
     * given, so a row with a pending delete cannot be swiped open.
     */
    private var deleteInProgress: Boolean = false

    /**
     * The selection is the content area's right margin, which setSelection makes equal to the
     * distance. For example, after setSelection(120) this returns 120, or 0 if a delete was in
     * progress.
     */
    override fun getSelection(): Int {
            val params = binding.ixdaTorContentArea.layoutParams as LayoutParams
            return params.rightMargin
        }

    /**
     * Every call resets the action text colour and the service-running text colours, because
     * holders are recycled between rows. Branches that need another colour must set it after this
     * call. Each visibility argument is a View visibility constant.
     */
    private fun setViewState(
        progressVisibility: Int,
        @ColorRes backgroundColorRes: Int,
        secondaryTextVisibility: Int,
        chevronVisibility: Int,
        actionTextVisibility: Int,
        activeTextVisibility: Int
    ) {
        with(binding) {
            ixdaTorActionText.setTextColor(
                resourceProvider.getColor(R.color.schedules_departure_timer_action_text_color)
            )
            ixdaTorServiceRunningText.setTextColor(defaultServiceRunningTextColors)
            ixdaTorIsDeletingProgress.visibility = progressVisibility
            contentAreaSecondaryBackground.setBackgroundColor(
                resourceProvider.getColor(backgroundColorRes)
            )
            secondaryText.visibility = secondaryTextVisibility
            listItemChevronIcon.visibility = chevronVisibility
            ixdaTorActionText.visibility = actionTextVisibility
            ixdaTorServiceRunningText.visibility = activeTextVisibility
        }
    }

    /**
     * Casts unconditionally, so this holder must only be bound to IxdaTorListItem; any
     * other item throws ClassCastException. The delete flag is stored first so that every
     * setSelection call later in this bind already sees it.
     */
    override fun bind(listItem: ScheduleListItem) {
        val ixdaTorListItem = listItem as IxdaTorListItem
        deleteInProgress = ixdaTorListItem.isDeleting

        with(binding) {
            // The listener is set again on every bind so that the click captures this item's timer
            // and not one from an earlier row the holder showed.
            ixdaTorDeleteIcon.setOnClickListener {
                delegate.g(
                    ixdaTorListItem.ixdaTor
                )
            }

            val time = ixdaTorListItem.ixdaTor.time
            // Only the first row in the list hides its top divider.
            listItemTopDivider.visibility = if (ixdaTorListItem.isFirstItem) {
                View.GONE
            } else {
                View.VISIBLE
            }

            // Whatever the formatter returns is lowercased in the default locale, so any AM/PM
            // marker comes out in lowercase, such as "7:30 pm".
            primaryText.text = dateTimeFormatter
                .formatHourMinute(
                    time.hour,
                    time.minute,
                    ixdaTorListItem.is24HoursTimeFormat
                )
                .lowercase(Locale.getDefault())

            listItemIcon.setImageDrawable(
                resourceProvider.getDrawable(
                    if (ixdaTorListItem.vehicleType == VehicleType.BEV) {
                        when (ixdaTorListItem.ixdaTor.type) {
                            IxdaTor.Type.OFF -> R.drawable.ic_dt_bev_off
                            else -> R.drawable.ic_dt_bev
                        }
                    } else {
                        // isOff() is checked apart from type. A timer that is off and not updating
                        // always shows the off icon, whatever its type; while it is updating, the
                        // type alone picks the icon.
                        if (ixdaTorListItem.ixdaTor.isOff() &&
                            !ixdaTorListItem.isUpdating
                        ) {
                            R.drawable.ic_dt_phev_off
                        } else {
                            when (ixdaTorListItem.ixdaTor.type) {
                                IxdaTor.Type.OFF -> R.drawable.ic_dt_phev_off
                                IxdaTor.Type.PRECONDITION_ONLY ->
                                    R.drawable.ic_dt_phev_climate_icon
                                IxdaTor.Type.CAC_AND_PRECONDITION ->
                                    R.drawable.ic_dt_phev_cac_and_precondition
                                IxdaTor.Type.CHARGE_ONLY -> R.drawable.ic_dt_phev_charge_icon
                                IxdaTor.Type.CAC_AND_CHARGE ->
                                    R.drawable.ic_dt_phev_cac_and_charge
                                IxdaTor.Type.BOTH_CHARGE_AND_PRECONDITION ->
                                    R.drawable.ic_dt_phev_charge_climate_icon
                                IxdaTor.Type.CAC_CHARGE_AND_PRECONDITION ->
                                    R.drawable.ic_dt_phev_cac_charge_and_precondition
                                IxdaTor.Type.CAC_ONLY -> R.drawable.ic_dt_phev_cac_only
                            }
                        }
                    }
                )
            )

            // A timer with a single day shows that calendar date. Without one it shows its weekly
            // repetition.
            val singleDaySchedule = ixdaTorListItem.ixdaTor.singleDay
            secondaryText.text = if (singleDaySchedule != null) {
                val day = singleDaySchedule.day
                val month = singleDaySchedule.month
                val year = singleDaySchedule.year
                // All three date parts are required. Any null throws and fails the whole bind.
                if (day == null || month == null || year == null) {
                    throw IllegalArgumentException("day, month and year must not be null")
                }

                // The year and month are set before the day so that the day is checked against
                // that month's length in that year. Joda clamps the day when the month changes, for example 31 Jan becomes
                // 28 or 29 Feb. Hour and minute stay at the current time because only the date is
                // formatted.
                val dateTime = DateTime.now()
                    .withYear(year)
                    .withMonthOfYear(month)
                    .withDayOfMonth(day)
                    .withSecondOfMinute(0)
                    .withMillisOfSecond(0)
                dateTimeFormatter.formatDateOnly(dateTime)
            } else {
                val weekCode = ixdaTorListItem.ixdaTor.codeOfDays
                // A code that covers every day shows one "everyday" string instead of seven day
                // names.
                if (DayOfSchedule.isEveryday(weekCode)) {
                    resourceProvider.getString(R.string.schedule_overlay_dt_repetition_everyday)
                } else {
                    val stringBuilder = StringBuilder()
                    // Walking ALL_DAYS makes the output always run from Monday to Sunday, whatever
                    // order the code stores. Each matching day appends its short name and a space,
                    // and trim removes the last space. For example, a code holding Friday and
                    // Monday gives "Mon Fri" in English. A code matching no day gives an empty
                    // string.
                    ALL_DAYS
                        .forEach {
                            if (it.hasDay(weekCode)) {
                                // withDayOfWeek stays in the current week. Only the weekday name
                                // is formatted, so which week it lands in does not matter.
                                val dateTime = DateTime.now().withDayOfWeek(it.dayOfWeek)
                                stringBuilder.append(
                                    dateTimeFormatter.formatSkeleton(
                                        "E",
                                        dateTime
                                    )
                                ).append(" ")
                            }
                        }
                    stringBuilder.toString().trim()
                }
            }

            // The tint is chosen in priority order: deleting or updating, then belrevan or deep
            // cleaning, then type OFF, then the default. The first and last cases use the same
            // colour, and MULTIPLY blends it with the drawable.
            listItemIcon.setColorFilter(
                resourceProvider.getColor(
                    when {
                        ixdaTorListItem.isDeleting ||
                            ixdaTorListItem.isUpdating -> {
                            R.color.schedules_departure_timer_action_text_color
                        }
                        ixdaTorListItem.isBelrevan ||
                            ixdaTorListItem.isDeepCleaning -> {
                            R.color.timer_service_running_color
                        }
                        ixdaTorListItem.ixdaTor.type == IxdaTor.Type.OFF -> {
                            R.color.schedules_departure_timer_off_icon_color
                        }
                        else -> {
                            R.color.schedules_departure_timer_action_text_color
                        }
                    }
                ),
                PorterDuff.Mode.MULTIPLY
            )

            // Timer off
            timerIsOffView.visibility = if (IxdaTorVisibility
                .shouldShowTimerOff(
                    ixdaTorListItem,
                    DateTime.now()
                )
            ) {
                View.VISIBLE
            } else {
                View.GONE
            }

            when {
                // Branch order is the display priority: enabling, disabling, deleting, updating,
                // belrevan, deep cleaning, active, disabled. Transitional and disabled
                // states close any open swipe; the running and active states keep it.
                ixdaTorListItem.isEnabling -> {
                    // This runs after deleteInProgress is set, so it closes any open swipe.
                    setSelection(0)
                    setViewState(
                        View.VISIBLE,
                        R.color.schedules_departure_timer_deleting_bg_color,
                        View.VISIBLE,
                        View.GONE,
                        View.VISIBLE,
                        View.GONE
                    )
                    // Only the four transitional branches show the progress indicator together
                    // with this action text.
                    ixdaTorActionText.setText(R.string.schedule_overlay_dt_enabling_in_progress)
                }
                ixdaTorListItem.isDisabling -> {
                    setSelection(0)
                    setViewState(
                        View.VISIBLE,
                        R.color.schedules_departure_timer_deleting_bg_color,
                        View.VISIBLE,
                        View.GONE,
                        View.VISIBLE,
                        View.GONE
                    )
                    ixdaTorActionText.setText(R.string.schedule_overlay_dt_disabling_in_progress)
                }
                ixdaTorListItem.isDeleting -> {
                    setSelection(0)
                    setViewState(
                        View.VISIBLE,
                        R.color.schedules_departure_timer_deleting_bg_color,
                        View.GONE,
                        View.GONE,
                        View.VISIBLE,
                        View.GONE
                    )
                    ixdaTorActionText.setText(R.string.schedule_overlay_dt_delete_in_progress)
                }
                ixdaTorListItem.isUpdating -> {
                    setSelection(0)
                    setViewState(
                        View.VISIBLE,
                        R.color.schedules_departure_timer_deleting_bg_color,
                        View.GONE,
                        View.GONE,
                        View.VISIBLE,
                        View.GONE
                    )
                    ixdaTorActionText.setText(
                        R.string.charge_period_summary_subtitle_updating
                    )
                }
                ixdaTorListItem.isBelrevan -> {
                    // The service-running text replaces the action text on the running background,
                    // with no progress indicator and no chevron.
                    setViewState(
                        View.GONE,
                        R.color.timer_service_running_background,
                        View.VISIBLE,
                        View.GONE,
                        View.GONE,
                        View.VISIBLE
                    )
                    ixdaTorServiceRunningText.setText(
                        R.string.schedule_overlay_dt_belrevan
                    )
                }
                ixdaTorListItem.isDeepCleaning -> {
                    setViewState(
                        View.GONE,
                        R.color.timer_service_running_background,
                        View.VISIBLE,
                        View.GONE,
                        View.GONE,
                        View.VISIBLE
                    )
                    ixdaTorServiceRunningText.setText(R.string.remote_cac_title_running)
                }
                // An active timer shows the chevron and its duration in black, with timerDuration
                // formatted into the duration string.
                !ixdaTorListItem.ixdaTor.isOff() -> {
                    setViewState(
                        View.GONE,
                        R.color.white,
                        View.VISIBLE,
                        View.VISIBLE,
                        View.VISIBLE,
                        View.GONE
                    )
                    // This must come after setViewState, which resets the action text colour.
                    ixdaTorActionText.setTextColor(
                        resourceProvider.getColor(R.color.black)
                    )
                    ixdaTorActionText.text = resourceProvider.getFormattedString(
                        R.string.schedule_overlay_dt_duration,
                        ixdaTorListItem.timerDuration
                    )
                }
                else -> {
                    // This branch is reached only by a timer that is off and in no transitional or
                    // service state.
                    setSelection(0)
                    setViewState(
                        View.GONE,
                        R.color.white,
                        View.VISIBLE,
                        View.VISIBLE,
                        View.GONE,
                        View.VISIBLE
                    )
                    // This must come after setViewState, which resets the service-running text colour.
                    ixdaTorServiceRunningText.setTextColor(
                        resourceProvider.getColor(R.color.edit_settings_description_error_text)
                    )
                    ixdaTorServiceRunningText.setText(R.string.schedule_overlay_dt_disabled)
                }
            }
        }
    }

    override fun onCollapsed() {
        // Clearing the flag first lets setSelection accept swipe distances again after this reset.
        deleteInProgress = false
        with(binding.ixdaTorSwipeArea) {
            clearAnimation()

            // The listener is detached before cancel, because Animation.cancel can call the
            // listener's end callback.
            slideAnimation?.let {
                it.setAnimationListener(null)
                it.cancel()
            }
            slideAnimation = null
        }
        setSelection(0)
    }

    override fun clearSelection() {
        // The row is already closed, so it resets at once without animating.
        if (getSelection() == 0) {
            onCollapsed()
        } else {
            // Cancel on going animation
            with(binding.ixdaTorSwipeArea) {
                clearAnimation()

                slideAnimation?.let {
                    it.setAnimationListener(null)
                    it.cancel()
                }
                slideAnimation = null

                // A new CollapseAnimation and CollapseAnimationListener are built on each call,
                // both given this holder, after any earlier one has been cancelled.
                val animation =
                    CollapseAnimation(this@IxdaTorViewHolder).also { collapseAnimation ->
                        collapseAnimation.setAnimationListener(
                            CollapseAnimationListener(
                                this@IxdaTorViewHolder
                            )
                        )
                        collapseAnimation.duration = 200L
                    }
                slideAnimation = animation
                // The reference is kept in slideAnimation so that onCollapsed or the next
                // clearSelection can cancel it.
                startAnimation(animation)
            }
        }
    }

    override fun setSelection(distance: Int) {
        // NO_POSITION means the holder has no adapter position. In that case the offset is forced
        // to 0, just as it is while a delete is in progress.
        val newSelection = if (deleteInProgress || position == RecyclerView.NO_POSITION) {
            0
        } else {
            distance
        }

        val params = binding.ixdaTorContentArea.layoutParams as LayoutParams
        // The layout params are reassigned only when the value changes, which avoids needless
        // layout passes. Opposite left and right margins move the content left while keeping its
        // width; a distance of 120 gives a left margin of -120 and a right margin of 120.
        if (params.rightMargin != newSelection) {
            params.setMargins(-newSelection, 0, newSelection, 0)
            binding.ixdaTorContentArea.layoutParams = params
        }
    }

    companion object {
        /**
         * The order of this array sets the Monday-to-Sunday order of the weekday text built in
         * bind.
         */
        private val ALL_DAYS = arrayOf(
            DayOfSchedule.MONDAY,
            DayOfSchedule.TUESDAY,
            DayOfSchedule.WEDNESDAY,
            DayOfSchedule.THURSDAY,
            DayOfSchedule.FRIDAY,
            DayOfSchedule.SATURDAY,
            DayOfSchedule.SUNDAY
        )
    }
}
