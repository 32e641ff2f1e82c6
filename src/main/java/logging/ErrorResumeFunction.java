package logging;

import com.prireto.jaguar.feature.more.feedback.FeedbackPresenter;

import io.reactivex.functions.Function;

/**
 * Grouped Function. Case 25: lets a submitted feedback form through only while the device is
 * online; without a connection the submit ends here (the no-internet message is shown before).
 */
public final class ErrorResumeFunction implements Function<Object, Object> {
    public final int kind;

    public ErrorResumeFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        FeedbackPresenter.PresenterResult result = (FeedbackPresenter.PresenterResult) value;
        return result.isRegistered ? io.reactivex.i.x(result) : io.reactivex.Observable.empty();
    }
}
