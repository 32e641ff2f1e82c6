/*
 * Gathers the device manufacturer, model, default-locale language tag and OS release string into
 * one PlatformInformation each time it is called.
 */
package app.tasks;

import android.os.Build;

import attachment.PlatformInformation;

import java.util.Locale;
import java.util.concurrent.Callable;

import rg.i;

public final class DeviceInfoTask implements Callable<PlatformInformation> {
	@Override public PlatformInformation call() {
		String manufacturer = Build.MANUFACTURER;
		i.d(manufacturer, "MANUFACTURER");
		String model = Build.MODEL;
		i.d(model, "MODEL");
		// The tag is in BCP 47 form, for example en-GB.
		String localeInfo = Locale.getDefault().toLanguageTag();
		i.d(localeInfo, "getDefault().toLanguageTag()");
		String osVersion = Build.VERSION.RELEASE;
		i.d(osVersion, "RELEASE");
		return new PlatformInformation(manufacturer, model, localeInfo, osVersion);
	}
}
