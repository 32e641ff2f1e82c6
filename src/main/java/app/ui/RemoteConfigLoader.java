/*
 * Reads the bundled asset remote_config.json and decodes it with Gson into the requested type,
 * returning null when the asset cannot be read.
 */
package app.ui;

import android.content.Context;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;

@cg.b_2
public final class RemoteConfigLoader {

    public final Context context;
    public final Gson gson;

    public RemoteConfigLoader(Context context, Gson gson) {
        this.context = context;
        this.gson = gson;
    }

    public final Object loadConfig(Class type) {
        InputStream assetStream = null;
        InputStreamReader reader = null;
        Object result;
        try {
            assetStream = context.getAssets().open("remote_config.json");
            // Decodes with the platform default charset rather than a fixed one.
            reader = new InputStreamReader(assetStream, Charset.defaultCharset());
            // Gson parse failures are runtime exceptions, not IOException, so they pass out of
            // loadConfig after the finally block closes the streams.
            result = gson.fromJson(reader, type);
        } catch (IOException e) {
            Object[] empty = new Object[0];
            jl.a_2.a.f(e, "Error loading from resources", empty);
            result = null;
        } finally {
            try {
                if (reader != null) reader.close();
                if (assetStream != null) assetStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        return result;
    }
}
