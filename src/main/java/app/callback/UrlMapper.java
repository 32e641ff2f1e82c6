/*
 * Replaces each emitted item with the stored string. Type 0 expects a Unit and any other type a
 * Boolean, and both return the same value.
 */
package app.callback;

import io.reactivex.functions.Function;

public final class UrlMapper implements Function {
    public final int type;
    public final String value;

    public UrlMapper(String value, int type) {
        this.type = type;
        this.value = value;
    }

    @Override
    public final Object apply(Object item) {
        switch (this.type) {
            case 0:
                String url = this.value;
                kotlin.Unit unit = (kotlin.Unit) item;
                rg.i.e(url, "$url");
                rg.i.e(unit, "it");
                return url;
            default:
                // A non-Boolean item throws ClassCastException; true and false both give the
                // stored string.
                String url2 = this.value;
                Boolean value = (Boolean) item;
                return url2;

        }
    }
}
