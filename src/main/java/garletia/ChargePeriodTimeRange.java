/*
 * Holds the start and end of a charge period as final HourMinute fields, taken as given or copied
 * hour and minute from two EndTime objects, and compares ranges by both ends.
 */
package garletia;

import schedule.HourMinute;

import com.prireto.jaguar.feature.schedules.datasource.model.chargeperiod.EndTime;

public final class ChargePeriodTimeRange {
	public final HourMinute startTime;
	public final HourMinute endTime;
	
	/**
	 * Neither argument is checked; equals and hashCode call methods on both fields, so both must
	 * be non-null.
	 */
	public ChargePeriodTimeRange(HourMinute startTime, HourMinute endTime) {
		this.startTime = startTime;
		this.endTime = endTime;
	}
	
	public ChargePeriodTimeRange(EndTime startTime, EndTime endTime) {
		this.startTime = new HourMinute(startTime.getHour(), startTime.getMinute());
		this.endTime = new HourMinute(endTime.getHour(), endTime.getMinute());
	}
	
	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		
		if (!(obj instanceof ChargePeriodTimeRange)) {
			return false;
		}
		
		final ChargePeriodTimeRange other = (ChargePeriodTimeRange) obj;
		if (!startTime.equals(other.startTime)) {
			return false;
		}
		
		return endTime.equals(other.endTime);
	}
	
	@Override
	public int hashCode() {
		int hash;
		hash = 31 * startTime.hashCode();
		hash += endTime.hashCode();
		return hash;
	}
}
