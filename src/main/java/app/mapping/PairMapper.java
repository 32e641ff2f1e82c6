/*
 * Maps stream items to the string fixed at construction and discards the item, except for the
 * default kind, which puts the string and a Boolean item into a VinPersonalisationHolder.
 */
package app.mapping;

import com.prireto.jaguar.api.vehicle.vehicleAttributes.VehicleAttributes;
import com.prireto.jaguar.api.waua.WauaStatus;

import app.di7.VinPersonalisationHolder;

import io.reactivex.functions.Function;

public final class PairMapper implements Function {
    public final int kind;
    public final String value;

    public PairMapper(String str, int i) {
        this.kind = i;
        this.value = str;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                String str = this.value;
                WauaStatus wauaStatus = (WauaStatus) obj;
                return str;
            case 1:
                String str2 = this.value;
                VehicleAttributes vehicleAttributes = (VehicleAttributes) obj;
                return str2;
            case 2:
                String str3 = this.value;
                kotlin.Unit unit = (kotlin.Unit) obj;
                rg.i.e(str3, "$url");
                rg.i.e(unit, "it");
                return str3;
            // Any kind other than 0, 1 or 2 lands here. The string goes first and the Boolean
            // second.
            default:
                String str4 = this.value;
                Boolean bool = (Boolean) obj;
                return new VinPersonalisationHolder(str4, bool);
        }
    }
}
