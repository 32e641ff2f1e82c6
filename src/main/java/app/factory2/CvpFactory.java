/*
 * Returns the component's CvpAuthRepository; each get() asks the component again, so the component
 * decides whether callers share one instance.
 */
package app.factory2;

import app.di2.AppComponent;
import com.prireto.jaguar.api.cvp.CvpAuthRepository;
import provision.Provider;

public final class CvpFactory implements cg.a_2 {
    public final AppComponent component;

    public CvpFactory(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        CvpAuthRepository cvpAuthRepository = this.component.getCvpAuthRepository();
        // The result goes through c_2.c before being returned unchanged.
        com.google.gson.internal.c_2.c(cvpAuthRepository);
        return cvpAuthRepository;
    }
}
