package app.di.providers3;

import qg.l_2;

/**
 * Returns true only for the action code 5.
 */
public final class ResetPasswordPredicate implements l_2 {
    @Override
    public final Object s(Object obj) {
        // The cast throws ClassCastException for anything but an Integer, and a null action fails
        // when unboxed.
        Integer action = (Integer) obj;
        // The boolean comes back boxed as a Boolean.
        return action.intValue() == 5;
    }
}
