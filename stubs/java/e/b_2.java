// Stand-in: e.b_2, a shrunk bucket of library helpers: r = ViewModel.viewModelScope, h = Kotlin's
// Closeable.closeFinally, j = the collection a set operation checks membership against.
package e;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import java.io.Closeable;
import java.util.Collection;
import java.util.HashSet;

import kotlin.io.CloseableKt;
import kotlinx.coroutines.CoroutineScope;

public final class b_2 {
    private b_2() {
    }

    public static CoroutineScope r(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }

    public static void h(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }

    public static <T> Collection<T> j(Iterable<? extends T> elements, Collection<? extends T> source) {
        if (elements instanceof Collection) {
            @SuppressWarnings("unchecked")
            Collection<T> collection = (Collection<T>) elements;
            return collection;
        }
        HashSet<T> set = new HashSet<>();
        for (T element : elements) {
            set.add(element);
        }
        return set;
    }
}
