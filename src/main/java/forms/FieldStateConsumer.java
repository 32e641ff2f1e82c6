package forms;

import app.feedback2.FeedbackContent;

import com.prireto.jaguar.feature.more.feedback.FeedbackPresenter;

import io.reactivex.functions.Consumer;

/**
 * Grouped Consumer for the form fields' state. Case 8: on a focus change of either feedback field
 * the view's current title and description are read and checked as climate2.ActionConsumer's
 * case 8 checks a submitted form (hints, missing-field texts and the send menu).
 */
public final class FieldStateConsumer implements Consumer<Object> {
    public final int kind;
    public final Object target;

    public FieldStateConsumer(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void accept(Object value) throws Exception {
        FeedbackPresenter.FeedbackView view = (FeedbackPresenter.FeedbackView) target;
        FeedbackContent content = new FeedbackContent((String) view.titleChanges().blockingFirst(),
                (String) view.descriptionChanges().blockingFirst());
        new climate2.ActionConsumer(kind, view).accept(content);
    }
}
