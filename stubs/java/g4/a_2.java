// Stand-in: RxBinding's ViewPager page scroll state observable type under its shrunk name
// g4.a_2; the app's page scroll state observable extends it.
package g4;

public abstract class a_2 extends io.reactivex.i<Integer> {
}
