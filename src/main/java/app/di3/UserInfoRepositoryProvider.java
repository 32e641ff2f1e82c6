/*
 * Supplies the user info repository by calling the wrapped AppComponent on each get and returning
 * that instance typed as Object.
 */
package app.di3;

import app.di2.AppComponent;
import app.user.UserInfoRepository;

public final class UserInfoRepositoryProvider implements cg.a_2 {
  public final AppComponent component;

  public UserInfoRepositoryProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    UserInfoRepository instance = this.component.userInfoRepository();
    com.google.gson.internal.c_2.c(instance);
    return instance;
  }
}
