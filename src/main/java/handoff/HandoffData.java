package handoff;

import java.util.Objects;

/**
 * The session handed over to this app: the refresh token and the user it belongs to. AuthSession
 * stores it under ".handoff_data" and seeds a placeholder auth from it. EMPTY stands for "no
 * handoff".
 */
public final class HandoffData {
    public static final HandoffData EMPTY = new HandoffData("", "");

    public final String refreshToken;
    public final String userId;

    public HandoffData(String refreshToken, String userId) {
        this.refreshToken = refreshToken;
        this.userId = userId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HandoffData)) {
            return false;
        }
        HandoffData data = (HandoffData) other;
        return Objects.equals(this.refreshToken, data.refreshToken) && Objects.equals(this.userId, data.userId);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.refreshToken, this.userId);
    }

    @Override
    public String toString() {
        return "HandoffData(refreshToken=" + this.refreshToken + ", userId=" + this.userId + ")";
    }
}
