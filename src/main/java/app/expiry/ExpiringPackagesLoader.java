/*
 * Maps a VIN to a chain built from the model list captured at construction. The models are fed
 * through RemoteStreamFunctions(12). PipelineMapper then applies the repository and the time, and
 * RequestMapper applies the repository, the VIN and the URL. Every input except the VIN is fixed
 * when the loader is created.
 */
package app.expiry;

import app.callbacks.RemoteStreamFunctions;

import app.mapping.PipelineMapper;

import app.repository.RequestMapper;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.observable.e0_2;
import io.reactivex.internal.operators.observable.v1_2;
import io.reactivex.internal.operators.observable.w_2;
import io.reactivex.internal.operators.single.j_2;

import java.util.List;

import org.joda.time.LocalDateTime;

public final class ExpiringPackagesLoader implements Function {
    public final List models;
    public final ExpiringPackagesRepository repository;
    public final LocalDateTime now;
    public final String url;

    /**
     * Parameters are stored by meaning, not position: the string becomes url and the list becomes
     * models.
     */
    public ExpiringPackagesLoader(ExpiringPackagesRepository this$0, String str, List list, LocalDateTime localDateTime) {
        this.models = list;
        this.repository = this$0;
        this.now = localDateTime;
        this.url = str;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        List $models = this.models;
        ExpiringPackagesRepository this$0 = this.repository;
        LocalDateTime $now = this.now;
        String $url = this.url;
        // Only the VIN comes from the upstream value, so one loader reuses the same models, now
        // and url for every VIN it receives.
        String vin = (String) obj;
        rg.i.e($models, "$models");
        rg.i.e(this$0, "this$0");
        rg.i.e($now, "$now");
        rg.i.e($url, "$url");
        rg.i.e(vin, "vin");
        e0_2 source = io.reactivex.i.v($models);
        RemoteStreamFunctions function = new RemoteStreamFunctions(12);
        v1_2 collected = new w_2<>(source, function).Q();
        PipelineMapper pipelineMapper = new PipelineMapper(3, this$0, $now);
        j_2 mapped = new j_2<>(collected, pipelineMapper);
        RequestMapper requestMapper = new RequestMapper(this$0, vin, $url, 3);
        // The VIN enters only at this last step; the earlier steps depend only on the models, the
        // repository and now.
        return new j_2<>(mapped, requestMapper);
    }
}
