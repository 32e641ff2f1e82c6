/*
 * Holds a Retrofit client for the app version check whose base URL follows the
 * EnvironmentRepository: the constructor subscribes to if9Subject and rebuilds api for each URL
 * emitted, reusing the given OkHttpClient.
 */
package app.update;

import app.environment.EnvironmentRepository;

import com.prireto.jaguar.api.update.AppVersion;
import com.prireto.jaguar.api.update.AppVersionResponse;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

import io.reactivex.n_2;

import okhttp3.OkHttpClient;

@cg.b_2
public final class AppUpdateChecker {
    public final n_2 scheduler;

    public final UpdateScope scope;

    /**
     * Public and mutable, so readers may see the instance built from an earlier URL until the next
     * emission.
     */
    public AppVersionApi api;

    public AppUpdateChecker(OkHttpClient client, EnvironmentRepository r, UpdateScope scope, n_2 s) {
        this.scope = scope;
        scheduler = s;
        // api is replaced on every base URL emission and stays null until the first one, so
        // nothing should use it before then.
        r.if9Subject.subscribe(url -> {
            // Retrofit's baseUrl needs a trailing slash, and the relative POST path is resolved
            // against it.
            api = new retrofit2.Retrofit.Builder().client(client).baseUrl(url)
                    .addCallAdapterFactory(io.reactivex.HandOnCallAdapterFactory.create())
                    .addConverterFactory(el.a_2.c()).build().create(AppVersionApi.class);
        });
    }

    /**
     * Declares one POST that sends an AppVersion as JSON and returns an AppVersionResponse.
     */
    public interface AppVersionApi {
        @POST("app-version-check/compare")
        @Headers({"Accept: application/json", "Content-Type: application/json;charset=UTF-8"})
        io.reactivex.o<AppVersionResponse> checkVersion(@Body AppVersion appVersion);
    }
}
