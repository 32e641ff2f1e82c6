package app.remote2;

import io.reactivex.functions.Consumer;

/**
 * Side steps of the settings updates, chosen by kind. Kind 3: before the user's new units of
 * measurement are posted, the change is logged with the units chosen.
 */
public final class SettingsUpdateConsumer implements Consumer<Object> {
    public final int kind;
    public final Object target;
    public final Object argument;

    public SettingsUpdateConsumer(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void accept(Object obj) {
        jl.a_2.a.a("Performing units of measurement update: " + this.argument, new Object[0]);
    }
}
