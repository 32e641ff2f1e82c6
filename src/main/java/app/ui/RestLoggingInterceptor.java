/*
 * Logs each outgoing REST call twice: a request event before the call proceeds, and a response
 * event with the HTTP status once it returns. Both events carry the method and the last segment of
 * the URL's path.
 */
package app.ui;

import com.prireto.jaguar.logger.EventLogger;
import com.prireto.jaguar.logger.events.RestRequestEvent;
import com.prireto.jaguar.logger.events.RestResponseEvent;

import java.io.IOException;
import java.util.List;

/**
 * Posts each REST request, and the HTTP status code of its response, to the event logger.
 */
public final class RestLoggingInterceptor implements okhttp3.Interceptor {

    public final EventLogger logger;

    public RestLoggingInterceptor(EventLogger logger) {
        this.logger = logger;
    }

    @Override public final okhttp3.Response intercept(okhttp3.Interceptor.Chain chain) throws IOException {
        okhttp3.Request request = chain.request();
        String method = request.method();
        // logging the request
        List<String> pathSegments = request.url().pathSegments();
        // OkHttp always gives at least one path segment, so a bare "/" URL yields an empty
        // endpoint rather than an index error. With "/v1/users/me" the endpoint is "me".
        int lastSegmentIndex = pathSegments.size() - 1;
        String endpoint = pathSegments.get(lastSegmentIndex);

        logger.logEvent(new RestRequestEvent(method, endpoint));

        //Logging the response.
        okhttp3.Response response = chain.proceed(chain.request());
        // If proceed throws, no response event is logged for that request.
        logger.logEvent(new RestResponseEvent(method, endpoint, response.code()));

        return response;
    }
}
