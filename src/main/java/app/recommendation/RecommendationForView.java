/*
 * Holds five Android resource ids that together describe one recommendation card: the issue text,
 * an icon with its tint colour, a title and the recommendation text. RecommendationsAdapter reads
 * them when binding a page. equals, hashCode and toString give the class value semantics over
 * exactly these five ints, so two cards built from the same ids behave as the same value.
 */
package app.recommendation;

import androidx.activity.e_2;

import app.datechooser.HashUtils;

import util.ListUtils;

public final class RecommendationForView {
    public final int issueResId;
    public final int iconResId;
    /**
     * Resolved to a colour through the item view's context at bind time and applied as the icon's
     * background tint, not as the image itself.
     */
    public final int iconTintResId;
    public final int recommendationTitleResId;
    public final int recommendationResId;

    public RecommendationForView(int issueResId, int iconResId, int iconTintResId, int recommendationTitleResId, int recommendationResId) {
        this.issueResId = issueResId;
        this.iconResId = iconResId;
        this.iconTintResId = iconTintResId;
        this.recommendationTitleResId = recommendationTitleResId;
        this.recommendationResId = recommendationResId;
    }

    /**
     * Equal only when all five ids match. They are checked in field order and the first mismatch
     * returns false; null or any other type is unequal.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RecommendationForView)) {
            return false;
        }
        RecommendationForView recommendationForView = (RecommendationForView) obj;
        if (this.issueResId != recommendationForView.issueResId) {
            return false;
        }
        if (this.iconResId != recommendationForView.iconResId) {
            return false;
        }
        if (this.iconTintResId != recommendationForView.iconTintResId) {
            return false;
        }
        if (this.recommendationTitleResId != recommendationForView.recommendationTitleResId) {
            return false;
        }
        if (this.recommendationResId != recommendationForView.recommendationResId) {
            return false;
        }
        return true;
    }

    /**
     * Uses exactly the five ids that equals compares, so equal cards hash alike. issueResId times
     * 31 seeds a chain of HashUtils.combine calls through iconResId, iconTintResId and
     * recommendationTitleResId, and recommendationResId is added last.
     */
    @Override
    public final int hashCode() {
        return Integer.hashCode(this.recommendationResId) + HashUtils.combine(this.recommendationTitleResId, HashUtils.combine(this.iconTintResId, HashUtils.combine(this.iconResId, Integer.hashCode(this.issueResId) * 31, 31), 31), 31);
    }

    @Override
    public final String toString() {
        // Lays out each field as name=value separated by commas; ListUtils.appendAndBuild receives
        // the builder, the last id and the closing ')'.
        StringBuilder builder = e_2.b("RecommendationForView(issueResId=");
        builder.append(this.issueResId);
        builder.append(", iconResId=");
        builder.append(this.iconResId);
        builder.append(", iconTintResId=");
        builder.append(this.iconTintResId);
        builder.append(", recommendationTitleResId=");
        builder.append(this.recommendationTitleResId);
        builder.append(", recommendationResId=");
        return ListUtils.appendAndBuild(builder, this.recommendationResId, ')');
    }
}
