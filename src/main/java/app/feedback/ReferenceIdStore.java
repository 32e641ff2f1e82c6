/*
 * Clears the stored reference id on session clear by removing the "REFERENCE_ID_KEY" entry from
 * secure storage.
 */
package app.feedback;

import app.auth.SessionClearable;

import storage.SecureStorage;

/**
 * clear only touches the preferences entry and leaves the FeedbackStorage untouched.
 */
public final class ReferenceIdStore implements SessionClearable {
    public FeedbackStorage storage;
    public SecureStorage preferences;

    public ReferenceIdStore(FeedbackStorage feedbackStorage, SecureStorage secureStorage) {
        this.storage = feedbackStorage;
        this.preferences = secureStorage;
    }

    @Override
    public final void clear() {
        preferences.remove("REFERENCE_ID_KEY");
    }
}
