/*
 * Downloads one HTTP resource described by a BaseRequest through an HttpClient and streams the
 * body to a DownloadListener in reads of up to 1024 bytes. The client's position counts the bytes
 * delivered and is sent as the Range start, so calling download again on the same instance asks
 * only for the remainder. The client's limit, -1 for none, stops delivery once reached.
 */
package app.core3;

import app.anr.BaseRequest;

import java.io.DataOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.Proxy;
import java.util.Map;

public final class HttpDownloader {
    public HttpClient connector;
    public BaseRequest params;

    public HttpDownloader(BaseRequest request)
    {
        this.params = request;
        Proxy requestProxy = request.proxy;
        Proxy localProxy = requestProxy == null ? null : requestProxy;
        HttpClient client = new HttpClient(request.connectTimeout, request.readTimeout, localProxy, false);
        this.connector = client;
        // A limit of -1 means no cap, and position 0 starts the first request at byte zero.
        client.limit = -1L;
        client.position = 0L;
    }

    /**
     * Returns at once for a null listener, before any connection is made. Query parameters are
     * appended after "?" only when buildQuery returns non-null. Exceptions while sending or
     * reading are reported through onError, and the stream and connection are closed in every
     * case.
     */
    public final void download(DownloadListener listener) {
        HttpClient connector = this.connector;
        String url = params.getUrl();
        boolean https = params.isHttps();
        String host = params.getHost();
        Map headers = params.getHeaders();
        Map query = params.getParams();
        byte[] body = params.getBody();
        if (listener == null) {
            return;
        }
        InputStream stream = null;
        HttpURLConnection connection = null;
        try {
            String queryString = HttpClient.buildQuery(query);
            StringBuffer buffer = new StringBuffer();
            buffer.append(url);
            if (queryString != null) {
                buffer.append("?");
                buffer.append(queryString);
            }
            boolean hasBody = body != null && body.length > 0;
            connection = connector.openConnection(buffer.toString(), https, host, headers, hasBody);
            // resume from the current position
            connection.setRequestProperty("RANGE", "bytes=" + connector.position + "-");
            if (hasBody) {
                // The body is written before connect, and only when it is non-empty.
                OutputStream out = new DataOutputStream(connection.getOutputStream());
                out.write(body);
                out.close();
            }
            connection.connect();
            int responseCode = connection.getResponseCode();
            if (responseCode != 200 && responseCode != 206) {
                new NetworkException("\u7f51\u7edc\u5f02\u5e38\u539f\u56e0\uff1a" + connection.getResponseMessage()
                        + " \u7f51\u7edc\u5f02\u5e38\u72b6\u6001\u7801\uff1a" + responseCode);
                listener.onError();
            }
            stream = connection.getInputStream();
            byte[] chunk = new byte[1024];
            // The loop stops on a thread interrupt, at end of stream or when the limit is reached,
            // and onComplete follows in each of these cases.
            while (!Thread.interrupted()) {
                int read = stream.read(chunk, 0, 1024);
                if (read <= 0) {
                    break;
                }
                // The limit is checked before a chunk is delivered, so the last chunk can
                // overshoot it: with limit 1500, the second full read starts at 1024 and is still
                // delivered, which leaves position at 2048.
                long limit = connector.limit;
                // stop once the configured limit has been reached
                if (limit != -1L && connector.position >= limit) {
                    break;
                }
                if (read == 1024) {
                    // A full read hands over the shared buffer itself, which the next read
                    // overwrites, so a listener that keeps data must copy it. A shorter read gets
                    // a fresh array of exactly that length. The offset passed is the position
                    // before this chunk.
                    listener.onData(chunk, connector.position);
                } else {
                    byte[] part = new byte[read];
                    System.arraycopy(chunk, 0, part, 0, read);
                    listener.onData(part, connector.position);
                }
                connector.position += (long) read;
            }
            listener.onComplete();
        } catch (Throwable e) {
            listener.onError();
        } finally {
            if (stream != null) {
                try {
                    stream.close();
                } catch (Throwable e) {
                    Logger.logError("ht", "mdr", e);
                }
            }
            if (connection != null) {
                try {
                    connection.disconnect();
                } catch (Throwable e) {
                    Logger.logError("ht", "mdr", e);
                }
            }
        }
    }

    /**
     * Receives each chunk with its byte offset in the resource, and afterwards a completion or
     * error call.
     */
    public interface DownloadListener {
        void onData(byte[] data, long offset);

        void onComplete();

        void onError();
    }
}
