package app.provider4;

import com.prireto.jaguar.api.ErrorMapper;
import com.prireto.jaguar.api.error.ApiErrorResponseMapper;
import com.prireto.jaguar.feature.more.account.connectaccounts.webview.ConnectAccountsWebViewPresenter;

import io.reactivex.n_2;

import accounts.AccountDependencies;

import okhttp3.OkHttpClient;

import app.environment.EnvironmentRepository;

/**
 * Provides the connect-accounts web view presenter from its five slots.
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
        // Every kind builds the web view presenter. Kind 0 built a ScheduleNavigationCoroutine, a
        // class the tree lacks and that nothing selected; it is dropped.
        switch (kind) {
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
