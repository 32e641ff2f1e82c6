/*
 * Runs one of three small tasks on target, chosen by taskId, wherever a Callable is accepted. Id 0
 * reads two stored preferences, joins them as "userId|channelId", passes that string to the
 * repository's pendingMessages and returns it. Id 1 returns target unchanged after a null check.
 * Any other id signals TRUE on a dismissed stream. target must be of the type its id expects, or
 * the cast throws ClassCastException.
 */
package app.di5;

import alarm4.DismissFlagEvents;

import com.prireto.jaguar.api.onboarding.OnboardingStateUpdate;

import java.util.Arrays;
import java.util.concurrent.Callable;

import rg.Intrinsics;

public final class StateCallable implements Callable<Object> {
    // Selects which task call() runs.
    public final int taskId;
    public final Object target;

    public StateCallable(int taskId, Object target) {
        this.taskId = taskId;
        this.target = target;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        switch (this.taskId) {
            case 0: {
                CloudNotificationsRepository repository = (CloudNotificationsRepository) this.target;
                Intrinsics.checkNotNullParameter(repository, "this$0");
                Object[] args = new Object[2];
                // A missing preference falls back to the given default, so both slots of the
                // joined string are still filled.
                String userId = repository.settings.preferences.getString("baidu_user_id", "");
                Intrinsics.checkNotNull(userId);
                args[0] = userId;
                String channelId = repository.settings.preferences.getString("baidu_channel_id", "");
                Intrinsics.checkNotNull(channelId);
                args[1] = channelId;
                // Example: user id u1 and channel id c9 give u1|c9.
                String registrationData = String.format("%s|%s", Arrays.copyOf(args, 2));
                Intrinsics.checkNotNullExpressionValue(registrationData, "format(this, *args)");
                // The device's push token goes to the token stream (messageStream), from which the
                // session keeps it as the stored push token.
                repository.pendingMessages.accept(registrationData);
                return registrationData;
            }
            case 1: {
                OnboardingStateUpdate state = (OnboardingStateUpdate) this.target;
                Intrinsics.checkNotNullParameter(state, "$it");
                return state;
            }
            default:
                ((DismissFlagEvents) this.target).source.dismissed.onNext(Boolean.TRUE);
                // A new Object is returned only because call() must return something. It carries
                // no data.
                return new Object();
        }
    }
}
