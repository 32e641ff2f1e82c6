package app.update;

import app.environment.EnvironmentRepository;

import com.prireto.jaguar.api.update.AppVersion;
import com.prireto.jaguar.api.update.AppVersionResponse;

import hl.a_2;
import hl.k_2;
import hl.o;

import io.reactivex.n_2;

import network.HttpClient;

@cg.b_2
public final class AppUpdateChecker {
    public final n_2 scheduler;

    public final UpdateScope scope;

    public AppVersionApi api;

    public AppUpdateChecker(HttpClient client, EnvironmentRepository r, UpdateScope scope, n_2 s) {
        this.scope = scope;
        scheduler = s;
        // api is replaced on every environment emission and stays null until the first one, so
        // nothing should use it before then.
        r.environments.subscribe(environment -> {
            api = client.create(AppVersionApi.class, environment);
        });
    }

    public interface AppVersionApi {
        @o("app-version-check/compare")
        @k_2({"Accept: application/json", "Content-Type: application/json;charset=UTF-8"})
        io.reactivex.o<AppVersionResponse> checkVersion(@a_2 AppVersion appVersion);
    }
}
