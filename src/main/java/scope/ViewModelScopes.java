package scope;

import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.CoroutineScope;

/**
 * The coroutine scope of a view model; see viewmodel.ViewModelScopes.
 */
public final class ViewModelScopes {

    private ViewModelScopes() {
    }

    public static CoroutineScope of(ViewModel viewModel) {
        return viewmodel.ViewModelScopes.scopeOf(viewModel);
    }

    public static CoroutineScope scopeOf(ViewModel viewModel) {
        return viewmodel.ViewModelScopes.scopeOf(viewModel);
    }
}
