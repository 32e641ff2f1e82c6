/*
 * Pairs a captured guide list with each VehicleAttributes value it is applied to, producing a
 * kotlin.Pair of (list, attributes).
 */
package app.sellerel;

import com.prireto.jaguar.api.vehicle.vehicleAttributes.VehicleAttributes;
import io.reactivex.functions.Function;
import runtime.RuntimeChecks;

import java.util.List;

public final class GuidesWithAttributesMapper implements Function {
    public final int kind;
    public final List list;

    public GuidesWithAttributesMapper(int kind, List list) {
        this.kind = kind;
        this.list = list;
    }

    @Override
    public final Object apply(Object obj) {
        // Kind 0 and every other kind build the same pair and differ only in the label the list is
        // checked under; any nonzero kind takes the default branch.
        switch (this.kind) {
            case 0:
                List list = this.list;
                VehicleAttributes vehicleAttributes = (VehicleAttributes) obj;
                RuntimeChecks.checkNotNullParameter(list, "$guides");
                RuntimeChecks.checkNotNullParameter(vehicleAttributes, "it");
                return new kotlin.Pair(list, vehicleAttributes);
            default:
                List list2 = this.list;
                VehicleAttributes vehicleAttributes2 = (VehicleAttributes) obj;
                RuntimeChecks.checkNotNullParameter(list2, "$newfeatures");
                RuntimeChecks.checkNotNullParameter(vehicleAttributes2, "it");
                return new kotlin.Pair(list2, vehicleAttributes2);
        }
    }
}
