// Stand-in: a third name a renamer gave Retrofit (cl.d0_2); RetrofitBuilder is cl.d0_2.b_2 under the names its
// callers use: client = b, factories = d (the converter factories), baseUrl = b(String).
package network;

import cl.d0_2;
import java.util.ArrayList;
import okhttp3.Call;
import retrofit2.Converter;
import retrofit2.Retrofit;

public final class GuardianUserSettingsSwitchPresenter extends d0_2 {
    public GuardianUserSettingsSwitchPresenter(Retrofit retrofit) {
        super(retrofit);
    }

    public static final class RetrofitBuilder extends d0_2.b_2 {
        public Call.Factory client;
        public final ArrayList<Converter.Factory> factories = this.d;

        public RetrofitBuilder baseUrl(String baseUrl) {
            b(baseUrl);
            return this;
        }

        @Override
        public GuardianUserSettingsSwitchPresenter c() {
            if (this.client != null) {
                this.b = this.client;
            }
            return new GuardianUserSettingsSwitchPresenter(super.c().a);
        }
    }
}
