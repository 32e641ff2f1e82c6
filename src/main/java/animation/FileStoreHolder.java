package animation;

/**
 * Error consumer of a STOMP session's event stream: logs the failure through the app logger.
 */
public final class FileStoreHolder implements io.reactivex.functions.Consumer<Object> {
    public final int kind;
    public final Object session;

    public FileStoreHolder(int kind, Object session) {
        this.kind = kind;
        this.session = session;
    }

    @Override
    public final void accept(Object obj) {
        jl.a_2.a.e((Throwable) obj);
    }
}
