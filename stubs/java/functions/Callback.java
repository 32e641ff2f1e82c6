// Stand-in: kotlin.jvm.functions.Function1 under the renamed name functions.Callback (raw, so an
// implementation can stand where any Function1 is wanted).
package functions;

@SuppressWarnings("rawtypes")
public interface Callback extends kotlin.jvm.functions.Function1 {
}
