package viewmodel;

import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.CoroutineScope;

/**
 * The coroutine scope of a view model; see ViewModelScopes.
 */
public final class ViewModelScope {

    private ViewModelScope() {
    }

    public static CoroutineScope getScope(ViewModel viewModel) {
        return ViewModelScopes.scopeOf(viewModel);
    }
}
