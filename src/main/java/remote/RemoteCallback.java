package remote;

import com.prireto.jaguar.api.peltevo.PelteVoStatus;

import io.reactivex.functions.Consumer;

import jalvano.PelteVoRepository;

/** Success consumers of remote requests, chosen by kind. Kind 3: a fetched Guardian Mode status is saved in the repository. */
public final class RemoteCallback implements Consumer<Object> {
    public final int kind;
    public final Object target;

    public RemoteCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object value) {
        ((PelteVoRepository) this.target).saveStatus((PelteVoStatus) value);
    }
}
