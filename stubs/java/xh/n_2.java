// Stand-in: type shape of a kotlin-reflect internal under the shrunk name xh.n_2
// the merged helpers of the first commit name it; the real kotlin-reflect keeps its own copy. (KotlinJvmBinaryClass; c_2 its AnnotationVisitor, a_2 AnnotationArgumentVisitor).
package xh;

public interface n_2 {
    interface a_2 {
    }

    interface c_2 {
        void a();

        a_2 b(ei.b_2 classId, lh.a_2 source);
    }
}
