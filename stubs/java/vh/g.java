// Stand-in: type shape of a kotlin-reflect internal under the shrunk name vh.g
// the merged helpers of the first commit name it; the real kotlin-reflect keeps its own copy. (JavaClass; d fqName, L lightClassOriginKind, u outerClass).
package vh;

public interface g {
    ei.c_2 d();

    Object L();

    mh.s_2 u();

    ei.e_2 getName();
}
