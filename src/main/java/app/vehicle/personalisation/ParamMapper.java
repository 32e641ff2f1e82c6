/*
 * Maps each Unit emission of a stream to the string captured at construction, so a trigger stream
 * carries a VIN or parameter string onward.
 */
package app.vehicle.personalisation;

import io.reactivex.functions.Function;

public final class ParamMapper implements Function {
    public final int index;
    public final String argument;

    public ParamMapper(String argument, int index) {
        this.index = index;
        this.argument = argument;
    }

    @Override
    public final Object apply(Object o) {
        // Both branches return the stored argument unchanged, and index changes only the label
        // strings passed to the checks. For example, ParamMapper("X1", 0).apply(Unit) yields "X1".
        switch (index) {
            case 0:
                {
                    String vin = argument;
                    kotlin.Unit unit = (kotlin.Unit)o;

                    rg.i.e(vin, "$vin");
                    rg.i.e(unit, "it");
                    return vin;
                }
            default:
                {
                    String string = argument;
                    kotlin.Unit unit_l = (kotlin.Unit)o;

                    rg.i.e(string, "$params");
                    rg.i.e(unit_l, "it");
                    return string;
                }
        }
    }
}
