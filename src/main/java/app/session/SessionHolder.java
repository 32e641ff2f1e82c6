/*
 * A BaseHolder that also exposes its session as a DateTimeSchedule.
 */
package app.session;

import app.base.BaseHolder;

import jalvano.DateTimeSchedule;

public interface SessionHolder extends BaseHolder {
    DateTimeSchedule getSession();
}
