/*
 * Supplies AppComponent's PredicateCheck; each get call fetches it from the component, runs c_2.c
 * on it and returns it.
 */
package app.di4;

import app.di2.AppComponent;
import app.ui.PredicateCheck;
import cg.a_2;
import com.google.gson.internal.c_2;

public final class DeepLinkProvider implements a_2 {
	public final AppComponent component;

	public DeepLinkProvider(AppComponent component) {
		this.component = component;
	}

	@Override
	public final Object get() {
		PredicateCheck check = component.predicateCheck();
		c_2.c(check);
		return check;
	}
}
