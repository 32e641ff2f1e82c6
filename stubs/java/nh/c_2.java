// Stand-in: type shape of a kotlin-reflect internal under the shrunk name nh.c_2
// the merged helpers of the first commit name it; the real kotlin-reflect keeps its own copy. (NoLookupLocation).
package nh;

public enum c_2 {
    FROM_BUILTINS,
    FROM_JAVA_LOADER
}
