/*
 * Maps a User to its session MessageSource by building a new UserInjection.UserScope for that user
 * on each call and reading its userSession value.
 */
package app.feedback;

import app.auth.model.User;

import app.messages.MessageSource;

import rg.i;

import user.injection.UserInjection;

@cg.b_2
public final class DefaultUserSessionMapper implements UserSessionMapper {
    @Override
    public final MessageSource toSession(User user) {
        i.e(user, "user");
        // A new scope is created per call, so the returned object comes from that scope's
        // userSession field and not from a cached one.
        return (MessageSource) new UserInjection.UserScope(user).userSession.getValue();
    }
}
