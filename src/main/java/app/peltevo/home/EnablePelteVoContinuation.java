package app.peltevo.home;

import org.joda.time.DateTime;

/**
 * Holds the local state of enablePelteVo across its suspension points.
 */
@kg.e_2(c = "com.prireto.feature.peltevo.ui.home.PelteVoHomeViewModel", f = "PelteVoHomeViewModel.kt", l = {222, 224, 227}, m = "enablePelteVo")
public final class EnablePelteVoContinuation extends kg.c_2 {
    public PelteVoHomeViewModel savedViewModel;
    public DateTime scheduleStart;
    public Object lastResult;
    public int labelIndex;
    public final PelteVoHomeViewModel viewModel;

    public EnablePelteVoContinuation(PelteVoHomeViewModel viewModel, kotlin.coroutines.Continuation<? super EnablePelteVoContinuation> continuation) {
        super((kotlin.coroutines.Continuation) continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object w(Object result) {
        this.lastResult = result;
        // The top bit marks this call as a resumption, so enablePelteVo picks up this object
        // and its saved fields.
        this.labelIndex |= Integer.MIN_VALUE;
        return PelteVoHomeViewModel.enablePelteVo(this.viewModel, null, this);
    }
}
