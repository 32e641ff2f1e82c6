/*
 * Holds a feedback title, description and Bitmap in final fields, with equals, hashCode and
 * toString all covering the three.
 */
package app.feedback2;

import android.graphics.Bitmap;
import app.remote.resources.CalendarTypeResource;

public final class FeedbackContentWithBitmap {

    public final String title;
    public final String description;
    public final Bitmap bitmap;

    public FeedbackContentWithBitmap(String str, String str2, Bitmap bitmap) {
        rg.i.e(str, "title");
        rg.i.e(str2, "description");
        rg.i.e(bitmap, "bitmap");
        this.title = str;
        this.description = str2;
        this.bitmap = bitmap;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof FeedbackContentWithBitmap)) {
                return false;
            }
            FeedbackContentWithBitmap feedbackContentWithBitmap = (FeedbackContentWithBitmap) obj;
            // Any object that is not a FeedbackContentWithBitmap, including null, fails the
            // instanceof test first; otherwise all three fields must pass rg.i.a.
            if (!rg.i.a(this.title, feedbackContentWithBitmap.title) || !rg.i.a(this.description, feedbackContentWithBitmap.description) || !rg.i.a(this.bitmap, feedbackContentWithBitmap.bitmap)) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        // The title hash times 31 goes to hashCombine together with the description and a factor
        // of 31, and the bitmap's own hashCode is added to that result.
        return this.bitmap.hashCode() + CalendarTypeResource.hashCombine(this.description, this.title.hashCode() * 31, 31);
    }

    public final String toString() {
        return androidx.activity.e_2.b("FeedbackContentWithBitmap(title=").append(this.title).append(", description=").append(this.description)
                .append(", bitmap=").append(this.bitmap).append(')').toString();
    }
}
