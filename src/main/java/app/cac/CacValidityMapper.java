/*
 * Maps CAC statuses to a ValidityState, which has two forms: Invalid, shared as one INSTANCE, and
 * Valid, which carries a DateTime and compares by that time. The mapping itself lives in the
 * adapter and handler that getMaybe chains.
 */
package app.cac;

import app.inject.Injectable;
import app.provider.ActionHandler;
import app.remote2.MultiFunctionAdapter;

import io.reactivex.internal.operators.observable.q0_2;

import org.joda.time.DateTime;

/**
 * The CAC status stream first goes through the MultiFunctionAdapter upstream. ActionHandler,
 * given this instance, then produces the ValidityState.
 */
@Injectable
public final class CacValidityMapper extends app.loader.LoaderManager {

    public final CacStatusUseCase cacStatusUseCase;

    public CacValidityMapper(final CacStatusUseCase cacStatusUseCase) {
        rg.i.e(cacStatusUseCase, "cacStatusUseCase");
        this.cacStatusUseCase = cacStatusUseCase;
    }

    @Override
    public final io.reactivex.i<CacValidityMapper.ValidityState> getMaybe() {
        io.reactivex.i source = this.cacStatusUseCase.getMaybe();
        MultiFunctionAdapter adapter = new MultiFunctionAdapter(20);
        io.reactivex.internal.operators.observable.w_2 upstream = new io.reactivex.internal.operators.observable.w_2<>(source, adapter);
        // The handler is constructed with this, so it receives the whole mapper rather than one
        // field.
        ActionHandler mapper = new ActionHandler(7, this);
        return new q0_2<>(upstream, mapper);
    }

    /**
     * The two nested subclasses are the forms declared here. Invalid has no fields, so every
     * invalid state can share one instance.
     */
    public static abstract class ValidityState {

        public static final class Invalid extends ValidityState {

            /**
             * Invalid declares no equals, so two Invalid objects compare by identity; reusing
             * INSTANCE instead of new Invalid() keeps equal states equal.
             */
            public static final Invalid INSTANCE = new Invalid();
        }

        public static final class Valid extends ValidityState {
            public final DateTime time;

            public Valid(final DateTime time) {
                this.time = time;
            }

            @Override
            public final boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof Valid)) {
                    return false;
                }
                Valid other = (Valid) o;
                // Equality rests on the time field alone, so two Valid objects wrapping equal
                // DateTime values are equal even when they are different objects.
                if (!rg.i.a(time, other.time)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                // time.hashCode() throws NullPointerException when time is null, so a Valid used
                // as a hash key needs a non-null time.
                return time.hashCode();
            }

            @Override
            public final String toString() {
                return "Valid(time=" + time + ')';
            }
        }
    }
}
