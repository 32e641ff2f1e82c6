/*
 * Maps each stream item to the string given at construction, except kind 2, which puts a Boolean
 * item and that string into a PendingInfoPopupHolder.
 */
package app.mapping;

import app.di7.PendingInfoPopupHolder;

import io.reactivex.functions.Function;

public final class ConstantMapper implements Function {
    public final int kind;
    public final String value;

    public ConstantMapper(String str, int i) {
        this.kind = i;
        this.value = str;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                String str = this.value;
                return str;
            case 1:
                String str2 = this.value;
                return str2;
            case 2:
                String str3 = this.value;
                Boolean bool = (Boolean) obj;
                return new PendingInfoPopupHolder(bool, str3);
            // Takes a Throwable item and answers with the stored string, so an error maps to the
            // default value instead of carrying on as an error.
            default:
                String str4 = this.value;
                Throwable th = (Throwable) obj;
                rg.i.e(str4, "$defValue");
                rg.i.e(th, "it");
                return str4;
        }
    }
}
