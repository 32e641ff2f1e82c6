package contacts;

import com.prireto.jaguar.api.vehicle.status.ContactInfo;
import com.prireto.jaguar.api.vehicle.status.ContactInfoObject;

import io.reactivex.functions.Function;

/**
 * Maps contact information to one of its entries; selector picks which.
 * Case 25: the stolen-vehicle tracking centre's number, or an empty string when the contact
 * information holds none (the call button is then disabled, so nothing dials it).
 */
public final class ContactMapper implements Function<Object, Object> {
    public final int selector;

    public ContactMapper(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object apply(Object value) {
        switch (selector) {
            case 25: {
                ContactInfoObject contactInfo = (ContactInfoObject) value;
                rg.i.e(contactInfo, "it");
                ContactInfo stolenTracking = contactInfo.getStolenTrackingNumber();
                return stolenTracking != null ? stolenTracking.getNumber() : "";
            }
            default:
                throw new IllegalStateException("unknown selector " + selector);
        }
    }
}
