/*
 * Base for classes that turn a resource name and vehicle attributes into a display title, reading
 * text through the injected ResourceProvider in two steps: name to id, then id to text.
 */
package app.base;

import com.prireto.jaguar.api.vehicle.vehicleAttributes.VehicleAttributes;
import com.prireto.landrover.incontrolremote.ch.appstore.R;

import app.resources.ResourceProvider;

import text.split.m_2;

import rg.i;

public abstract class VehicleTitleFormatter {
    public final ResourceProvider resourceProvider;

    public VehicleTitleFormatter(ResourceProvider resourceProvider) {
        i.e(resourceProvider, "resourceProvider");
        this.resourceProvider = resourceProvider;
    }

    // Fills the placeholders of the named string resource with brand, app version, vehicle type and nickname.
    public final String formatTitle(String resourceName, VehicleAttributes attributes) {
        i.e(resourceName, "resourceName");
        ResourceProvider resourceProvider2 = resourceProvider;
        String template = resourceProvider2.getString(resourceProvider2.getStringResId(resourceName));
        ResourceProvider resourceProvider3 = resourceProvider;
        String brandName = resourceProvider3.getString(R.string.brand_name);
        String vehicleName = attributes.getBrand() + " " + attributes.getModel();
        // Brand and model are joined with one space; when fj.i.B holds for that text, the brand
        // name is used instead, and the chosen text passes through m_2.i0.
        String vehicleType = m_2.i0(fj.i.B(vehicleName) ? brandName : vehicleName).toString();
        String nickname = attributes.getNickname();
        // A nickname equal to "-", or one for which fj.i.B holds, is shown as the brand name.
        String nickname2 = (fj.i.B(nickname) || i.a((Object) nickname, (Object) "-")) ? brandName : nickname;
        // The version placeholder always gets the fixed text 2.13.1, not a value read at run time.
        return fj.i.F(fj.i.F(fj.i.F(fj.i.F(template, "{{BRAND}}", true, brandName), "{{APP_VERSION}}", true, "2.13.1"), "{{VEHICLE_TYPE}}", true, vehicleType), "{{VEHICLE_NICKNAME}}", true, nickname2);
    }
}
