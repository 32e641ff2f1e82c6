/*
 * Supplies the component's DownloadProgressUseCase; each get() goes back to the component, so
 * whether callers share one instance rests with the component.
 */
package app.di3;

import app.di2.AppComponent;
import cg.a_2;
import inappupdate.DownloadProgressUseCase;

public final class DownloadProgressUseCaseProvider implements a_2 {
  /**
   * Final, so the provider stays bound to one component.
   */
  public final AppComponent component;

  public DownloadProgressUseCaseProvider(AppComponent appComponent) {
    this.component = appComponent;
  }

  @Override
  public final Object get() {
    DownloadProgressUseCase downloadProgressUseCase = this.component.downloadProgressUseCase();
    com.google.gson.internal.c_2.c(downloadProgressUseCase);
    return downloadProgressUseCase;
  }
}
