// Stand-in: RxBinding3's view event type under its shrunk name f4.b_2 (only cast to by the app).
package f4;

public abstract class b_2 {
}
