package animation;

import io.reactivex.functions.Consumer;

/** Consumers of animated button streams, chosen by kind. 20: a beep/flash touch is logged. */
public final class AnimationConsumers implements Consumer<Object> {
    public final int kind;

    public AnimationConsumers(int kind) {
        this.kind = kind;
    }

    @Override
    public final void accept(Object obj) {
        jl.a_2.a.a("On touch: " + ((TouchEventData) obj).event, new Object[0]);
    }
}
