/*
 * Holds the fourteen label texts of a schedule form as immutable strings: a title, start and end,
 * active days, the seven weekdays, a schedule name and two action labels. The constructor asks a
 * PelteVoMessageFormatter to format one PelteVoEvent state type per label and passes every result
 * with its field name to rg.i.e. Only then does it assign the fields, so no field is written until
 * all formats have returned. equals, hashCode and toString visit the fields in declaration order,
 * so instances built from the same texts compare field by field.
 */
package app.guardian.schedule;

import app.alarm2.PelteVoEvent;
import app.alarm2.PelteVoMessageFormatter;

import app.remote.resources.CalendarTypeResource;

import telberio.ToggleMappingFunctions;

public final class CreateScheduleLabelState {
    /**
     * Every field is final and set exactly once in the constructor. A field added here must also
     * be added to the constructor, equals, hashCode and toString, because each of them lists the
     * fields explicitly.
     */
    public final String title;

    public final String startsAt;

    public final String endsAt;

    public final String daysActive;

    public final String monday;

    public final String tuesday;

    public final String wednesday;

    public final String thursday;

    public final String friday;

    public final String saturday;

    public final String sunday;

    public final String scheduleName;

    public final String setSchedule;

    public final String cancel;

    /**
     * @param resources PelteVoMessageFormatter
     */
    public CreateScheduleLabelState(PelteVoMessageFormatter resources) {
        rg.i.e(resources, "resources");
        // Each label is keyed by its own PelteVoEvent type. The letter suffixes do not follow
        // field order, so keep each pairing as it is when editing.
        String titleText = resources.format(PelteVoEvent.PelteVoStateTypeU.INSTANCE);
        String startsAtText = resources.format(PelteVoEvent.PelteVoStateTypeR.INSTANCE);
        String endsAtText = resources.format(PelteVoEvent.PelteVoStateTypeL.INSTANCE);
        String daysActiveText = resources.format(PelteVoEvent.PelteVoStateTypeK.INSTANCE);
        String mondayText = resources.format(PelteVoEvent.PelteVoStateTypeN.INSTANCE);
        String tuesdayText = resources.format(PelteVoEvent.PelteVoStateTypeV.INSTANCE);
        String wednesdayText = resources.format(PelteVoEvent.PelteVoStateTypeW.INSTANCE);
        String thursdayText = resources.format(PelteVoEvent.PelteVoStateTypeT.INSTANCE);
        String fridayText = resources.format(PelteVoEvent.PelteVoStateTypeM.INSTANCE);
        String saturdayText = resources.format(PelteVoEvent.PelteVoStateTypeP.INSTANCE);
        String sundayText = resources.format(PelteVoEvent.PelteVoStateTypeS.INSTANCE);
        String scheduleNameText = resources.format(PelteVoEvent.PelteVoStateTypeO.INSTANCE);
        String setScheduleText = resources.format(PelteVoEvent.PelteVoStateTypeQ.INSTANCE);
        String cancelText = resources.format(PelteVoEvent.PelteVoStateTypeJ.INSTANCE);

        // Every formatted text goes through rg.i.e with its field name before any assignment. If
        // one of these calls throws, the constructor exits and no instance exists.
        rg.i.e(titleText, "title");
        rg.i.e(startsAtText, "startsAt");
        rg.i.e(endsAtText, "endsAt");
        rg.i.e(daysActiveText, "daysActive");
        rg.i.e(mondayText, "monday");
        rg.i.e(tuesdayText, "tuesday");
        rg.i.e(wednesdayText, "wednesday");
        rg.i.e(thursdayText, "thursday");
        rg.i.e(fridayText, "friday");
        rg.i.e(saturdayText, "saturday");
        rg.i.e(sundayText, "sunday");
        rg.i.e(scheduleNameText, "scheduleName");
        rg.i.e(setScheduleText, "setSchedule");
        rg.i.e(cancelText, "cancel");

        this.title = titleText;
        this.startsAt = startsAtText;
        this.endsAt = endsAtText;
        this.daysActive = daysActiveText;
        this.monday = mondayText;
        this.tuesday = tuesdayText;
        this.wednesday = wednesdayText;
        this.thursday = thursdayText;
        this.friday = fridayText;
        this.saturday = saturdayText;
        this.sunday = sundayText;
        this.scheduleName = scheduleNameText;
        this.setSchedule = setScheduleText;
        this.cancel = cancelText;
    }

