/*
 * On each get() call, fetches the UserInfoRepository from the AppComponent given at construction,
 * passes it through c_2.c and returns it.
 */
package app.climate4;

import app.di2.AppComponent;
import app.user.UserInfoRepository;

public final class UserInfoRepositoryFactory implements cg.a_2 {
  public final AppComponent component;

  public UserInfoRepositoryFactory(AppComponent component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    UserInfoRepository provided = component.userInfoRepository();
    com.google.gson.internal.c_2.c(provided);
    return provided;
  }
}
