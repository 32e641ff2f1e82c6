/*
 * Persists one OAuthToken as JSON under a single preference key and reads it back, converting with
 * Moshi through an in-memory okio Buffer. saveToken overwrites any earlier token. get returns
 * Result.Empty when nothing is stored or the stored JSON is a literal null, otherwise
 * Result.Success with the parsed token. The preferences field is shared with CallbackAdapter and
 * ListenerDisposable, which register and unregister change listeners on it.
 */
package auth;

import android.content.Context;
import android.content.SharedPreferences;

import attachment.Result;

import com.prireto.cloudfeedback.data.models.OAuthToken;

import okio.Buffer;

import java.io.IOException;

import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

public final class TokenStore implements TokenStorage {

    public final SharedPreferences preferences;

    public final Moshi moshi;

    public TokenStore(Context context, Moshi moshi) {
        this.moshi = moshi;
        // Mode 0 is Context.MODE_PRIVATE.
        SharedPreferences sharedPreferences = context.getSharedPreferences(".secret_storage", 0);
        this.preferences = sharedPreferences;
        // Observable of changed preference keys
        io.reactivex.i.m(new CallbackAdapter(0, this));
    }

    @Override
    public final void saveToken(OAuthToken userProfile) {
        Moshi moshi = this.moshi;
        JsonAdapter adapter = moshi.adapter(OAuthToken.class);
        Buffer sink = new Buffer();
        try {
            adapter.toJson(JsonWriter.of(sink), userProfile);
            String json = sink.readUtf8();
            SharedPreferences preference = this.preferences;
            SharedPreferences.Editor editor = preference.edit();
            editor.putString(".auth_key", json);
            // commit writes synchronously before returning, so a get right after saveToken sees
            // the new token.
            editor.commit();
        } catch (IOException e) {
            // Writing to an in-memory Buffer is not expected to raise IOException, so one is
            // turned into an AssertionError rather than declared.
            throw new AssertionError(e);
        }
    }

    @Override
    public final Result get() throws IOException {
        // A missing key yields null, which maps straight to Empty without touching Moshi.
        String json = this.preferences.getString(".auth_key", null);
        if (json == null) {
            return Result.Empty.INSTANCE;
        }
        JsonAdapter adapter = this.moshi.adapter(OAuthToken.class);
        Buffer buffer = new Buffer();
        buffer.writeUtf8(json);
        JsonReader reader = JsonReader.of(buffer);
        // Malformed stored JSON makes fromJson throw IOException or JsonDataException, which
        // propagates out of get.
        Object token = adapter.fromJson(reader);
        // The whole document must have been read (the token adapter is not lenient).
        if (reader.peek() == JsonReader.Token.END_DOCUMENT) {
            // A stored literal null parses to null and is reported as Empty, not as a Success
            // holding null.
            return token == null ? Result.Empty.INSTANCE : new Result.Success<>(token);
        }
        throw new JsonDataException("JSON document was not fully consumed.");
    }
}
