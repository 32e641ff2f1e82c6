/*
 * Each get call returns a new RemoteFunctionEvents; InstanceHolder keeps one shared factory.
 */
package app.remote2;

public final class RemoteFunctionEventsFactory implements bg.b_2 {
	@Override
	public final Object get() {
		return new RemoteFunctionEvents();
	}

	public static final class InstanceHolder {
		public static final RemoteFunctionEventsFactory INSTANCE = new RemoteFunctionEventsFactory();
	}
}
