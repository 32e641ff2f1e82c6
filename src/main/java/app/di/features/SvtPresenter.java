package app.di.features;

import cl.GuardianUserSettingsSwitchPresenter;

import el.RxCallAdapterFactory;

import io.reactivex.functions.Consumer;

import java.util.Objects;

import okhttp3.OkHttpClient;

import peltevo.PinVinIdFactory;

/**
 * The environment consumer of a service, selected by kind. Kind 0 rebuilds VehicleLocationService's
 * api for every base URL that the environment emits.
 */
public final class SvtPresenter implements Consumer {
    public final int kind;

    public final Object owner;

    public final Object client;

    public SvtPresenter(int kind, Object owner, Object client) {
        this.kind = kind;
        this.owner = owner;
        this.client = client;
    }

    @Override
    public final void accept(Object value) {
        switch (this.kind) {
            case 0: {
                VehicleLocationService service = (VehicleLocationService) this.owner;
                OkHttpClient httpClient = (OkHttpClient) this.client;
                String baseUrl = (String) value;
                GuardianUserSettingsSwitchPresenter.RetrofitBuilder builder = new GuardianUserSettingsSwitchPresenter.RetrofitBuilder();
                // A null client throws here, before the builder or api is touched, so the previous
                // api is kept.
                Objects.requireNonNull(httpClient, "client == null");
                builder.client = httpClient;
                builder.baseUrl(baseUrl);
                service.api = (VehicleLocationService.VehicleLocationApi) PinVinIdFactory.create(
                        builder.callAdapterFactories, RxCallAdapterFactory.create(), builder, VehicleLocationService.VehicleLocationApi.class);
                return;
            }
            default:
                throw new IllegalStateException("SvtPresenter kind " + this.kind);
        }
    }
}
