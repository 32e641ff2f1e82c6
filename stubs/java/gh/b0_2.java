// Stand-in: type shape of a kotlin-reflect internal under the shrunk name gh.b0_2
// the merged helpers of the first commit name it; the real kotlin-reflect keeps its own copy. (ModuleDescriptor; f0 the package view of a name).
package gh;

public interface b0_2 extends k_2 {
    d0_2 f0(ei.c_2 fqName);
}
