package analytics;

import app.solvonix.WauaStatusMapper;

import com.prireto.jaguar.api.waua.RawWauaStatus;

import io.reactivex.functions.Function;

/**
 * Maps a fetched value with the captured mapper. Kind 11 (WauaRepository.fetchStatus) turns the
 * raw walk-away status of the response into a WauaStatus.
 */
public final class MappingFunction implements Function {
    public final int kind;
    public final Object mapper;

    public MappingFunction(int kind, Object mapper) {
        this.kind = kind;
        this.mapper = mapper;
    }

    @Override
    public final Object apply(Object obj) {
        WauaStatusMapper wauaStatusMapper = (WauaStatusMapper) this.mapper;
        rg.i.e(wauaStatusMapper, "mapper");
        return WauaStatusMapper.toWauaStatus((RawWauaStatus) obj);
    }
}
