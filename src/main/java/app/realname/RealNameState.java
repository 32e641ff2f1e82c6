/*
 * Three stateless singleton states for real-name registration: Completed, Pending and Expired.
 * RegistrationStatusMapper returns only these INSTANCE fields, so a result can be tested with
 * instanceof or ==.
 */
package app.realname;

public interface RealNameState {
    final class Completed implements RealNameState {
        public static final RealNameState.Completed INSTANCE = new RealNameState.Completed();
    }

    final class Pending implements RealNameState {
        public static final RealNameState.Pending INSTANCE = new RealNameState.Pending();
    }

    final class Expired implements RealNameState {
        public static final RealNameState.Expired INSTANCE = new RealNameState.Expired();
    }
}
