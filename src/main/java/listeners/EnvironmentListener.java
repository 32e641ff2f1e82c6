package listeners;

import app.network.CallAdapterFactory;

import com.prireto.jaguar.api.vehicle.VehicleService;

import io.reactivex.functions.Consumer;

import okhttp3.OkHttpClient;

/**
 * Follows the environment's base URL. Kind 2 rebuilds the vehicle service's API for each new URL
 * with the same HTTP client.
 */
public final class EnvironmentListener implements Consumer {
    // selects which of the callbacks this instance runs
    public final int kind;
    public final Object target;
    public final OkHttpClient httpClient;

    public EnvironmentListener(int kind, Object target, OkHttpClient httpClient) {
        this.kind = kind;
        this.target = target;
        this.httpClient = httpClient;
    }

    @Override
    public final void accept(Object value) {
        switch (this.kind) {
            case 2: {
                VehicleService service = (VehicleService) this.target;
                String baseUrl = (String) value;
                cl.d0_2.b_2 builder = new cl.d0_2.b_2();
                builder.d(this.httpClient);
                builder.b(baseUrl);
                builder.d.add(new CallAdapterFactory());
                builder.d.add(el.a_2.c());
                builder.a(new dl.h_2());
                service.api = (VehicleService.VehicleApi) builder.c().b(VehicleService.VehicleApi.class);
                return;
            }
            default:
                throw new IllegalArgumentException("Unknown environment listener kind " + this.kind);
        }
    }
}
