/*
 * Joins the latest states of five remote services, REON, REOFF, RHON, RHOFF and ECC, into one
 * ServiceState through ServiceState.merge, always passing them in that order. Each input must be a
 * non-null ServiceState, or the cast or the null check throws. getResId returns one fixed string
 * resource id, whatever the inputs.
 */
package app.remote2;

import animation.HasResId;
import com.prireto.jaguar.api.remote.ServiceState;
import io.reactivex.functions.Function5;
import kotlin.jvm.internal.Intrinsics;

public final class ServiceStateMerger implements Function5,HasResId {

	@Override
	public int getResId() {
		return com.prireto.landrover.incontrolremote.ch.appstore.R.string.beep_and_flash_parked_4;
	}

	@Override
	public Object apply(Object reonValue, Object reoffValue, Object rhonValue, Object rhoffValue, Object eccValue) {
		ServiceState reon = (ServiceState) reonValue;
		ServiceState reoff = (ServiceState) reoffValue;
		ServiceState rhon = (ServiceState) rhonValue;
		ServiceState rhoff = (ServiceState) rhoffValue;
		ServiceState ecc = (ServiceState) eccValue;
		Intrinsics.checkNotNullParameter(reon, "REON");
		Intrinsics.checkNotNullParameter(reoff, "REOFF");
		Intrinsics.checkNotNullParameter(rhon, "RHON");
		Intrinsics.checkNotNullParameter(rhoff, "RHOFF");
		Intrinsics.checkNotNullParameter(ecc, "ECC");

		return ServiceState.merge(reon, reoff, rhon, rhoff,  ecc);
	}
}
