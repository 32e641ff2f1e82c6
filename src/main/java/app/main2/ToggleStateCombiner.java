/*
 * Builds a VersionToggleUseCase.ToggleState from three values, casting them in order to the toggle
 * parameters, the user info and the vehicle market string.
 */
package app.main2;

import com.prireto.jaguar.api.toggle.params.SwitchVersionToggleParameters;
import com.prireto.jaguar.api.user.UserInfo;

public final class ToggleStateCombiner<T1, T2, T3, R> implements io.reactivex.functions.g<T1, T2, T3, R> {
    @Override
    public final R c(T1 t1, T2 t2, T3 t3) {
        rg.i.f(t1, "t1");
        rg.i.f(t2, "t2");
        rg.i.f(t3, "t3");

        return (R) new VersionToggleUseCase.ToggleState((SwitchVersionToggleParameters) t1, (UserInfo) t2, (String) t3);
    }
}
