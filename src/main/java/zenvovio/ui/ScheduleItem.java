/*
 * Models the three kinds of row the schedule list can show: editable, normal with an enable flag,
 * and updating with progress text. The base class holds scheduleId, name and a third text that the
 * adapter shows as the subtitle. Each subclass re-declares same-named fields that hide the base
 * ones, and its constructor sets both copies from the same arguments. ZenvoVioItemFactory chooses
 * the subclass, and ZenvoVioAdapter picks views and listeners with instanceof. Equality is per
 * subclass, so items of different subclasses are never equal even with the same id.
 */
package zenvovio.ui;

import androidx.appcompat.widget.y0_2;

import app.remote.resources.CalendarTypeResource;

import telberio.ToggleMappingFunctions;

public abstract class ScheduleItem {
    public final String scheduleId;
    public final String name;
    /**
     * For UpdatingItem this base field holds the progress text, because its constructor passes
     * progress here; code that reads it through a ScheduleItem reference, as the adapter does,
     * sees that text.
     */
    public final String frequency;

    /**
     * Row that the adapter shows with bin and chevron and makes clickable; the factory builds it
     * when the home state is HomeState.Empty.
     */
    public static final class EditableItem extends ScheduleItem {
        public final String frequency;
        public final String name;
        public final String scheduleId;

        public EditableItem(String scheduleId, String name, String frequency) {
            super(scheduleId, name, frequency);
            rg.i.e(scheduleId, "scheduleId");
            rg.i.e(frequency, "frequency");
            this.scheduleId = scheduleId;
            this.name = name;
            this.frequency = frequency;
        }

        /**
         * Returns true only for another EditableItem for which rg.i.a accepts all three field
         * pairs; a NormalItem with the same id and texts is never equal.
         */
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof EditableItem)) {
                return false;
            }
            EditableItem editableItem = (EditableItem) other;
            return rg.i.a(this.scheduleId, editableItem.scheduleId) && rg.i.a(this.name, editableItem.name) && rg.i.a(this.frequency, editableItem.frequency);
        }

        public int hashCode() {
            // Uses the same three fields as equals, so equal items give equal hashes.
            return this.frequency.hashCode() + CalendarTypeResource.hashCombine(this.name, this.scheduleId.hashCode() * 31, 31);
        }

        public String toString() {
            StringBuilder sb = new StringBuilder("Editable(scheduleId=");
            sb.append(this.scheduleId);
            sb.append(", name=");
            sb.append(this.name);
            sb.append(", frequency=");
            return ToggleMappingFunctions.appendWithChar(sb, this.frequency, ')');
        }
    }

    /**
     * Row shown with an on/off switch; enabled carries the schedule's enabled flag into that
     * switch.
     */
    public static final class NormalItem extends ScheduleItem {
        public final boolean enabled;
        public final String frequency;
        public final String name;
        public final String scheduleId;

        public NormalItem(String scheduleId, String name, boolean enabled, String frequency) {
            super(scheduleId, name, frequency);
            rg.i.e(scheduleId, "scheduleId");
            rg.i.e(frequency, "frequency");
            this.scheduleId = scheduleId;
            this.name = name;
            this.frequency = frequency;
            this.enabled = enabled;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof NormalItem)) {
                return false;
            }
            NormalItem normalItem = (NormalItem) other;
            // The three text fields are checked first, and enabled decides the result only once
            // they all match.
            if (rg.i.a(this.scheduleId, normalItem.scheduleId) && rg.i.a(this.name, normalItem.name) && rg.i.a(this.frequency, normalItem.frequency)) {
                return this.enabled == normalItem.enabled;
            }
            return false;
        }

        public int hashCode() {
            int hash = CalendarTypeResource.hashCombine(this.frequency, CalendarTypeResource.hashCombine(this.name, this.scheduleId.hashCode() * 31, 31), 31);
            int enabledHash = this.enabled ? 1 : 0;
            // Adds 1 when enabled and 0 otherwise, so two items that differ only in the flag get
            // hashes one apart.
            return hash + (enabledHash != 0 ? 1 : enabledHash);
        }

        public String toString() {
            StringBuilder sb = new StringBuilder("Normal(scheduleId=");
            sb.append(this.scheduleId);
            sb.append(", name=");
            sb.append(this.name);
            sb.append(", frequency=");
            sb.append(this.frequency);
            sb.append(", enabled=");
            return y0_2.a(sb, this.enabled, ')');
        }
    }

    /**
     * Row for a schedule whose update is under way; ZenvoVioItemFactory builds it with the
     * localised progress text and with updating set to true.
     */
    public static final class UpdatingItem extends ScheduleItem {
        public final String name;
        public final String progress;
        public final String scheduleId;
        public final boolean updating;

        public UpdatingItem(String scheduleId, String name, boolean updating, String progress) {
            super(scheduleId, name, progress);
            rg.i.e(scheduleId, "scheduleId");
            rg.i.e(progress, "progress");
            this.scheduleId = scheduleId;
            this.name = name;
            this.progress = progress;
            this.updating = updating;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof UpdatingItem)) {
                return false;
            }
            UpdatingItem updatingItem = (UpdatingItem) other;
            if (rg.i.a(this.scheduleId, updatingItem.scheduleId) && rg.i.a(this.name, updatingItem.name) && rg.i.a(this.progress, updatingItem.progress)) {
                return this.updating == updatingItem.updating;
            }
            return false;
        }

        public int hashCode() {
            // Folds scheduleId, name and progress in that order, then adds 1 for updating,
            // covering the same fields that equals compares.
            int hash = CalendarTypeResource.hashCombine(this.progress, CalendarTypeResource.hashCombine(this.name, this.scheduleId.hashCode() * 31, 31), 31);
            int updatingHash = this.updating ? 1 : 0;
            return hash + (updatingHash != 0 ? 1 : updatingHash);
        }

        public String toString() {
            StringBuilder sb = new StringBuilder("Updating(scheduleId=");
            sb.append(this.scheduleId);
            sb.append(", name=");
            sb.append(this.name);
            sb.append(", progress=");
            sb.append(this.progress);
            sb.append(", updating=");
            return y0_2.a(sb, this.updating, ')');
        }
    }

    /**
     * Sets the shared values read through a ScheduleItem reference; each subclass calls it before
     * setting its own hidden copies.
     */
    public ScheduleItem(String scheduleId, String name, String frequency) {
        this.scheduleId = scheduleId;
        this.name = name;
        this.frequency = frequency;
    }
}
