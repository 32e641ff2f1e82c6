/*
 * Supplies the DisabledSubscriptionFlag from AppComponent: every get call asks the component, runs
 * c_2.c on the flag and returns it.
 */
package app.di4;

import app.di2.AppComponent;
import app.expiry.DisabledSubscriptionFlag;
import cg.a_2;
import com.google.gson.internal.c_2;

public final class ContactsProvider implements a_2 {
	public final AppComponent component;

	public ContactsProvider(AppComponent component) {
		this.component = component;
	}

	@Override
	public final Object get() {
		DisabledSubscriptionFlag flag = component.disabledSubscriptionFlag();
		c_2.c(flag);
		return flag;
	}
}
