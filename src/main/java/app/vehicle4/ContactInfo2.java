/*
 * A final subclass of ContactInfoObject that declares no members of its own.
 */
package app.vehicle4;

import com.prireto.jaguar.api.vehicle.status.ContactInfoObject;

public final class ContactInfo2 extends ContactInfoObject {
}
