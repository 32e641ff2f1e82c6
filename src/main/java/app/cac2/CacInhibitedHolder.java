/*
 * Value holder for three int ids that is compared, hashed and printed by all three fields. Two
 * holders with the same ids are therefore equal and interchangeable as map keys.
 */
package app.cac2;

/**
 * Holds the page title, message title and message body shown when the CAC is inhibited.
 */
public final class CacInhibitedHolder {
    public final int pageTitle;
    public final int messageTitle;
    public final int messageBody;

    public CacInhibitedHolder(int pageTitle, int messageTitle, int messageBody) {
        this.pageTitle = pageTitle;
        this.messageTitle = messageTitle;
        this.messageBody = messageBody;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Null and other types fail instanceof and return false.
        if (!(o instanceof CacInhibitedHolder)) {
            return false;
        }
        CacInhibitedHolder other = (CacInhibitedHolder) o;
        if (pageTitle != other.pageTitle) {
            return false;
        }
        if (messageTitle != other.messageTitle) {
            return false;
        }
        return messageBody == other.messageBody;
    }

    @Override
    public final int hashCode() {
        // Combines as (pageTitle * 31 + messageTitle) * 31 + messageBody, with int wraparound. For
        // ids 1, 2 and 3 that gives 31, then 33 * 31 = 1023, then 1026.
        int result = Integer.hashCode(pageTitle) * 31;
        result = (Integer.hashCode(messageTitle) + result) * 31;
        return Integer.hashCode(messageBody) + result;
    }

    @Override
    public final String toString() {
        return "CacInhibitedHolder(pageTitle=" + pageTitle + ", messageTitle=" + messageTitle
                + ", messageBody=" + messageBody + ')';
    }
}