    @Override
    public boolean equals(Object o) {
        // A same-reference argument skips all checks and reaches return true. Anything that is not
        // a CreateScheduleLabelState returns false, and null fails instanceof as well.
        if (this != o) {
            if (!(o instanceof CreateScheduleLabelState)) {
                return false;
            }
            CreateScheduleLabelState createScheduleLabelState = (CreateScheduleLabelState) o;
            // The fields are passed in pairs to rg.i.a in declaration order. The first pair for
            // which it returns false ends the comparison, and control falls through to return true
            // only when all fourteen pairs pass.
            if (!rg.i.a(this.title, createScheduleLabelState.title)) {
                return false;
            }
            if (!rg.i.a(this.startsAt, createScheduleLabelState.startsAt)) {
                return false;
            }
            if (!rg.i.a(this.endsAt, createScheduleLabelState.endsAt)) {
                return false;
            }
            if (!rg.i.a(this.daysActive, createScheduleLabelState.daysActive)) {
                return false;
            }
            if (!rg.i.a(this.monday, createScheduleLabelState.monday)) {
                return false;
            }
            if (!rg.i.a(this.tuesday, createScheduleLabelState.tuesday)) {
                return false;
            }
            if (!rg.i.a(this.wednesday, createScheduleLabelState.wednesday)) {
                return false;
            }
            if (!rg.i.a(this.thursday, createScheduleLabelState.thursday)) {
                return false;
            }
            if (!rg.i.a(this.friday, createScheduleLabelState.friday)) {
                return false;
            }
            if (!rg.i.a(this.saturday, createScheduleLabelState.saturday)) {
                return false;
            }
            if (!rg.i.a(this.sunday, createScheduleLabelState.sunday)) {
                return false;
            }
            if (!rg.i.a(this.scheduleName, createScheduleLabelState.scheduleName)) {
                return false;
            }
            if (!rg.i.a(this.setSchedule, createScheduleLabelState.setSchedule)) {
                return false;
            }
            if (!rg.i.a(this.cancel, createScheduleLabelState.cancel)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The hash starts from title's String hash times 31; for example, a title of "A" (hash 65)
        // gives 2015. title.hashCode() throws NullPointerException if title is null.
        int hash = this.title.hashCode() * 31;
        final String startsAt = this.startsAt;
        // Each following field goes to CalendarTypeResource.hashCombine together with the running
        // value and the multiplier 31, and the result becomes the next running value. The chain
        // covers the same fields that equals compares.
        int hash1 = CalendarTypeResource.hashCombine(startsAt, hash, 31);
        final String endsAt = this.endsAt;
        int hash2 = CalendarTypeResource.hashCombine(endsAt, hash1, 31);
        final String daysActive = this.daysActive;
        int hash3 = CalendarTypeResource.hashCombine(daysActive, hash2, 31);
        final String monday = this.monday;
        int hash4 = CalendarTypeResource.hashCombine(monday, hash3, 31);
        final String tuesday = this.tuesday;
        int hash5 = CalendarTypeResource.hashCombine(tuesday, hash4, 31);
        final String wednesday = this.wednesday;
        int hash6 = CalendarTypeResource.hashCombine(wednesday, hash5, 31);
        final String thursday = this.thursday;
        int hash7 = CalendarTypeResource.hashCombine(thursday, hash6, 31);
        final String friday = this.friday;
        int hash8 = CalendarTypeResource.hashCombine(friday, hash7, 31);
        final String saturday = this.saturday;
        int hash9 = CalendarTypeResource.hashCombine(saturday, hash8, 31);
        final String sunday = this.sunday;
        int hash10 = CalendarTypeResource.hashCombine(sunday, hash9, 31);
        final String scheduleName = this.scheduleName;
        int hash11 = CalendarTypeResource.hashCombine(scheduleName, hash10, 31);
        final String setSchedule = this.setSchedule;
        // The last field breaks the pattern: cancel's String hash is added to the combined value
        // instead of going through hashCombine, so it carries no factor of 31.
        return CalendarTypeResource.hashCombine(setSchedule, hash11, 31) + this.cancel.hashCode();
    }

    @Override
    public String toString() {
        // Builds text of the form CreateScheduleLabelState(title=..., startsAt=..., ...) onto the
        // builder that e_2.b returns for the class-name prefix. The labels are appended as they
        // are, without quotes.
        StringBuilder sb = androidx.activity.e_2.b("CreateScheduleLabelState(title=");
        sb.append(this.title);
        sb.append(", startsAt=");
        sb.append(this.startsAt);
        sb.append(", endsAt=");
        sb.append(this.endsAt);
        sb.append(", daysActive=");
        sb.append(this.daysActive);
        sb.append(", monday=");
        sb.append(this.monday);
        sb.append(", tuesday=");
        sb.append(this.tuesday);
        sb.append(", wednesday=");
        sb.append(this.wednesday);
        sb.append(", thursday=");
        sb.append(this.thursday);
        sb.append(", friday=");
        sb.append(this.friday);
        sb.append(", saturday=");
        sb.append(this.saturday);
        sb.append(", sunday=");
        sb.append(this.sunday);
        sb.append(", scheduleName=");
        sb.append(this.scheduleName);
        sb.append(", setSchedule=");
        sb.append(this.setSchedule);
        sb.append(", cancel=");
        // The cancel text and the ')' character are handed to
        // ToggleMappingFunctions.appendWithChar, and its return value is the method's result.
        return ToggleMappingFunctions.appendWithChar(sb, this.cancel, ')');
    }
}
