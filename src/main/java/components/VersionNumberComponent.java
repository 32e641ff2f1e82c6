package components;

import app.appinfo.AppStoreInfoProvider;
import app.di2.AppComponent;
import app.remote2.ServiceFactory;

import com.prireto.jaguar.feature.main.versionnumber.VersionNumberPresenter;

/**
 * Wires the version number view's presenter: ServiceFactory type 2 builds it from the app store
 * details. The app component is taken like the other view components, though nothing here reads
 * from it.
 */
public final class VersionNumberComponent {
    public final cg.a_2<VersionNumberPresenter> presenterProvider;

    public VersionNumberComponent(AppComponent appComponent) {
        this.presenterProvider = bg.a_2.a(new ServiceFactory(AppStoreInfoProvider.InstanceHolder.INSTANCE, 2));
    }
}
