package lambdas;

import app.realname.RealNameViewModel;

import java.util.concurrent.Callable;

/**
 * Merged Callable lambdas; callableId picks the body and target is the object it reads. Id 3 reads
 * the stored real-name completion flag, the counterpart of the timestamp that SwitchCallable reads.
 */
public final class IndexedCallable implements Callable {
    public final int callableId;
    public final Object target;

    public IndexedCallable(int callableId, Object target) {
        this.callableId = callableId;
        this.target = target;
    }

    @Override
    public final Object call() {
        switch (callableId) {
            case 3: {
                RealNameViewModel realNameViewModel = (RealNameViewModel) target;
                // Without a stored flag the registration counts as not completed, as after clear().
                Boolean completed = realNameViewModel.realNameRepository.secureStorage.read(Boolean.class, "RNR_COMPLETED");
                return completed == null ? Boolean.FALSE : completed;
            }
            default:
                throw new IllegalArgumentException("No callable with id " + callableId);
        }
    }
}
