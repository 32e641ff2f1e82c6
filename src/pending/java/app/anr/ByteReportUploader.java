package app.anr;

import android.content.Context;

import java.io.IOException;
import java.util.Random;

public final class ByteReportUploader {
    public static void sendBytes(Context context, byte[] data) throws IOException {
        RequestParams params = RequestBuilder.create();
        RequestBuilder.configure(context, params, "e", 1000, 307200, "2");
        if (params.handler == null) {
            params.handler = new FallbackHandler();
        }
        // The id is a random 0–99 followed by nanoTime, e.g. 42 and 123456789 give "42123456789".
        int nextInt = new Random().nextInt(100);
        long nanoTime = System.nanoTime();
        String requestId = Integer.toString(nextInt) + Long.toString(nanoTime);
        try {
            HttpUploader.upload(requestId, data, params);
        } catch (Throwable th) {
            // Upload failures are logged here and never reach the caller.
            ErrorLogger.logError("stm", "wts", th);
        }
    }
}
