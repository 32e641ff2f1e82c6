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

    /** The Authorization header value: the builder's prefix (such as "Bearer ") and the token. */
    public static String authorizationHeader(Auth authUser, final StringBuilder sb) {
        return buildAccessToken(authUser, sb);
    }

    /** The Authorization header value, as authorizationHeader. */
    public static String buildHeader(Auth authUser, final StringBuilder sb) {
        return buildAccessToken(authUser, sb);
    }
}
