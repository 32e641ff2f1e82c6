package analytics;

import app.user.UserInfoApi;

import io.reactivex.Single;
import io.reactivex.functions.Function;

/**
 * Error handler of the user-info update call. kind 15 is the only kind the callers build: target
 * is the UserInfoApi, whose error mapper turns the failure into the app's API error.
 */
public final class UpdateResponseFunction implements Function<Throwable, Object> {
    public final int kind;
    public final Object target;

    public UpdateResponseFunction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object apply(Throwable error) {
        UserInfoApi userInfoApi = (UserInfoApi) this.target;
        return Single.error(userInfoApi.errorMapper.map(error));
    }
}
