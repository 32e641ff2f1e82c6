package app.cac2;

import io.reactivex.functions.Consumer;

/**
 * Consumer used by CacPresenter: kind 0 shows the time of the last cycle or the done state,
 * any other kind shows whether the CAC is active.
 */
public final class CacStatusConsumer implements Consumer {
    public final int kind;
    public final CacPresenter.CacView view;

    public CacStatusConsumer(CacPresenter.CacView cacView, int i) {
        kind = i;
        view = cacView;
    }

    @Override
    public final void accept(Object obj) {
        // Any kind other than 0 takes the default branch.
        switch (kind) {
            case 0: {
                CacPresenter.CacView this$0 = view;
                // The a field must hold the time string and b a Boolean; a null b throws
                // NullPointerException when unboxed.
                kotlin.Pair pair = (kotlin.Pair) obj;
                String str = (String) pair.getFirst();
                if ((Boolean) pair.getSecond()) {
                    this$0.setLastCycleTime(str);
                } else {
                    this$0.showNoLastCycle();
                }
                return;
            }
            default: {
                CacPresenter.CacView cacView = view;
                Boolean isCacActive = (Boolean) obj;
                // A null emission throws NullPointerException on unboxing.
                if (isCacActive) {
                    cacView.showRunning();
                } else {
                    cacView.showPrompt();
                }
                return;
            }
        }
    }
}
