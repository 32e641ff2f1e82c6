/*
 * Three-way outcome: Success carries data, Error carries an error value, and Idle is one shared
 * placeholder. getData and getError return the payload only for the matching subclass and null
 * otherwise, so Idle gives null from both. Success and Error compare and hash by their payload
 * alone.
 */
package common;

import androidx.activity.e_2;

import app.di.modules.ScheduleError;

public abstract sealed class Result<T, P> {

    public final T getData() {
        return this instanceof Success ? (T) ((Success) this).data : null;
    }

    public final P getError() {
        return this instanceof Error ? (P) ((Error) this).error : null;
    }

    public static final class Success<T, P> extends Result<T, P> {
        public final T data;

        public final int hashCode() {
            int result;
            // A null payload hashes to 0; Error uses the same rule.
            if (this.data == null) {
                result = 0;
            } else {
                result = data.hashCode();
            }
            return result;
        }

        public final boolean equals(Object other) {
            return this == other || other instanceof Success && rg.i.a(data, ((Success) other).data);
        }

        public final String toString() {
            return e_2.b("Success(data=").append(data).append(')').toString();
        }

        public Success(T data) {
            super();
            this.data = data;
        }
    }

    public static final class Idle<T, P> extends Result<T, P> {
        /**
         * Idle has no fields, so this single instance serves every type pairing. of() hands it out
         * under any T and P through an unchecked cast.
         */
        public static final Idle IDLE = new Idle();

        /** The shared instance, typed for the caller's result. */
        public static <T, P> Idle<T, P> of() {
            return (Idle<T, P>) IDLE;
        }
    }

    public static final class Error<T, P> extends Result<T, P> {

        public final P error;

        public final int hashCode() {
            int result;
            if (this.error == null) {
                result = 0;
            } else {
                result = error.hashCode();
            }
            return result;
        }

        public final boolean equals(Object other) {
            return this == other || other instanceof Error && rg.i.a(error, ((Error) other).error);
        }

        public final String toString() {
            return e_2.b("Error(errorData=").append(error).append(')').toString();
        }

        /**
         * Takes a ScheduleError and stores it as P without a runtime check, so getError returns
         * that ScheduleError typed as P.
         */
        public Error(ScheduleError errorData) {
            super();
            error = (P) errorData;
        }
    }
}
