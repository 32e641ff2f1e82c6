/*
 * Value holder for a feedback submission: a title, a description and three log files, with
 * equality and hashing over all five fields.
 */
package app.feedback2;

import androidx.fragment.app.u0_2;

import java.io.File;
import java.util.Objects;

public final class FeedbackReport {
    public final String title;
    public final String description;
    public final File log;
    public final File sequenceLog;
    public final File connectionInfoLog;

    /**
     * No argument is checked, so any field may be null; equals and hashCode use Objects helpers
     * that accept null.
     */
    public FeedbackReport(String str, String str2, File file, File file2, File file3) {
        this.title = str;
        this.description = str2;
        this.log = file;
        this.sequenceLog = file2;
        this.connectionInfoLog = file3;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            // The class must match exactly through getClass(), not instanceof, and the File fields
            // compare by abstract pathname, not by file contents.
            if (obj != null && FeedbackReport.class == obj.getClass()) {
                FeedbackReport feedbackReport = (FeedbackReport) obj;
                return Objects.equals(this.title, feedbackReport.title) && Objects.equals(this.description, feedbackReport.description) && Objects.equals(this.log, feedbackReport.log) && Objects.equals(this.sequenceLog, feedbackReport.sequenceLog) && Objects.equals(this.connectionInfoLog, feedbackReport.connectionInfoLog);
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return Objects.hash(this.title, this.description, this.log, this.sequenceLog, this.connectionInfoLog);
    }

    public final String toString() {
        StringBuilder builder = androidx.activity.e_2.b("Feedback{title='");
        u0_2.d(builder, this.title, '\'', ", description='");
        u0_2.d(builder, this.description, '\'', ", log=");
        // A null file prints as "null" through StringBuilder.append.
        return builder.append(this.log).append(", sequenceLog=").append(this.sequenceLog).append(", connectionInfoLog=").append(this.connectionInfoLog).append('}').toString();
    }
}
