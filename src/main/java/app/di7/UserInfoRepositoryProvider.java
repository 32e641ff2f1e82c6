/*
 * Supplies the component's UserInfoRepository; every get() call reads it from the AppComponent,
 * runs it through c_2.c and returns it.
 */
package app.di7;

import app.di2.AppComponent;
import app.user.UserInfoRepository;

public final class UserInfoRepositoryProvider implements cg.a_2 {

  public final AppComponent component;

  public UserInfoRepositoryProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    UserInfoRepository repository = component.userInfoRepository();
    com.google.gson.internal.c_2.c(repository);
    return repository;
  }
}
