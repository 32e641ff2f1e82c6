// Stand-in: a second name for dl.h_2 (RxJava2CallAdapterFactory) given by a renamer.
package dl;

public final class ConverterFactory extends h_2 {
}
