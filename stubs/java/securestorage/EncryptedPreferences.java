// Stand-in: securestorage.EncryptedPreferences, the shrunk name of androidx.security.crypto's
// EncryptedSharedPreferences (not in the build): names sealed with deterministic AEAD, values with AEAD.
package securestorage;

import android.content.SharedPreferences;
import android.util.Base64;

import com.google.crypto.tink.Aead;
import com.google.crypto.tink.DeterministicAead;
import com.google.crypto.tink.KeyTemplate;
import com.google.crypto.tink.aead.AesGcmKeyManager;
import com.google.crypto.tink.daead.AesSivKeyManager;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

public final class EncryptedPreferences implements SharedPreferences {
    public enum KeyScheme {
        AES256_SIV(AesSivKeyManager.aes256SivTemplate());

        public final KeyTemplate keyTemplate;

        KeyScheme(KeyTemplate keyTemplate) {
            this.keyTemplate = keyTemplate;
        }
    }

    public enum ValueScheme {
        AES256_GCM(AesGcmKeyManager.aes256GcmTemplate());

        public final KeyTemplate keyTemplate;

        ValueScheme(KeyTemplate keyTemplate) {
            this.keyTemplate = keyTemplate;
        }
    }

    private static final byte[] NO_DATA = new byte[0];
    private static final int STRING = 0;
    private static final int STRING_SET = 1;
    private static final int INT = 2;
    private static final int LONG = 3;
    private static final int FLOAT = 4;
    private static final int BOOLEAN = 5;

    private final SharedPreferences preferences;
    private final Aead aead;
    private final DeterministicAead deterministicAead;
    private final List<OnSharedPreferenceChangeListener> listeners = new CopyOnWriteArrayList<>();

    public EncryptedPreferences(SharedPreferences preferences, Aead aead, DeterministicAead deterministicAead) {
        this.preferences = preferences;
        this.aead = aead;
        this.deterministicAead = deterministicAead;
    }

    private String sealKey(String key) {
        try {
            byte[] sealed = deterministicAead.encryptDeterministically(String.valueOf(key).getBytes(StandardCharsets.UTF_8), NO_DATA);
            return Base64.encodeToString(sealed, Base64.NO_WRAP);
        } catch (GeneralSecurityException e) {
            throw new SecurityException("could not encrypt key", e);
        }
    }

    private String openKey(String sealedKey) {
        try {
            byte[] plain = deterministicAead.decryptDeterministically(Base64.decode(sealedKey, Base64.NO_WRAP), NO_DATA);
            return new String(plain, StandardCharsets.UTF_8);
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            throw new SecurityException("could not decrypt key", e);
        }
    }

