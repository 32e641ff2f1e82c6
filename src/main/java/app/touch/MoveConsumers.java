package app.touch;

import account.requests.SwitchConsumer;

import animation.PointPair;

import io.reactivex.functions.Consumer;

/**
 * The three-capture grouped consumer of account.requests under the name its callers here use, as
 * a move consumer; every case is SwitchConsumer's (14: a beep/flash finger moved out of the button
 * cancels the touch).
 */
public final class MoveConsumers implements Consumer<PointPair> {
    public final SwitchConsumer consumer;

    public MoveConsumers(int kind, Object target, Object payload) {
        this.consumer = new SwitchConsumer(kind, target, payload);
    }

    @Override
    public final void accept(PointPair obj) throws Exception {
        consumer.accept(obj);
    }
}
