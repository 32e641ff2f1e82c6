/*
 * Supplies the component's BaiduPushRepository on demand: get() asks the component on every call
 * and keeps no instance of its own.
 */
package app.di3;

import app.di2.AppComponent;
import com.prireto.jaguar.api.registration.BaiduPushRepository;
import cg.a_2;

public final class BaiduPushRepositoryProvider implements a_2 {
  /**
   * Fixed at construction; get() reads nothing else.
   */
  public final AppComponent component;

  public BaiduPushRepositoryProvider(AppComponent appComponent) {
    this.component = appComponent;
  }

  @Override
  public final Object get() {
    BaiduPushRepository baiduPushRepository = this.component.baiduPushRepository();
    com.google.gson.internal.c_2.c(baiduPushRepository);
    return baiduPushRepository;
  }
}
