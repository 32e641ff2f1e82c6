package handoff;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Finds a session handed over to this app. The handed-over refresh token and user id wait in the
 * "handoff" preferences until AuthSession takes them: resolve() reads them (EMPTY when none are
 * there), reset() drops them once the handed-over sign-in succeeded, clear() drops them when it
 * failed.
 */
public final class HandoffResolver {
    public static final String PREFERENCES_NAME = "handoff";
    public static final String KEY_REFRESH_TOKEN = "refresh_token";
    public static final String KEY_USER_ID = "user_id";

    public final SharedPreferences preferences;

    public HandoffResolver(Context context) {
        this.preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    public final HandoffData resolve() {
        String refreshToken = this.preferences.getString(KEY_REFRESH_TOKEN, null);
        String userId = this.preferences.getString(KEY_USER_ID, null);
        if (refreshToken == null || refreshToken.isEmpty() || userId == null || userId.isEmpty()) {
            return HandoffData.EMPTY;
        }
        return new HandoffData(refreshToken, userId);
    }

    public final void reset() {
        this.preferences.edit().remove(KEY_REFRESH_TOKEN).remove(KEY_USER_ID).apply();
    }

    public final void clear() {
        this.preferences.edit().clear().apply();
    }
}
