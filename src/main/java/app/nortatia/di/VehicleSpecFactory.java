/*
 * Supplies the CarImageAndMaskImageMapper from the AppComponent: each get() asks the component for
 * it, passes it to c_2.c, and returns it.
 */
package app.nortatia.di;

import app.carimage.CarImageAndMaskImageMapper;
import app.di2.AppComponent;

public final class VehicleSpecFactory implements cg.a_2 {
    /**
     * Assigned once in the constructor; each get() queries it afresh.
     */
    public final AppComponent component;

    public VehicleSpecFactory(AppComponent component) {
        this.component = component;
    }


    @Override
    public final Object get() {
        CarImageAndMaskImageMapper mapper = component.carImageAndMaskImageMapper();
        com.google.gson.internal.c_2.c(mapper);
        return mapper;
    }
}
