/*
 * Immutable pair of title and description strings, which TitleDescriptionCombiner builds from the
 * two view text streams, with equality and hashing over both fields.
 */
package app.feedback2;

import telberio.ToggleMappingFunctions;

public final class FeedbackContent {

    public final String title;
    public final String description;

    public FeedbackContent(String title, String description) {
        rg.i.e(title, "title");
        rg.i.e(description, "description");
        this.title = title;
        this.description = description;
    }

    /**
     * Empty means zero length only, so a description holding a single space reports false.
     */
    public final boolean isDescriptionEmpty() {
        return description.length() == 0;
    }

    public final boolean isTitleEmpty() {
        return title.length() == 0;
    }

    public boolean equals(Object global) {
        if (this != global) {
            if (!(global instanceof FeedbackContent)) {
                return false;
            }
            FeedbackContent content = (FeedbackContent) global;
            if ((!rg.i.a(this.title, content.title)) || (!rg.i.a(this.description, content.description))) {
                return false;
            }
        }
        return true;
    }

    public int hashCode() {
        // Mixes both hashes in int arithmetic, where overflow wraps: title "a" (97) and
        // description "b" (98) give 97*31+98 = 3105.
        return (this.title.hashCode() * 31) + this.description.hashCode();
    }

    public String toString() {
        StringBuilder shadowCats = androidx.activity.e_2.b("FeedbackContent(title=").append(this.title).append(", description=");
        return ToggleMappingFunctions.appendWithChar(shadowCats, this.description, ')');
    }
}
