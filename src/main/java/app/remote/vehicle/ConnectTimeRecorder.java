/*
 * Records a finished socket connection each time it is notified. It tracks an event carrying the
 * elapsed connect time and stores a new timestamp under "SOCKET_TIMESTAMP_KEY". It then publishes
 * a connected SocketState and increments a connection counter kept as a tracker property.
 * SocketMessageHandler builds it in its CONNECTED handling, passing the moment connecting began.
 */
package app.remote.vehicle;

import com.prireto.jaguar.analytics.HowLongToConnect;

import app.di2.SecureStorageProvider;

import io.reactivex.functions.Consumer;

import java.util.HashMap;

public final class ConnectTimeRecorder implements Consumer {
    public final long connectStartMillis;
    public final VehicleSocketClient client;

    public ConnectTimeRecorder(VehicleSocketClient vehicleSocketClient, long connectStartMillis) {
        this.client = vehicleSocketClient;
        this.connectStartMillis = connectStartMillis;
    }

    @Override
    public final void accept(Object object) {
        VehicleSocketClient vehicleSocketClient = this.client;
        long startMillis = this.connectStartMillis;
        Boolean result = (Boolean) object;
        vehicleSocketClient.getClass();
        String propertyName = HowLongToConnect.EVENT.getPropertyName();
        rg.i.e(propertyName, "name");
        HashMap hashMap = new HashMap();
        String propertyName2 = HowLongToConnect.TIME.getPropertyName();
        // Elapsed connect time as a decimal string; for example, a start of 1000 and a clock of
        // 3500 give "2500".
        String valueOf = String.valueOf(System.currentTimeMillis() - startMillis);
        rg.i.e(propertyName2, "name");
        rg.i.e(valueOf, "value");
        hashMap.put(propertyName2, valueOf);
        vehicleSocketClient.tracker.track(new SecureStorageProvider(propertyName, hashMap));
        i4.b_2<SocketState> states = vehicleSocketClient.stateSubject;
        // This is a second clock reading, so the stored and published timestamp can be slightly
        // later than the end used for the elapsed time.
        long currentTimeMillis = System.currentTimeMillis();
        vehicleSocketClient.secureStorage.put(currentTimeMillis, "SOCKET_TIMESTAMP_KEY");
        states.g(new SocketState(currentTimeMillis, true));
        // Count how many times the socket has connected
        String timesConnected = vehicleSocketClient.tracker.getProperty("PROPERTY_TIMES_CONNECTED");
        if (timesConnected == null) {
            timesConnected = "0";
        }
        // A missing property counts as zero, so the first connection stores "1" and a stored "4"
        // becomes "5". A stored value that is not a decimal integer makes parseInt throw
        // NumberFormatException.
        int count = Integer.parseInt(timesConnected) + 1;
        vehicleSocketClient.tracker.setProperty("PROPERTY_TIMES_CONNECTED", String.valueOf(count));
    }
}
