package privacy;

import app.feedback2.FeedbackContent;
import app.feedback2.FeedbackReport;

import com.prireto.jaguar.feature.more.feedback.FeedbackPresenter;

import io.reactivex.functions.Function;

/**
 * Grouped Function. Case 19: turns a submitted form into the report that is sent, with the
 * presenter's event logger's debug log exported beside it.
 */
public final class FeedbackContentMapper implements Function<Object, Object> {
    public final int kind;
    public final Object target;

    public FeedbackContentMapper(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object apply(Object value) {
        FeedbackPresenter presenter = (FeedbackPresenter) target;
        FeedbackContent content = ((FeedbackPresenter.PresenterResult) value).tracking;
        return new FeedbackReport(content.title, content.description, presenter.logger.exportDebugLog(), null, null);
    }
}
