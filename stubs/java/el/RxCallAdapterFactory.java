// Stand-in: a second name for el.a_2 (GsonConverterFactory) given by a renamer.
package el;

public final class RxCallAdapterFactory extends a_2 {
    public static RxCallAdapterFactory create() {
        return new RxCallAdapterFactory();
    }
}
