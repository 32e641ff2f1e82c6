package com.prireto.jaguar.api.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;

import org.junit.Test;

/** The session that sign-in stores: tokens read from the sign-in answer, validity and invalidation. */
public class AuthTest {
    private static final String SIGN_IN_ANSWER = "{\"access_token\":\"acc-1\",\"authorization_token\":\"authz-1\","
            + "\"expires_in\":3600,\"refresh_token\":\"ref-1\",\"token_type\":\"bearer\"}";

    private final Gson gson = new com.google.gson.e_2().a();

    @Test
    public void signInAnswerMakesAValidSessionThatSurvivesStorage() {
        Auth auth = new Auth(gson.fromJson(SIGN_IN_ANSWER, AuthTokens.class), "driver@example.com", "device-1");
        assertTrue(auth.isValid());
        assertEquals("acc-1", auth.getAccessToken());
        assertEquals("ref-1", auth.getRefreshToken());

        Auth restored = gson.fromJson(gson.toJson(auth), Auth.class);
        assertEquals(auth, restored);
        assertTrue(restored.isValid());
    }

    @Test
    public void invalidatedOrExpiredSessionsAreNotValid() {
        Auth auth = new Auth(gson.fromJson(SIGN_IN_ANSWER, AuthTokens.class), "driver@example.com", "device-1");

        Auth accessGone = Auth.invalidateAccess(auth);
        assertFalse(accessGone.isValid());
        assertEquals("I_AM_NOW_INVALID", accessGone.getAccessToken());
        assertEquals("ref-1", accessGone.getRefreshToken());
        assertTrue(auth.isValid());

        Auth refreshGone = Auth.invalidateRefresh(auth);
        assertEquals("acc-1", refreshGone.getAccessToken());
        assertEquals("I_AM_NOW_INVALID", refreshGone.getRefreshToken());

        Auth expiredAtOnce = new Auth(new AuthTokens("a", "b", 0, "r", "bearer"), "driver@example.com", "device-1");
        assertFalse(expiredAtOnce.isValid());
    }
}
