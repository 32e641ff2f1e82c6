/*
 * Derives a status value from the Android Context. It starts from io.reactivex.o.g(this.context)
 * and passes the value through JourneyMapper(22), MultiFunctionAdapter(20) and FunctionMapper(27)
 * in that order, each stage built on the previous one. The result is then combined in r_2 with
 * ConstantMapper("234", 3).
 */
package app.auth;

import android.content.Context;

import app.remote2.MultiFunctionAdapter;

import account.requests.FunctionMapper;

import app.mapping.ConstantMapper;

import com.prireto.jaguar.api.journey.JourneyMapper;

import io.reactivex.internal.operators.single.o;
import io.reactivex.internal.operators.single.p_2;
import io.reactivex.internal.operators.single.r_2;

public final class ContextStatusSource implements StatusSource {
    public final Context context;

    public ContextStatusSource(Context context) {
        this.context = context;
    }

    @Override
    public final r_2 loadStatus() {
        o contextSingle = io.reactivex.o.g(this.context);
        JourneyMapper journeyMapper = new JourneyMapper(22);
        p_2 mappedContext = new p_2<>(contextSingle, journeyMapper);
        MultiFunctionAdapter functionAdapter = new MultiFunctionAdapter(20);
        p_2 adaptedResult = new p_2<>(mappedContext, functionAdapter);
        FunctionMapper functionMapper = new FunctionMapper(27);
        p_2 status = new p_2<>(adaptedResult, functionMapper);
        ConstantMapper fallback = new ConstantMapper("234", 3);
        return new r_2<>(status, fallback, null);
    }
}
