package app.alarm2;

import java.io.Serializable;

import app.peltevo.api.PelteVoStateHolder;
import app.flow.b_2;
import app.flow.w_2;
import okhttp3.OkHttpClient;

/**
 * Source of guardian mode state for callers: active flag, state holder, repository, config, title,
 * a status flow and two actions.
 */
public interface PelteVoStateSource {

    boolean isActive();

    PelteVoStateHolder getStateHolder();

    OkHttpClient getRepository();

    w_2 getConfig();

    Serializable getResult(kotlin.coroutines.Continuation $completion);

    b_2 getStatusFlow();

    String getTitle();

    b_2 getPrimaryAction();

    b_2 getSecondaryAction();
}
