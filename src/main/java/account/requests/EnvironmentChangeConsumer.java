package account.requests;

import io.reactivex.functions.Consumer;

import okhttp3.OkHttpClient;

import peltevo.PinVinIdFactory;

/**
 * Environment change callback: [kind] selects what is rebuilt for the emitted base URL. Kind 0
 * rebuilds the account security API of the captured manager over the captured client.
 */
public final class EnvironmentChangeConsumer implements Consumer<String> {
    public final int kind;
    public final Object target;
    public final OkHttpClient client;

    public EnvironmentChangeConsumer(int kind, Object target, OkHttpClient client) {
        this.kind = kind;
        this.target = target;
        this.client = client;
    }

    @Override
    public void accept(String baseUrl) {
        if (kind != 0) {
            throw new IllegalStateException("EnvironmentChangeConsumer has no case " + kind);
        }
        AccountSecurityManager manager = (AccountSecurityManager) target;
        cl.d0_2.b_2 builder = new cl.d0_2.b_2();
        builder.d(client);
        builder.b(baseUrl);
        // A reference taken from the old api keeps its old base URL.
        manager.api = (AccountSecurityManager.AccountSecurityApi) PinVinIdFactory.create(builder.d, el.a_2.c(),
                builder, AccountSecurityManager.AccountSecurityApi.class);
    }
}
