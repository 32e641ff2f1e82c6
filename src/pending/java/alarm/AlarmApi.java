package alarm;

import alarm2.AlarmRequest;
import alarm2.AlarmResponse;
import alarm2.AlarmStatusResponse;

import eg.n_2;

import ig.d_2;

import java.util.List;

import network.ApiResponse;

/**
 * Remote alarm endpoints. Every reply is wrapped in an ApiResponse and delivered through the last
 * continuation argument.
 */
public interface AlarmApi {

    public Object fetchAlarms(d_2<? super ApiResponse<List<AlarmResponse>>> p0);

    public Object fetchSettings(d_2<? super ApiResponse<AlarmStatusResponse>> p0);

    public Object createAlarm(final AlarmRequest p0, final String p1, final CreateAlarmContinuation p2);

    public Object updateAlarm(final String p0, final String p1, final AlarmRequest p2, final d_2<? super ApiResponse<n_2>> p3);

    public Object deleteAlarm(final String p0, final String p1, final DeleteAlarmContinuation p2);
}