    private String sealValue(String sealedKey, int type, Object value) {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            DataOutputStream out = new DataOutputStream(bytes);
            out.writeInt(type);
            switch (type) {
                case STRING:
                    writeString(out, (String) value);
                    break;
                case STRING_SET:
                    Set<?> set = (Set<?>) value;
                    out.writeInt(set.size());
                    for (Object item : set) {
                        writeString(out, (String) item);
                    }
                    break;
                case INT:
                    out.writeInt((Integer) value);
                    break;
                case LONG:
                    out.writeLong((Long) value);
                    break;
                case FLOAT:
                    out.writeFloat((Float) value);
                    break;
                default:
                    out.writeBoolean((Boolean) value);
                    break;
            }
            out.flush();
            byte[] sealed = aead.encrypt(bytes.toByteArray(), sealedKey.getBytes(StandardCharsets.UTF_8));
            return Base64.encodeToString(sealed, Base64.NO_WRAP);
        } catch (GeneralSecurityException | IOException e) {
            throw new SecurityException("could not encrypt value", e);
        }
    }

    private Object openValue(String sealedKey) {
        String sealedValue = preferences.getString(sealedKey, null);
        if (sealedValue == null) {
            return null;
        }
        try {
            byte[] plain = aead.decrypt(Base64.decode(sealedValue, Base64.NO_WRAP), sealedKey.getBytes(StandardCharsets.UTF_8));
            DataInputStream in = new DataInputStream(new ByteArrayInputStream(plain));
            switch (in.readInt()) {
                case STRING:
                    return readString(in);
                case STRING_SET:
                    int size = in.readInt();
                    Set<String> set = new HashSet<>();
                    for (int i = 0; i < size; i++) {
                        set.add(readString(in));
                    }
                    return set;
                case INT:
                    return in.readInt();
                case LONG:
                    return in.readLong();
                case FLOAT:
                    return in.readFloat();
                case BOOLEAN:
                    return in.readBoolean();
                default:
                    throw new SecurityException("unknown value type");
            }
        } catch (GeneralSecurityException | IOException | IllegalArgumentException e) {
            throw new SecurityException("could not decrypt value", e);
        }
    }

    private static void writeString(DataOutputStream out, String value) throws IOException {
        byte[] bytes = value.getBytes(StandardCharsets.UTF_8);
        out.writeInt(bytes.length);
        out.write(bytes);
    }

    private static String readString(DataInputStream in) throws IOException {
        byte[] bytes = new byte[in.readInt()];
        in.readFully(bytes);
        return new String(bytes, StandardCharsets.UTF_8);
    }

    private Object read(String key, Object defaultValue) {
        Object value = openValue(sealKey(key));
        return value != null ? value : defaultValue;
    }

    @Override
    public Map<String, ?> getAll() {
        Map<String, Object> all = new HashMap<>();
        for (String sealedKey : preferences.getAll().keySet()) {
            all.put(openKey(sealedKey), openValue(sealedKey));
        }
        return all;
    }

    @Override
    public String getString(String key, String defValue) {
        return (String) read(key, defValue);
    }

    @SuppressWarnings("unchecked")
    @Override
    public Set<String> getStringSet(String key, Set<String> defValues) {
        return (Set<String>) read(key, defValues);
    }

    @Override
    public int getInt(String key, int defValue) {
        return (Integer) read(key, defValue);
    }

    @Override
    public long getLong(String key, long defValue) {
        return (Long) read(key, defValue);
    }

    @Override
    public float getFloat(String key, float defValue) {
        return (Float) read(key, defValue);
    }

    @Override
    public boolean getBoolean(String key, boolean defValue) {
        return (Boolean) read(key, defValue);
    }

    @Override
    public boolean contains(String key) {
        return preferences.contains(sealKey(key));
    }

    @Override
    public Editor edit() {
        return new SealingEditor();
    }

    @Override
    public void registerOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener listener) {
        listeners.add(listener);
    }

    @Override
    public void unregisterOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener listener) {
        listeners.remove(listener);
    }

    private final class SealingEditor implements Editor {
        private final SharedPreferences.Editor editor = preferences.edit();
        private final Map<String, Object> changes = new LinkedHashMap<>();
        private boolean clear;

        private Editor put(String key, int type, Object value) {
            if (value == null) {
                return remove(key);
            }
            String sealedKey = sealKey(key);
            editor.putString(sealedKey, sealValue(sealedKey, type, value));
            changes.put(key, value);
            return this;
        }

        @Override
        public Editor putString(String key, String value) {
            return put(key, STRING, value);
        }

        @Override
        public Editor putStringSet(String key, Set<String> values) {
            return put(key, STRING_SET, values);
        }

        @Override
        public Editor putInt(String key, int value) {
            return put(key, INT, value);
        }

        @Override
        public Editor putLong(String key, long value) {
            return put(key, LONG, value);
        }

        @Override
        public Editor putFloat(String key, float value) {
            return put(key, FLOAT, value);
        }

        @Override
        public Editor putBoolean(String key, boolean value) {
            return put(key, BOOLEAN, value);
        }

        @Override
        public Editor remove(String key) {
            editor.remove(sealKey(key));
            changes.put(key, null);
            return this;
        }

        @Override
        public Editor clear() {
            editor.clear();
            clear = true;
            return this;
        }

        @Override
        public boolean commit() {
            boolean done = editor.commit();
            notifyListeners();
            return done;
        }

        @Override
        public void apply() {
            editor.apply();
            notifyListeners();
        }

        private void notifyListeners() {
            // As in the library, a clear() is not reported: only keys put or removed by name are.
            List<String> keys = new ArrayList<>(changes.keySet());
            changes.clear();
            clear = false;
            for (OnSharedPreferenceChangeListener listener : listeners) {
                for (String key : keys) {
                    listener.onSharedPreferenceChanged(EncryptedPreferences.this, key);
                }
            }
        }
    }
}
