package climate;

import app.main2.PelteVoLoader;

import io.reactivex.functions.Consumer;

/**
 * Grouped consumer capturing a use case; the case number picks the caller.
 * 25: vehicle switch, once the new vehicle's status and attributes have arrived: the guardian mode
 * and WAUA states of the vehicle switched away from are cleared before the new one is stored.
 */
public final class ActionConsumer implements Consumer<Object> {
    public final int kind;
    public final Object target;

    public ActionConsumer(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object value) {
        switch (kind) {
            case 25: {
                PelteVoLoader loader = (PelteVoLoader) target;
                loader.pelteVoRepository.clear();
                loader.wauaRepository.clear();
                return;
            }
            default:
                throw new IllegalArgumentException("ActionConsumer case " + kind);
        }
    }
}
