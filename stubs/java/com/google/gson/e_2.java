// Stand-in: Gson's GsonBuilder under its shrunk name com.google.gson.e_2 (g = serializeNulls, j = escapeHtmlChars,
// a() = create()); the Gson it builds also honours the renamed @SerializedName stand-ins.
package com.google.gson;

public final class e_2 {
    public boolean g;
    public boolean j = true;

    public Gson a() {
        GsonBuilder builder = json.JsonFieldNamingStrategy.builder();
        if (this.g) {
            builder.serializeNulls();
        }
        if (!this.j) {
            builder.disableHtmlEscaping();
        }
        return builder.create();
    }
}
