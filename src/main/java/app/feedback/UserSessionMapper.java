/*
 * Contract for turning a User into a session MessageSource. DefaultUserSessionMapper implements
 * it.
 */
package app.feedback;

import app.auth.model.User;

import app.messages.MessageSource;

public interface UserSessionMapper {
    MessageSource toSession(User user);
}
