// Stand-in: androidx.activity.result.a_2, the shrunk name of ActivityResultCallback
// (c = onActivityResult).
package androidx.activity.result;

public interface a_2<O> extends ActivityResultCallback<O> {
    void c(O result);

    @Override
    default void onActivityResult(O result) {
        c(result);
    }
}
