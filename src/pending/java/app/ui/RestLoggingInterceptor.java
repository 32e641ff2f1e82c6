package app.ui;

import com.prireto.jaguar.logger.EventLogger;
import com.prireto.jaguar.logger.events.RestRequestEvent;
import com.prireto.jaguar.logger.events.RestResponseEvent;

import java.io.IOException;
import java.util.List;

/**
 * Posts each REST request, and the HTTP status code of its response, to the event logger.
 */
public final class RestLoggingInterceptor implements rj.s_2 {

    public final EventLogger logger;

    public RestLoggingInterceptor(EventLogger logger) {
        this.logger = logger;
    }

    @Override public final rj.b0_2 a(wj.f_2 chain) throws IOException {
        rj.x_2 request = chain.f;
        String method = request.c;
        // logging the request
        List<String> pathSegments = request.b.c();
        // Only the last path segment is logged as the endpoint. An empty segment list would make
        // this index -1.
        int lastSegmentIndex = pathSegments.size() - 1;
        String endpoint = pathSegments.get(lastSegmentIndex);

        logger.logEvent(new RestRequestEvent(method, endpoint));

        //Logging the response.
        rj.b0_2 response = chain.c(chain.f);
        // Reached only when the call returns; a thrown exception leaves a request event with no
        // matching response event.
        logger.logEvent(new RestResponseEvent(method, endpoint, response.e));

        return response;
    }
}
