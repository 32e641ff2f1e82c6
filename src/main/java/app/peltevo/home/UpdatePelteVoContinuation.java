package app.peltevo.home;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/**
 * Holds updatePelteVo's state between its suspension points. The saved fields keep values
 * across a suspend, and label records where to resume.
 */
@DebugMetadata(c = "com.prireto.feature.peltevo.ui.home.PelteVoHomeViewModel", f = "PelteVoHomeViewModel.kt", l = {235, 238}, m = "updatePelteVo")
public final class UpdatePelteVoContinuation extends ContinuationImpl {
    public PelteVoHomeViewModel savedViewModel;
    public Object savedFirst;
    public Object savedSecond;
    public Object result;
    public int label;
    public final PelteVoHomeViewModel viewModel;

    public UpdatePelteVoContinuation(PelteVoHomeViewModel viewModel, Continuation<? super UpdatePelteVoContinuation> continuation) {
        super((Continuation) continuation);
        this.viewModel = viewModel;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // marks this continuation as being resumed
        this.label |= Integer.MIN_VALUE;
        // Re-enters updatePelteVo with this object as its continuation.
        return PelteVoHomeViewModel.updatePelteVo(this.viewModel, null, null, this);
    }
}
