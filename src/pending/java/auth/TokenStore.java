package auth;

import android.content.Context;
import android.content.SharedPreferences;

import attachment.Result;

import com.prireto.cloudfeedback.data.models.OAuthToken;

import gk.f_2;

import java.io.IOException;

import app.json.a0_2;
import app.json.o;
import app.json.q;
import app.json.u_2;
import app.json.v_2;

public final class TokenStore implements TokenStorage {

    public final SharedPreferences preferences;

    public final a0_2 moshi;

    public TokenStore(Context context, a0_2 moshi) {
        this.moshi = moshi;
        // Mode 0 is Context.MODE_PRIVATE.
        SharedPreferences sharedPreferences = context.getSharedPreferences(".secret_storage", 0);
        this.preferences = sharedPreferences;
        // Observable of changed preference keys
        io.reactivex.i.m(new CallbackAdapter(0, this));
    }

    @Override
    public final void saveToken(OAuthToken userProfile) {
        a0_2 moshi = this.moshi;
        o adapter = moshi.b(OAuthToken.class);
        f_2 sink = new f_2();
        try {
            adapter.d(new v_2(sink), userProfile);
            String json = sink.V();
            SharedPreferences preference = this.preferences;
            SharedPreferences.Editor editor = preference.edit();
            editor.putString(".auth_key", json);
            // commit() writes synchronously, so a get() right after this call sees the new token.
            editor.commit();
        } catch (IOException e) {
            // Serializing into an in-memory buffer is treated as unable to fail, so an IOException
            // becomes an AssertionError.
            throw new AssertionError(e);
        }
    }

    @Override
    public final Result get() throws IOException {
        String json = this.preferences.getString(".auth_key", null);
        if (json == null) {
            // No stored token yields Empty rather than an exception.
            return Result.Empty.INSTANCE;
        }
        o adapter = this.moshi.a(OAuthToken.class);
        f_2 buffer = new f_2();
        buffer.k0(json);
        u_2 reader = new u_2(buffer);
        Object token = adapter.a(reader);
        // Unless the adapter is lenient, the whole document must have been read.
        if (adapter.b() || reader.E() == 10) {
            // A stored JSON null also yields Empty.
            return token == null ? Result.Empty.INSTANCE : new Result.Success<>(token);
        }
        throw new q("JSON document was not fully consumed.");
    }
}
