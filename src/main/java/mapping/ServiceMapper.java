package mapping;

import com.prireto.jaguar.api.remote.cac.CacSocketClient;
import com.prireto.jaguar.api.remote.cac.RawAirQuality;
import com.prireto.jaguar.api.remote.cac.RawAirQualityWithVin;
import com.prireto.jaguar.api.socket.ServiceMessage;

import io.reactivex.functions.Function;

/**
 * Socket message mapping, chosen by kind. Kind 8: a cabin air cleaning message becomes the raw air
 * quality of its vehicle, read from the attachment body with the socket client's Gson.
 */
public final class ServiceMapper implements Function<Object, Object> {
    public final int kind;
    public final Object owner;

    public ServiceMapper(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object apply(Object obj) {
        CacSocketClient client = (CacSocketClient) owner;
        ServiceMessage message = (ServiceMessage) obj;
        RawAirQuality rawAirQuality = client.gson.fromJson(message.getAttachmentBody(), RawAirQuality.class);
        return new RawAirQualityWithVin(message.getVin(), rawAirQuality);
    }
}
