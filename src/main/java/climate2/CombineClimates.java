/*
 * Builds the list the climate panel shows by marking each visible option checked when its
 * climateType is the selected one, keeping the options' order. For selected FOH_CLIMATE and
 * options Ecc, Foh, Res the checked flags are false, true, false; an empty option list gives an
 * empty result.
 */
package climate2;

import com.prireto.jaguar.feature.main.remotefunction.climate.ClimateType;

import io.reactivex.functions.BiFunction;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class CombineClimates<T1, T2, R> implements BiFunction<T1, T2, R> {
    @Override
    public final R apply(T1 t1, T2 t2) {
        Intrinsics.checkParameterIsNotNull(t1, "t1");
        Intrinsics.checkParameterIsNotNull(t2, "t2");
        Iterable<ClimateOption> iterable = (List) t2;
        ClimateType climateType = (ClimateType) t1;
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (ClimateOption climateOption : iterable) {
            arrayList.add(new ClimateItemChecked(climateOption, climateType == climateOption.climateType));
        }
        return (R) arrayList;
    }
}
