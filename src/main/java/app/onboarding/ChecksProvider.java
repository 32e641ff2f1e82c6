/*
 * Supplies a DownloadProgressUseCase for injection by asking the shared AppComponent for one;
 * LandingPresenterFactory takes it as its download-listener provider.
 */
package app.onboarding;

import app.di2.AppComponent;
import cg.Provider;
import inappupdate.DownloadProgressUseCase;

public final class ChecksProvider implements cg.a_2<DownloadProgressUseCase> {
    public final AppComponent component;

    public ChecksProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override // cg.Provider
    public final DownloadProgressUseCase get() {
        // Nothing is cached in this class, so every get() repeats the component call.
        DownloadProgressUseCase useCase = this.component.downloadProgressUseCase();
        com.google.gson.internal.c_2.c(useCase);
        return useCase;
    }
}
