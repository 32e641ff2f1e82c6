package callbacks;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

/**
 * Single source that shows the CVP re-authentication dialog on the captured activity and
 * delivers its result; the body is app.remote2.ParkedLocationObserver's subscribe.
 */
public final class ReauthDialogOnSubscribe implements SingleOnSubscribe<Object> {
    public final int kind;
    public final Object target;

    public ReauthDialogOnSubscribe(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void subscribe(SingleEmitter<Object> emitter) {
        new app.remote2.ParkedLocationObserver(kind, target).subscribe((io.reactivex.p_2<Object>) emitter);
    }
}
