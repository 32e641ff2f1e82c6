package app.core3;

import android.text.TextUtils;

import ah.HashUtil;

public final class PrefsKeys {
    public String prefsName;

    public PrefsKeys() {
        String name = "HttpsDecisionUtil";
        if (TextUtils.isDigitsOnly("HttpsDecisionUtil")) {
            name = "SPUtil";
        }
        prefsName = HashUtil.encodeName(name);
    }
}
