/*
 * One consumer class serves two streams. The kind fixed at construction decides whether each value
 * is cast to CacProgress or to Integer before it reaches the view.
 */
package app.cac2;

import com.prireto.jaguar.api.remote.cac.CacProgress;

import io.reactivex.functions.Consumer;

/**
 * Consumer used by CacPresenter: kind 0 shows the CAC cycle progress,
 * any other kind sets the cycle duration.
 */
public final class CacViewConsumer implements Consumer {
    public final int kind;
    public final CacPresenter.CacView view;

    public CacViewConsumer(CacPresenter.CacView cacView, int i) {
        kind = i;
        view = cacView;
    }

    @Override
    public final void accept(Object obj) {
        switch (kind) {
            case 0:
                CacPresenter.CacView this$0 = view;
                CacProgress progres = (CacProgress) obj;
                if (progres instanceof CacProgress.ValidProgress) {
                    final CacProgress.ValidProgress validProgress = (CacProgress.ValidProgress) progres;
                    this$0.showCycleProgress(validProgress.percentComplete, validProgress.minutesRemaining);
                } else if (progres instanceof CacProgress.NoProgress) {
                    this$0.showProgressUnknown();
                }
                return;
            default:
                // Unboxing a null duration throws NullPointerException, and a non-Integer throws
                // ClassCastException.
                view.setCycleDuration((Integer) obj);
                return;
        }
    }
}
