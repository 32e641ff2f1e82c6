package app.alarm2;

import java.io.Serializable;

import app.peltevo.api.PelteVoStateHolder;
import kotlinx.coroutines.flow.Flow;
import okhttp3.OkHttpClient;

/**
 * Source of guardian mode state for callers: active flag, state holder, repository, config, title,
 * a status flow and two actions.
 */
public interface PelteVoStateSource {

    boolean isActive();

    PelteVoStateHolder getStateHolder();

    OkHttpClient getRepository();

    Flow<PelteVoApiAuth> getConfig();

    /** Base URL of the guardian backend; the API clients are rebuilt on each emission. */
    Flow<String> getBaseUrlFlow();

    Object getResult(kotlin.coroutines.Continuation<? super kotlin.Result<String>> $completion);

    Flow getStatusFlow();

    String getTitle();

    Flow getPrimaryAction();

    Flow getSecondaryAction();
}
