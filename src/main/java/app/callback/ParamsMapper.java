/*
 * Maps each emitted item to a value built from the stored string, with the type choosing the case.
 * Type 0 wraps an install flag together with the url in a PendingInfoPopupHolder.
 */
package app.callback;

import io.reactivex.functions.Function;
import app.di7.PendingInfoPopupHolder;

public final class ParamsMapper implements Function {
    public final String value;
    public final int type;

    public ParamsMapper(String value, int type) {
        this.type = type;
        this.value = value;
    }

    @Override
    public final Object apply(Object item) {
        switch (this.type) {
            case 0:
                String url = this.value;
                Boolean isInstalled = (Boolean) item;
                rg.i.e(url, "$url");
                rg.i.e(isInstalled, "it");
                return new PendingInfoPopupHolder(isInstalled, url);
            // Type 1 and any other type only check the item and then emit the stored string
            // itself, turning a Unit or Boolean event into that string.
            case 1:
                String vin = this.value;
                kotlin.Unit unit = (kotlin.Unit) item;
                rg.i.e(vin, "$vin");
                rg.i.e(unit, "it");
                return vin;
            default:
                String params = this.value;
                Boolean isBlocking = (Boolean) item;
                rg.i.e(params, "$params");
                rg.i.e(isBlocking, "it");
                return params;

        }
    }
}
