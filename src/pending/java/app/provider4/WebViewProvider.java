package app.provider4;

import com.prireto.jaguar.api.ErrorMapper;
import com.prireto.jaguar.api.error.ApiErrorResponseMapper;
import com.prireto.jaguar.feature.more.account.connectaccounts.webview.ConnectAccountsWebViewPresenter;

import io.reactivex.n_2;

import accounts.AccountDependencies;

import okhttp3.OkHttpClient;

import app.environment.EnvironmentRepository;

/**
 * One provider class serves two bindings chosen by kind, and the five slots hold different types
 * for each kind.
 */
public final class WebViewProvider implements bg.b_2 {
    public final cg.a_2 schedulerProvider;
    public final cg.a_2 repositoryProvider;
    public final cg.a_2 stringsProvider;
    public final cg.a_2 mapperProvider;
    public final cg.a_2 vehicleProvider;
    public final int kind;

    public WebViewProvider(cg.a_2 schedulerProvider, cg.a_2 repositoryProvider, cg.a_2 stringsProvider, cg.a_2 mapperProvider, cg.a_2 vehicleProvider, int el) {
        this.kind = el;
        this.schedulerProvider = schedulerProvider;
        this.repositoryProvider = repositoryProvider;
        this.stringsProvider = stringsProvider;
        this.mapperProvider = mapperProvider;
        this.vehicleProvider = vehicleProvider;
    }

    @Override
    public Object get() {
        // kind 0 builds ScheduleNavigationCoroutine. Any other value builds the web view
        // presenter, reusing the same slots with different casts.
        switch (kind) {
            case 0:
            {
                n_2 scheduler = (n_2) schedulerProvider.get();
                EnvironmentRepository environmentRepository = (EnvironmentRepository) repositoryProvider.get();
                InjectionMarker strings = (InjectionMarker) stringsProvider.get();
                ApiErrorResponseMapper apiErrorResponseMapper = (ApiErrorResponseMapper) mapperProvider.get();
                return new ScheduleNavigationCoroutine(scheduler, environmentRepository, strings, apiErrorResponseMapper, (OkHttpClient) vehicleProvider.get());
            }
            default:
            {
                // Slot order does not follow the field names: schedulerProvider supplies
                // AccountDependencies and vehicleProvider supplies the String.
                return new ConnectAccountsWebViewPresenter((AccountDependencies) schedulerProvider.get(),
                        (ErrorMapper) repositoryProvider.get(), (n_2) stringsProvider.get(), (n_2) mapperProvider.get(),
                        (String) vehicleProvider.get());
            }
        }
    }
}
