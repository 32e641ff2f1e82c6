/*
 * Schedule list row wrapping one IxdaTor together with display and action-state flags, a vehicle
 * type and a timer duration. getIndex forwards the wrapped IxdaTor's index, so unlike the
 * fixed-index section rows its index varies per entry. equals compares all eleven fields and
 * hashCode folds the same eleven in the same order, which keeps the two consistent. toString
 * prints them in that order too.
 */
package app.schedule.list;

import androidx.activity.e_2;

import com.prireto.jaguar.api.vehicle.VehicleType;
import com.prireto.jaguar.feature.schedules.domain.model.ixdator.IxdaTor;
import com.prireto.jaguar.feature.schedules.ui.list.ScheduleViewType;

import rg.i;

import strings.ListUtils;

/**
 * One departure timer row with its display and in-progress action flags. isDeleting,
 * isBelrevan, isDeepCleaning and timerDuration can be changed after construction, and
 * equals and hashCode read them. Changing one while the item sits in a hash-based set or map
 * leaves it under its old hash.
 */
public final class IxdaTorListItem implements ScheduleListItem {

    /**
     * The wrapped timer; its index becomes this row's getIndex, and its hash starts the hashCode
     * fold.
     */
    public final IxdaTor ixdaTor;

    public final boolean is24HoursTimeFormat;

    public boolean isDeepCleaning;

    public boolean isDeleting;

    public final boolean isDisabling;

    public final boolean isEnabling;

    public final boolean isFirstItem;

    public boolean isBelrevan;

    public final boolean isUpdating;

    /**
     * The constructor applies no range check, so any int, including a negative one, is stored and
     * takes part in equality.
     */
    public int timerDuration;

    public final VehicleType vehicleType;

    /**
     * Parameter order differs from field declaration order: isDeleting follows vehicleType and
     * timerDuration comes last, so positional calls must follow this signature, not the field
     * list.
     */
    public IxdaTorListItem(IxdaTor ixdaTor, boolean is24HoursTimeFormat, boolean isFirstItem, VehicleType vehicleType, boolean isDeleting, boolean isUpdating, boolean isBelrevan, boolean isDeepCleaning, boolean isEnabling, boolean isDisabling, int timerDuration) {
        i.e(ixdaTor, "ixdaTor");
        i.e(vehicleType, "vehicleType");
        this.ixdaTor = ixdaTor;
        this.is24HoursTimeFormat = is24HoursTimeFormat;
        this.isFirstItem = isFirstItem;
        this.vehicleType = vehicleType;
        this.isDeleting = isDeleting;
        this.isUpdating = isUpdating;
        this.isBelrevan = isBelrevan;
        this.isDeepCleaning = isDeepCleaning;
        this.isEnabling = isEnabling;
        this.isDisabling = isDisabling;
        this.timerDuration = timerDuration;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IxdaTorListItem)) {
            return false;
        }
        IxdaTorListItem ixdaTorListItem = (IxdaTorListItem) obj;
        if (!i.a(this.ixdaTor, ixdaTorListItem.ixdaTor)) {
            return false;
        }
        if (this.is24HoursTimeFormat != ixdaTorListItem.is24HoursTimeFormat) {
            return false;
        }
        if (this.isFirstItem != ixdaTorListItem.isFirstItem) {
            return false;
        }
        // Compared by reference rather than with equals, so two distinct VehicleType objects count
        // as different even if their own equals would match.
        if (this.vehicleType != ixdaTorListItem.vehicleType) {
            return false;
        }
        if (this.isDeleting != ixdaTorListItem.isDeleting) {
            return false;
        }
        if (this.isUpdating != ixdaTorListItem.isUpdating) {
            return false;
        }
        if (this.isBelrevan != ixdaTorListItem.isBelrevan) {
            return false;
        }
        if (this.isDeepCleaning != ixdaTorListItem.isDeepCleaning) {
            return false;
        }
        if (this.isEnabling != ixdaTorListItem.isEnabling) {
            return false;
        }
        if (this.isDisabling != ixdaTorListItem.isDisabling) {
            return false;
        }
        return this.timerDuration == ixdaTorListItem.timerDuration;
    }

    @Override
    public final int getIndex() {
        // Reads the wrapped IxdaTor's index field on each call rather than copying it at
        // construction.
        return this.ixdaTor.index;
    }

    @Override
    public final ScheduleViewType getType() {
        return ScheduleViewType.DEPARTURE_TIMERS_ITEM;
    }

    @Override
    public final int hashCode() {
        // The fold follows the order used in equals. With ixdaTor hash h, every flag false,
        // vehicleType hash v and timerDuration 5, it gives h*31^10 + v*31^7 + 5, with int overflow
        // wrapping.
        int result = this.ixdaTor.hashCode() * 31;
        result = (result + (this.is24HoursTimeFormat ? 1 : 0)) * 31;
        result = (result + (this.isFirstItem ? 1 : 0)) * 31;
        result = (this.vehicleType.hashCode() + result) * 31;
        result = (result + (this.isDeleting ? 1 : 0)) * 31;
        result = (result + (this.isUpdating ? 1 : 0)) * 31;
        result = (result + (this.isBelrevan ? 1 : 0)) * 31;
        result = (result + (this.isDeepCleaning ? 1 : 0)) * 31;
        result = (result + (this.isEnabling ? 1 : 0)) * 31;
        result = (result + (this.isDisabling ? 1 : 0)) * 31;
        // Integer.hashCode returns the int itself, so timerDuration is added directly with no
        // final multiply.
        return Integer.hashCode(this.timerDuration) + result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = e_2.b("IxdaTorListItem(ixdaTor=");
        sb.append(this.ixdaTor);
        sb.append(", is24HoursTimeFormat=");
        sb.append(this.is24HoursTimeFormat);
        sb.append(", isFirstItem=");
        sb.append(this.isFirstItem);
        sb.append(", vehicleType=");
        sb.append(this.vehicleType);
        sb.append(", isDeleting=");
        sb.append(this.isDeleting);
        sb.append(", isUpdating=");
        sb.append(this.isUpdating);
        sb.append(", isBelrevan=");
        sb.append(this.isBelrevan);
        sb.append(", isDeepCleaning=");
        sb.append(this.isDeepCleaning);
        sb.append(", isEnabling=");
        sb.append(this.isEnabling);
        sb.append(", isDisabling=");
        sb.append(this.isDisabling);
        sb.append(", timerDuration=");
        // The last field and the closing ')' go through ListUtils.appendAndBuild, which is given
        // the builder, timerDuration and that character.
        return ListUtils.appendAndBuild(sb, this.timerDuration, ')');
    }
}
