// Stand-in: kotlin.jvm.internal.markers.KMappedMarker under the shrunk name sg.a_2.
package sg;

public interface a_2 extends kotlin.jvm.internal.markers.KMappedMarker {
}
