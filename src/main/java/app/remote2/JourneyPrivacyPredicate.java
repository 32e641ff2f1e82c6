/*
 * RxJava predicate that passes a VehicleStatus only when its journey-privacy flag equals the
 * boolean fixed at construction; any other input type fails the cast.
 */
package app.remote2;

import com.prireto.jaguar.api.vehicle.status.VehicleStatus;
import io.reactivex.functions.Predicate;

public final class JourneyPrivacyPredicate implements Predicate {
	public final boolean expected;

	@Override
	public final boolean test(Object it) {
		boolean expected = this.expected;
		return ((VehicleStatus)it).isJourneyPrivacyOn()==expected;
	}

	public JourneyPrivacyPredicate(boolean expected) {
		super();
		this.expected = expected;
	}
}
