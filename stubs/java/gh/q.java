// Stand-in: type shape of a kotlin-reflect internal under the shrunk name gh.q
// the merged helpers of the first commit name it; the real kotlin-reflect keeps its own copy. (DescriptorVisibilities; g maps a descriptor visibility to its visibility).
package gh;

public final class q {
    private q() {
    }

    public static r_2 g(b1_2 visibility) {
        throw new IllegalArgumentException("No visibility mapping for " + visibility);
    }
}
