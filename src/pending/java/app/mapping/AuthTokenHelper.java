package app.mapping;

import com.prireto.jaguar.api.data.Auth;

public final class AuthTokenHelper {

    /**
     * Appends to the caller's builder, so any existing contents come before the token in the
     * returned string.
     */
    public static String buildAccessToken(Auth authUser, final StringBuilder sb) {
        sb.append(authUser.getAccessToken());
        return sb.toString();
    }

}
