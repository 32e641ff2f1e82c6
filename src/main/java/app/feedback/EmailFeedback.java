/*
 * Holds one feedback email. The recipient and subject are fixed in the constructor, while the body
 * text and the attachment Uri come from the caller. equals, hashCode and toString all work over
 * the same four fields.
 */
package app.feedback;

import android.net.Uri;

import app.remote.resources.CalendarTypeResource;

import rg.i;

public final class EmailFeedback {
    public final String emailAddress;
    public final String subject;
    public final String body;
    public final Uri attachmentFileUri;

    /**
     * Only body and attachmentFileUri vary between instances. Two objects built from equal
     * arguments therefore compare equal.
     */
    public EmailFeedback(String body, Uri attachmentFileUri) {
        i.e(body, "body");
        i.e(attachmentFileUri, "attachmentFileUri");
        this.emailAddress = "feedback@mail.example";
        this.subject = "Android: exampleBrandChinaMarket, appstore";
        this.body = body;
        this.attachmentFileUri = attachmentFileUri;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof EmailFeedback)) {
            return false;
        }
        EmailFeedback emailFeedback = (EmailFeedback) o;
        // Compares field by field in declaration order and stops at the first mismatch.
        if (!i.a(emailAddress, emailFeedback.emailAddress) || !i.a(subject, emailFeedback.subject) || !i.a(body, emailFeedback.body) || !i.a(attachmentFileUri, emailFeedback.attachmentFileUri)) {
            return false;
        }
        return true;
    }

    /**
     * Starts from the emailAddress hash times 31, folds in subject and then body through
     * hashCombine with factor 31, and adds the Uri hash last. Because it reads the same fields
     * that equals compares, equal objects yield equal hashes.
     */
    @Override
    public final int hashCode() {
        int hash = emailAddress.hashCode() * 31;
        return attachmentFileUri.hashCode() + CalendarTypeResource.hashCombine(body, CalendarTypeResource.hashCombine(subject, hash, 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = androidx.activity.e_2.b("EmailFeedback(emailAddress=");
        builder.append(emailAddress);
        builder.append(", subject=");
        builder.append(subject);
        builder.append(", body=");
        builder.append(body);
        builder.append(", attachmentFileUri=");
        builder.append(attachmentFileUri);
        builder.append(')');
        return builder.toString();
    }
}
