/*
 * Four trigger kinds, Alarm, Arm, Disarm and Panic. Each is a singleton subclass with no fields,
 * and none overrides equals, so kinds are told apart by class or by their single instance.
 */
package app.alarm.ui;

public abstract class TriggerType {

    public static final class Alarm extends TriggerType {
        public static final Alarm INSTANCE = new Alarm();
    }

    public static final class Arm extends TriggerType {
        public static final Arm INSTANCE = new Arm();
    }

    public static final class Disarm extends TriggerType {
        public static final Disarm INSTANCE = new Disarm();
    }

    public static final class Panic extends TriggerType {
        public static final Panic INSTANCE = new Panic();
    }
}
