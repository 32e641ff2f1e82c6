// Stand-in: a second name for Retrofit (cl.d0_2) given by a renamer; RetrofitBuilder is cl.d0_2.b_2 under the
// names its callers use: client = b, callAdapterFactories = d (the converter factories), addConverterFactory = a.
package cl;

import java.util.ArrayList;
import okhttp3.Call;
import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;

public final class GuardianUserSettingsSwitchPresenter extends d0_2 {
    public GuardianUserSettingsSwitchPresenter(Retrofit retrofit) {
        super(retrofit);
    }

    public <T> T create(Class<T> service) {
        return b(service);
    }

    public static final class RetrofitBuilder extends d0_2.b_2 {
        public Call.Factory client;
        public final ArrayList<Converter.Factory> callAdapterFactories = this.d;

        public RetrofitBuilder baseUrl(String baseUrl) {
            b(baseUrl);
            return this;
        }

        public RetrofitBuilder addConverterFactory(CallAdapter.Factory factory) {
            a(factory);
            return this;
        }

        @Override
        public GuardianUserSettingsSwitchPresenter c() {
            if (this.client != null) {
                this.b = this.client;
            }
            return new GuardianUserSettingsSwitchPresenter(super.c().a);
        }

        public GuardianUserSettingsSwitchPresenter build() {
            return c();
        }
    }
}
