// Stand-in: kotlin.jvm.functions.Function0 under the renamed name functions.Action (raw, so an
// implementation can stand where any Function0 is wanted).
package functions;

@SuppressWarnings("rawtypes")
public interface Action extends kotlin.jvm.functions.Function0 {
}
