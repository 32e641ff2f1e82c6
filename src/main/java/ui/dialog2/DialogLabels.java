/*
 * Holds the optional texts for a dialog as an immutable value with field-by-field equality,
 * hashing and a readable string form.
 */
package ui.dialog2;

import telberio.ToggleMappingFunctions;

import androidx.activity.e_2;

import rg.i;

public final class DialogLabels {
    public final String title;
    public final String description;
    public final String positiveButton;
    public final String negativeButton;
    public final String neutralButton;

    /**
     * Each set bit in mask forces a field to null regardless of the argument: bit 1 clears the
     * title, bit 2 the description and bit 4 the positive button. For example, mask 5 keeps only
     * the description. The negative and neutral buttons are always null here.
     */
    public DialogLabels(String title, String description, String positiveButton, int mask) {
        this.title = (mask & 1) != 0 ? null : title;
        this.description = (mask & 2) != 0 ? null : description;
        this.positiveButton = (mask & 4) != 0 ? null : positiveButton;
        this.negativeButton = null;
        this.neutralButton = null;
    }

    public DialogLabels() {
        // Mask 31 sets every bit, so all five labels are null. Bits 8 and 16 are not read by the
        // constructor.
        this(null, null, null, 31);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DialogLabels)) {
            return false;
        }
        DialogLabels dialogLabels = (DialogLabels) obj;
        // All five labels must match. Null fields are compared through rg.i.a, the same call used
        // for non-null ones.
        if (!i.a(this.title, dialogLabels.title) || !i.a(this.description, dialogLabels.description) || !i.a(this.positiveButton, dialogLabels.positiveButton) || !i.a(this.negativeButton, dialogLabels.negativeButton) || !i.a(this.neutralButton, dialogLabels.neutralButton)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        String str = this.title;
        int i = 0;
        // Folds the five fields in declaration order with multiplier 31, treating null as 0. This
        // keeps equal objects hashing equally.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.description;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.positiveButton;
        int hashCode3 = (hashCode2 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.negativeButton;
        int hashCode4 = (hashCode3 + (str4 == null ? 0 : str4.hashCode())) * 31;
        String str5 = this.neutralButton;
        if (str5 != null) {
            i = str5.hashCode();
        }
        return hashCode4 + i;
    }

    public final String toString() {
        StringBuilder sb = e_2.b("DialogLabels(title=");
        sb.append(this.title);
        sb.append(", description=");
        sb.append(this.description);
        sb.append(", positiveButton=");
        sb.append(this.positiveButton);
        sb.append(", negativeButton=");
        sb.append(this.negativeButton);
        sb.append(", neutralButton=");
        // The neutral button is appended last, followed by the closing parenthesis.
        return ToggleMappingFunctions.appendWithChar(sb, this.neutralButton, ')');
    }
}
