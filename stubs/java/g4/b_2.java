// Stand-in: RxBinding's ViewPager page scroll event observable type under its shrunk name g4.b_2;
// the app's page scroll observable extends it.
package g4;

public abstract class b_2<T> extends io.reactivex.i<T> {
}
