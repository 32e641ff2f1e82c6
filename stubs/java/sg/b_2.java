// Stand-in: kotlin.jvm.internal.markers.KMutableCollection under the shrunk name sg.b_2.
package sg;

public interface b_2 extends kotlin.jvm.internal.markers.KMutableCollection, a_2 {
}
