/*
 * Loader that, given a String parameter, takes the SwitchVersionToggleUseCase's observe() stream
 * and chains a ResponseMapper holding this instance and that parameter. The constructor fills a
 * WauaStatus to WauaAnalyticsStatus map, which the mapper can reach through the public field.
 */
package app.vehicle.status;

import com.prireto.jaguar.api.waua.WauaAnalyticsStatus;
import com.prireto.jaguar.api.waua.WauaStatus;

import java.util.EnumMap;

import app.loader.LoaderManager;

import app.solvonix.WauaRepository;

import jalvano.ResponseMapper;

import rg.i;

public final class WauaAvailabilityStatusUseCase extends LoaderManager {

    /**
     * Filled once in the constructor with three entries, each mapping a WauaStatus to the
     * same-named analytics value; get returns null for any key not put there.
     */
    public final EnumMap<WauaStatus, WauaAnalyticsStatus> analyticsStatusMap;
    public final SwitchVersionToggleUseCase wauaAvailabilityUseCase;
    public final WauaRepository wauaRepository;

    public WauaAvailabilityStatusUseCase(WauaRepository wauaRepository, SwitchVersionToggleUseCase wauaAvailabilityUseCase) {
        i.e(wauaRepository, "wauaRepository");
        i.e(wauaAvailabilityUseCase, "wauaAvailabilityUseCase");
        this.wauaRepository = wauaRepository;
        this.wauaAvailabilityUseCase = wauaAvailabilityUseCase;
        EnumMap<WauaStatus, WauaAnalyticsStatus> enumMap = new EnumMap<>(WauaStatus.class);
        this.analyticsStatusMap = enumMap;
        enumMap.put(WauaStatus.ACTIVE, WauaAnalyticsStatus.ACTIVE);
        enumMap.put(WauaStatus.INACTIVE, WauaAnalyticsStatus.INACTIVE);
        enumMap.put(WauaStatus.UNKNOWN, WauaAnalyticsStatus.UNKNOWN);
    }

    @Override
    public final io.reactivex.i getForParams(Object params) {
        // The cast throws ClassCastException if params is not a String; this value is what
        // ResponseMapper receives.
        String param = (String) params;
        i.e(param, "params");
        io.reactivex.i result = this.wauaAvailabilityUseCase.observe().s(new ResponseMapper(14, this, param));
        i.d(result, "wauaAvailabilityUseCase.…)\n            }\n        }");
        return result;
    }
}
