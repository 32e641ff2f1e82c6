/*
 * Bundles a SensorSubscription with two n_2 instances for injection. SensorSubscription is the
 * subscribe logic for an Observable fed by the device's SensorManager. Each subscribe builds a
 * wf.a_2 listener around a CallbackDispatcher bound to the emitter, stores it in listener and
 * starts it on the sensor manager. A failure goes to the emitter or, if that does not take it, to
 * RxJavaPlugins.
 */
package app.ui;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.internal.operators.observable.h_2;
import io.reactivex.n_2;
import io.reactivex.plugins.RxJavaPlugins;

@cg.b_2
public final class SensorGate {
    public final SensorSubscription sensorSource;
    public final n_2 scheduler;
    public final n_2 observeScheduler;

    public SensorGate(SensorSubscription sensorSource,
               n_2 scheduler,
               n_2 observeScheduler) {
        this.sensorSource = sensorSource;
        this.scheduler = scheduler;
        this.observeScheduler = observeScheduler;
    }

    @cg.b_2
    public static final class SensorSubscription implements ObservableOnSubscribe<Object> {
        /**
         * Every subscribe overwrites this field, so it refers only to the listener of the most
         * recent subscriber.
         */
        public wf.a_2 listener;
        public final SensorManager sensorManager;

        public SensorSubscription(Context context) {
            Object service = context.getSystemService(Context.SENSOR_SERVICE);
            this.sensorManager = (SensorManager) service;
        }

        @Override
        public final void subscribe(ObservableEmitter<Object> emitter) {
            try {
                if (((h_2.a_2) emitter).f()) {
                    return;
                }
                wf.a_2 sensorListener = new wf.a_2(
                        new app.peltevo.demo.CallbackDispatcher(12,
                                (h_2.a_2) emitter)
                );
                this.listener = sensorListener;

                // Register the accelerometer only once per listener
                SensorManager sensorManager = this.sensorManager;
                // Registers for the accelerometer at the normal rate; a device without one gets
                // no shake events.
                sensorListener.start(sensorManager, SensorManager.SENSOR_DELAY_NORMAL);
            } catch (Exception e) {
                // When d(e) returns false, the exception goes to RxJavaPlugins.onError, the global
                // RxJava error hook, instead of being dropped.
                if (!((h_2.a_2) emitter).d(e)) {
                    RxJavaPlugins.onError(e);
                }
            }
        }
    }
}
