/*
 * Works out a duration value for each departure timer type, adding the CAC cycle duration only for
 * types that include CAC. durationFor holds the arithmetic and getMaybeWith picks the source. CAC
 * types wait for the cycle duration from CacStatusCount and pass it through SwitchingCallback,
 * which gets this use case and the type. Other types emit their fixed value at once.
 */
package app.ixdator;

import app.cac.CacStatusCount;
import app.callbacks.SwitchingCallback;
import app.loader.LoaderManager;

import com.prireto.jaguar.feature.schedules.domain.model.ixdator.IxdaTor.Type;

import io.reactivex.internal.operators.observable.m_2;
import io.reactivex.internal.operators.observable.q0_2;

public final class IxdaTorDurationUseCase extends LoaderManager {
    public final CacStatusCount cacCycleDurationUseCase;

    /**
     * Maps each Type ordinal to a fixed case number from 1 to 8, so the switch in durationFor does
     * not depend on enum declaration order. A Type missing here keeps 0 and reaches the default
     * branch, which throws.
     */
    public static final class WhenMappings {
        public static final int[] $EnumSwitchMapping$0;

        static {
            int[] iArr = new int[Type.values().length];
            $EnumSwitchMapping$0 = iArr;
            iArr[Type.OFF.ordinal()] = 1;
            iArr[Type.CHARGE_ONLY.ordinal()] = 2;
            iArr[Type.PRECONDITION_ONLY.ordinal()] = 3;
            iArr[Type.BOTH_CHARGE_AND_PRECONDITION.ordinal()] = 4;
            iArr[Type.CAC_ONLY.ordinal()] = 5;
            iArr[Type.CAC_AND_PRECONDITION.ordinal()] = 6;
            iArr[Type.CAC_AND_CHARGE.ordinal()] = 7;
            iArr[Type.CAC_CHARGE_AND_PRECONDITION.ordinal()] = 8;
        }
    }

    public IxdaTorDurationUseCase(CacStatusCount cacCycleDurationUseCase) {
        rg.i.e(cacCycleDurationUseCase, "cacCycleDurationUseCase");
        this.cacCycleDurationUseCase = cacCycleDurationUseCase;
    }

    /**
     * Types without CAC ignore cacCycleDuration. With 45, CAC_ONLY and CAC_AND_CHARGE give 45 and
     * the belrevan CAC types give 75. With 20, the first pair gives 30.
     */
    public static int durationFor(Type type, int cacCycleDuration) {
        switch (WhenMappings.$EnumSwitchMapping$0[type.ordinal()]) {
            case 1:
                return 0;
            case 2:
            case 3:
            case 4:
                return 30;
            case 5:
                return Math.max(cacCycleDuration, 30);
            case 6:
                return 30 + cacCycleDuration;
            case 7:
                return Math.max(cacCycleDuration, 30);
            case 8:
                return 30 + cacCycleDuration;
            default:
                throw new e1.c_2();
        }
    }

    @Override // app.loader.LoaderManager
    public final io.reactivex.i getMaybeWith(Object params) {
        final Type type = (Type) params;
        rg.i.e(type, "params");
        if (type.hasCac()) {
            m_2 observable = this.cacCycleDurationUseCase.getMaybe().p();
            SwitchingCallback switchingCallback = new SwitchingCallback(6, this, type);
            return new q0_2<>(observable, switchingCallback);
        }
        // The cycle duration is passed as 0 here. For OFF this gives 0, and for CHARGE_ONLY,
        // PRECONDITION_ONLY and BOTH_CHARGE_AND_PRECONDITION it gives 30, wrapped in a stream that
        // emits that single value.
        io.reactivex.i duration = io.reactivex.i.x(Integer.valueOf(durationFor(type, 0)));
        return duration;
    }
}
