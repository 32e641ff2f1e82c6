/*
 * Combines three Boolean inputs into t1 and (t2 or t3): true, false, true gives true, and a false
 * t1 always gives false.
 */
package app.main2;

public final class AndCombiner<T1, T2, T3, R> implements io.reactivex.functions.g<T1, T2, T3, R> {

	@Override
	public final R c(T1 t1, T2 t2, T3 t3) {
		rg.i.f(t1, "t1");
		rg.i.f(t2, "t2");
		rg.i.f(t3, "t3");
		boolean isRemoteServiceRunning = ((Boolean) t3).booleanValue();
		return (R) Boolean.valueOf(((Boolean) t1).booleanValue() & (((Boolean) t2).booleanValue() | isRemoteServiceRunning));
	}
}
