/*
 * Supplies the car image and mask image mapper, asked from the wrapped AppComponent on every get
 * call and returned as a plain Object.
 */
package app.di3;

import app.carimage.CarImageAndMaskImageMapper;
import app.di2.AppComponent;

public final class CarImageAndMaskImageMapperProvider implements cg.a_2 {
  public final AppComponent component;

  public CarImageAndMaskImageMapperProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    CarImageAndMaskImageMapper instance = this.component.carImageAndMaskImageMapper();
    com.google.gson.internal.c_2.c(instance);
    return instance;
  }
}
