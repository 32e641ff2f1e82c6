/*
 * Immutable value describing how a proactive message is shown: its texts, the screen it belongs
 * to, drawable ids for icon and background, and visibility and dismiss flags. Equality, hashing
 * and toString all cover the same seven fields.
 */
package app.proactive;

import app.datechooser.HashUtils;

import com.prireto.landrover.incontrolremote.ch.appstore.R;

import app.remote.resources.CalendarTypeResource;

import rg.i;

public final class DisplayedProactiveMessage {

    public final String title;
    public final String message;
    public final String screen;
    public final int icon;
    public final int background;
    public final boolean visible;
    public final boolean dismissable;

    /**
     * Default state: empty texts, warning-triangle icon on the incident background, hidden and not
     * dismissable, usable as the nothing-to-show value.
     */
    public DisplayedProactiveMessage() {
        this("", "", "", R.drawable.ic_warning_triangle, R.drawable.proactive_communication_incident_background, false, false);
    }

    public DisplayedProactiveMessage(String title, String message, String screen, int icon, int background, boolean visible, boolean dismissable) {
        i.e(title, "title");
        i.e(message, "message");
        i.e(screen, "screen");
        this.title = title;
        this.message = message;
        this.screen = screen;
        this.icon = icon;
        this.background = background;
        this.visible = visible;
        this.dismissable = dismissable;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DisplayedProactiveMessage)) {
            return false;
        }
        DisplayedProactiveMessage displayedProactiveMessage = (DisplayedProactiveMessage) other;
        if (!i.a(this.title, displayedProactiveMessage.title)) {
            return false;
        }
        if (!i.a(this.message, displayedProactiveMessage.message)) {
            return false;
        }
        if (!i.a(this.screen, displayedProactiveMessage.screen)) {
            return false;
        }
        // Ints and booleans are compared by value once the three strings have matched.
        if (this.icon != displayedProactiveMessage.icon || this.background != displayedProactiveMessage.background || this.visible != displayedProactiveMessage.visible || this.dismissable != displayedProactiveMessage.dismissable) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // title must be non-null here because its hashCode is called directly; with title hash T,
        // the chain starts from T*31 and message, then screen, icon and background are folded in
        // with factor 31.
        int hashCode = this.title.hashCode();
        int messageHash = CalendarTypeResource.combineHash(this.message, hashCode * 31, 31);
        // Last step: visible adds 1 or 0, the sum is multiplied by 31 and dismissable adds 1 or 0,
        // so a chained value of 5 with visible true and dismissable false gives (1+5)*31+0 = 186.
        return (((this.visible ? 1 : 0) + HashUtils.combineHash(this.background, HashUtils.combineHash(this.icon, CalendarTypeResource.combineHash(this.screen, messageHash, 31), 31), 31)) * 31) + (this.dismissable ? 1 : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb2 = new StringBuilder();
        sb2.append("DisplayedProactiveMessage(title=");
        sb2.append(this.title);
        sb2.append(", message=");
        sb2.append(this.message);
        sb2.append(", screen=");
        sb2.append(this.screen);
        sb2.append(", icon=");
        sb2.append(this.icon);
        sb2.append(", background=");
        sb2.append(this.background);
        sb2.append(", isVisible=");
        sb2.append(this.visible);
        sb2.append(", isDismissable=");
        sb2.append(this.dismissable);
        sb2.append(")");
        return sb2.toString();
    }
}
