/*
 * Clickable span for FeedbackActivity that turns a tapped link's URL into a PortalLink and emits
 * it on the activity's linkClickSubject.
 */
package app.feedback2;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.View;

import com.prireto.jaguar.feature.more.PortalLink;
import com.prireto.jaguar.feature.more.feedback.FeedbackActivity;

public final class PortalLinkSpan extends ClickableSpan {
    public final FeedbackActivity activity;
    public final URLSpan span;

    public PortalLinkSpan(FeedbackActivity feedbackActivity, URLSpan urlSpan) {
        this.activity = feedbackActivity;
        this.span = urlSpan;
    }

    public final void onClick(View view) {
        // The URL string must be one that PortalLink.valueOf accepts; the span itself opens
        // nothing.
        this.activity.linkClickSubject.onNext(PortalLink.valueOf(this.span.getURL()));
    }

    public final void updateDrawState(TextPaint textPaint) {
        // Copying the text colour into linkColor before calling super keeps the link in the
        // surrounding colour.
        textPaint.linkColor = textPaint.getColor();
        super.updateDrawState(textPaint);
    }
}
