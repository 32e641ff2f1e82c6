/*
 * Returns the component's SendFeedbackUseCase on every get() after c_2.c; this is the type
 * FeedbackDependencyFactory casts its first provider to for kind 0, which builds
 * FeedbackPresenter2.
 */
package app.feedback2;

import app.di2.AppComponent;
import com.prireto.jaguar.usecase.feedback.SendFeedbackUseCase;

public final class SendFeedbackUseCaseProvider implements cg.a_2 {
    public final AppComponent component;

    public SendFeedbackUseCaseProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        SendFeedbackUseCase sendFeedbackUseCase = this.component.sendFeedbackUseCase();
        com.google.gson.internal.c_2.c(sendFeedbackUseCase);
        return sendFeedbackUseCase;
    }
}
