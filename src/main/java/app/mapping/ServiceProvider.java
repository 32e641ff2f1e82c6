/*
 * Builds a new object on every get call by reading its four stored providers in order and passing
 * their cast results to one of two constructors chosen by type.
 */
package app.mapping;

import android.content.Context;

import app.environment.EnvironmentRepository;
import app.navigation.intents.ScreenNavigator;

import com.prireto.jaguar.api.ErrorMapper;
import com.prireto.jaguar.api.error.ApiErrorResponseMapper;
import com.prireto.jaguar.feature.schedules.datasource.TariffsDataSource;
import com.prireto.jaguar.logger.EventLogger;

import io.reactivex.Scheduler;

public final class ServiceProvider implements bg.b_2 {
    public final int type;
    public final cg.a_2 firstProvider;
    public final cg.a_2 secondProvider;
    public final cg.a_2 thirdProvider;
    public final cg.a_2 fourthProvider;

    public ServiceProvider(cg.a_2 provider, cg.a_2 provider2, cg.a_2 provider3, cg.a_2 provider4, int n) {
        this.type = n;
        this.firstProvider = provider;
        this.secondProvider = provider2;
        this.thirdProvider = provider3;
        this.fourthProvider = provider4;
    }

    @Override
    public final Object get() {
        // Type 0 builds an ErrorMapper from Context, EnvironmentRepository, EventLogger and
        // ScreenNavigator; every other type builds a TariffsDataSource from EnvironmentRepository,
        // ApiErrorResponseMapper, OkHttpClient and Scheduler. Providers given in the wrong order
        // fail with ClassCastException.
        switch (this.type) {
            case 0: {
                return new ErrorMapper((Context)this.firstProvider.get(), (EnvironmentRepository)this.secondProvider.get(), (EventLogger)this.thirdProvider.get(), (ScreenNavigator)this.fourthProvider.get());
            }
            default: {
                return new TariffsDataSource((EnvironmentRepository)this.firstProvider.get(), (ApiErrorResponseMapper)this.secondProvider.get(), (okhttp3.OkHttpClient)this.thirdProvider.get(), (Scheduler)this.fourthProvider.get());
            }
        }
    }
}
