package alarm4;

/**
 * The alarm repository VehicleAlarmStatus holds: stateSubject keeps whether the vehicle alarm is
 * taken as sounding; a vehicle switch pushes false into it.
 */
public final class ScheduleService2 {
    public final io.reactivex.subjects.a_2<Boolean> stateSubject = new io.reactivex.subjects.a_2<>();
}
