/*
 * Holds the five texts of an onboarding screen as immutable strings: a title, two body texts and
 * two action labels, each formatted from a PelteVoEvent state type by a PelteVoMessageFormatter.
 * The constructor formats every text and passes each one to rg.i.e before assigning any field.
 * equals, hashCode and toString cover the same five fields in declaration order.
 */
package app.guardian.schedule;

import app.alarm2.PelteVoEvent;
import app.alarm2.PelteVoMessageFormatter;

import app.remote.resources.CalendarTypeResource;

import telberio.ToggleMappingFunctions;

public final class OnboardingUiState {
    /**
     * Fields are set only in the constructor. Adding one means updating equals, hashCode and
     * toString as well.
     */
    public final String title;

    public final String bodyPrimary;

    public final String bodySecondary;

    public final String setSchedule;

    public final String skip;

    /**
     * @param resources PelteVoMessageFormatter
     */
    public OnboardingUiState(PelteVoMessageFormatter resources) {
        rg.i.e(resources, "resources");
        // Each label is keyed by its own PelteVoEvent type; keep each pairing as it is when
        // editing.
        String titleText = resources.format(PelteVoEvent.PelteVoStateTypeOneA.INSTANCE);
        String bodyPrimaryText = resources.format(PelteVoEvent.PelteVoStateTypeZeroA.INSTANCE);
        String bodySecondaryText = resources.format(PelteVoEvent.PelteVoStateTypeZeroB.INSTANCE);
        String setScheduleText = resources.format(PelteVoEvent.PelteVoStateTypeZeroC.INSTANCE);
        String skipText = resources.format(PelteVoEvent.PelteVoStateTypeZeroD.INSTANCE);
        // All five rg.i.e calls come before the first assignment, so a throw from any of them
        // leaves no instance.
        rg.i.e(titleText, "title");
        rg.i.e(bodyPrimaryText, "bodyPrimary");
        rg.i.e(bodySecondaryText, "bodySecondary");
        rg.i.e(setScheduleText, "setSchedule");
        rg.i.e(skipText, "skip");

        this.title = titleText;
        this.bodyPrimary = bodyPrimaryText;
        this.bodySecondary = bodySecondaryText;
        this.setSchedule = setScheduleText;
        this.skip = skipText;
    }

    @Override
    public boolean equals(Object o) {
        // A same-reference argument returns true at once. Any other object that is not an
        // OnboardingUiState, null included, returns false.
        if (this != o) {
            if (!(o instanceof OnboardingUiState)) {
                return false;
            }
            OnboardingUiState onboardingUiState = (OnboardingUiState) o;
            // The field pairs go to rg.i.a from title through skip, and the first false result
            // returns false.
            if (!rg.i.a(this.title, onboardingUiState.title)) {
                return false;
            }
            if (!rg.i.a(this.bodyPrimary, onboardingUiState.bodyPrimary)) {
                return false;
            }
            if (!rg.i.a(this.bodySecondary, onboardingUiState.bodySecondary)) {
                return false;
            }
            if (!rg.i.a(this.setSchedule, onboardingUiState.setSchedule)) {
                return false;
            }
            if (!rg.i.a(this.skip, onboardingUiState.skip)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Starts from title's hash times 31, folds bodyPrimary, bodySecondary and setSchedule
        // through hashCombine with 31, then adds skip's hash without multiplying it. A title of
        // "A" gives a first value of 65 × 31 = 2015.
        int hash = this.title.hashCode() * 31;
        final String bodyPrimary = this.bodyPrimary;
        int hash1 = CalendarTypeResource.hashCombine(bodyPrimary, hash, 31);
        final String bodySecondary = this.bodySecondary;
        int hash2 = CalendarTypeResource.hashCombine(bodySecondary, hash1, 31);
        final String setSchedule = this.setSchedule;
        return CalendarTypeResource.hashCombine(setSchedule, hash2, 31) + this.skip.hashCode();
    }

    @Override
    public String toString() {
        // The texts are appended without quotes, and the skip text and ')' go to appendWithChar
        // last.
        StringBuilder sb = androidx.activity.e_2.b("OnboardingUiState(title=");
        sb.append(this.title);
        sb.append(", bodyPrimary=");
        sb.append(this.bodyPrimary);
        sb.append(", bodySecondary=");
        sb.append(this.bodySecondary);
        sb.append(", setSchedule=");
        sb.append(this.setSchedule);
        sb.append(", skip=");
        return ToggleMappingFunctions.appendWithChar(sb, this.skip, ')');
    }
}
