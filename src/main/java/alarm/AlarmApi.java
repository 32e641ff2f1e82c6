/*
 * Declares suspending remote calls, each taking a coroutine Continuation and returning a Retrofit
 * Response: listing alarms, reading alarm status, and creating, updating or deleting an alarm, the
 * last three answering with an empty Unit body.
 */
package alarm;

import alarm2.AlarmRequest;
import alarm2.AlarmResponse;
import alarm2.AlarmStatusResponse;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import java.util.List;

import retrofit2.Response;

public interface AlarmApi {

    public Object fetchAlarms(Continuation<? super Response<List<AlarmResponse>>> p0);

    public Object fetchSettings(Continuation<? super Response<AlarmStatusResponse>> p0);

    public Object createAlarm(final AlarmRequest p0, final String p1, final Continuation<? super Response<Unit>> p2);

    public Object updateAlarm(final String p0, final String p1, final AlarmRequest p2, final Continuation<? super Response<Unit>> p3);

    public Object deleteAlarm(final String p0, final String p1, final Continuation<? super Response<Unit>> p2);
}
