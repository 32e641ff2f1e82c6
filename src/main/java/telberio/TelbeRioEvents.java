/*
 * Defines the event types that travel through one shared subject. StartedEvent, ClosedEvent,
 * FinishedEvent and ClearedEvent carry no data and each has a single shared instance, while
 * TextHeaderRequest carries a string resource id.
 */
package telberio;

import com.prireto.landrover.incontrolremote.ch.appstore.R;

@cg.b_2
public final class TelbeRioEvents {
    /**
     * Every journey tracking event passes through this one field. Senders and receivers must share
     * the same TelbeRioEvents instance.
     */
    public final io.reactivex.subjects.b_2<TelbeRioEvent> events = new io.reactivex.subjects.b_2<>();

    /**
     * The data-free subtypes do not override equals, so they compare by identity; send and match
     * their single static instance.
     */
    public abstract static class TelbeRioEvent {

        public static final class ClosedEvent extends TelbeRioEvent {
            public static final TelbeRioEvent.ClosedEvent INSTANCE = new TelbeRioEvent.ClosedEvent();
        }

        public static final class StartedEvent extends TelbeRioEvent {
            public static final TelbeRioEvent.StartedEvent INSTANCE = new TelbeRioEvent.StartedEvent();
        }

        public static final class FinishedEvent extends TelbeRioEvent {
            public static final TelbeRioEvent.FinishedEvent INSTANCE = new TelbeRioEvent.FinishedEvent();
        }

        /** Sent before the PIN entry opens, so a pending journey tracking state is cleared. */
        public static final class ClearedEvent extends TelbeRioEvent {
            public static final TelbeRioEvent.ClearedEvent instance = new TelbeRioEvent.ClearedEvent();
        }

        public static final class TextHeaderRequest extends TelbeRioEvent {
            public final int text;

            public TextHeaderRequest() {
                // The id is fixed here, so any two TextHeaderRequest objects are equal and hash
                // alike.
                this.text = R.string.record_journeys_pin_entry_title;
            }

            @Override
            public final boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof TelbeRioEvent.TextHeaderRequest)) {
                    return false;
                }
                TelbeRioEvent.TextHeaderRequest request = (TelbeRioEvent.TextHeaderRequest) other;
                // Equality rests on the resource id alone, which keeps it consistent with hashCode
                // below.
                return this.text == request.text;
            }

            @Override
            public final int hashCode() {
                return Integer.hashCode(this.text);
            }

            @Override
            public final String toString() {
                return util.ListUtils.appendAndBuild(androidx.activity.e_2.b("TextHeaderRequest(text="), this.text, ')');
            }
        }
    }
}
