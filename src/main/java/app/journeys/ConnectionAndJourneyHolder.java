/*
 * An immutable value pairing a connection flag with an OnboardingResult of a JourneyDetailsItem,
 * with equals, hashCode and toString over both fields. JourneyViewCallbacks kind 0 reads it and
 * allows swiping only when the flag is true and the result's value is null.
 */
package app.journeys;

import app.ui.OnboardingResult;
import com.prireto.jaguar.feature.main.journeys.data.JourneyDetailsItem;

import rg.i;

public final class ConnectionAndJourneyHolder {
    public final boolean connectionStatus;
    public final OnboardingResult<JourneyDetailsItem> deletingJourneyOptional;

    public ConnectionAndJourneyHolder(boolean connectionStatus, OnboardingResult<JourneyDetailsItem> deletingJourneyOptional) {
        // The result is passed to i.e with its name before it is stored. hashCode calls hashCode
        // on it without a check, so it is expected to be non-null.
        i.e(deletingJourneyOptional, "deletingJourneyOptional");
        this.connectionStatus = connectionStatus;
        this.deletingJourneyOptional = deletingJourneyOptional;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ConnectionAndJourneyHolder)) {
            return false;
        }
        ConnectionAndJourneyHolder connectionAndJourneyHolder = (ConnectionAndJourneyHolder) other;
        if (this.connectionStatus != connectionAndJourneyHolder.connectionStatus) {
            return false;
        }
        // The flag is compared first. The two results are then handed to i.a, whose answer decides
        // equality.
        return i.a(this.deletingJourneyOptional, connectionAndJourneyHolder.deletingJourneyOptional);
    }

    @Override
    public int hashCode() {
        // For example, a true flag with a result whose hash is 7 gives 1*31+7 = 38, and a false
        // flag gives 0*31+7 = 7.
        int result = this.connectionStatus ? 1 : 0;
        return (result * 31) + this.deletingJourneyOptional.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ConnectionAndJourneyHolder(connectionStatus=");
        sb.append(this.connectionStatus);
        sb.append(", deletingJourneyOptional=");
        sb.append(this.deletingJourneyOptional);
        sb.append(')');
        return sb.toString();
    }
}
