package app.remote2;

// Reloads the target temperature whenever a string value arrives.
public final class ErrorMessageConsumer<T> implements io.reactivex.functions.f_2 {

    public final TargetTemperatureStore owner;

    public ErrorMessageConsumer(TargetTemperatureStore owner) {
        this.owner = owner;
    }

    @Override
    public final void g(Object arg) {
        // The string's content is ignored; every arrival triggers exactly one reload.
        String it = (String) arg;
        TargetTemperatureStore.loadEvTargetTemperature(owner);
    }
}
