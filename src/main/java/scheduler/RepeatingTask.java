/*
 * Holds the settings of a repeated task: retry count, enabled flag, delay in milliseconds and two
 * listener callbacks. Values are set on a Builder and copied once by the constructor into final
 * fields, so a RepeatingTask never changes after creation.
 */
package scheduler;

import java.util.concurrent.TimeUnit;

public final class RepeatingTask {
    public final CompletionListener completionListener;
    public final long delayMillis;
    public final boolean enabled;
    public final int maxRetries;
    public final TimeoutListener timeoutListener;

    public interface CompletionListener {
        void onClick();
    }

    public static final class Builder {
        public CompletionListener completionListener;
        public long delayMillis;
        public final int maxRetries;
        public TimeoutListener timeoutListener;
        public boolean enabled;

        /**
         * Only maxRetries is required. The delay defaults to 1000 ms, enabled to false and both
         * listeners to null.
         */
        public Builder(int maxRetries) {
            this.maxRetries = maxRetries;
            this.delayMillis = TimeUnit.SECONDS.toMillis(1L);
        }
    }

    public interface TimeoutListener {
        void onTimeout();
    }

    public RepeatingTask(Builder builder) {
        this.maxRetries = builder.maxRetries;
        this.enabled = builder.enabled;
        this.delayMillis = builder.delayMillis;
        this.completionListener = builder.completionListener;
        this.timeoutListener = builder.timeoutListener;
    }

    /**
     * Listeners are left out of equality, so tasks that differ only in their callbacks are equal.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && RepeatingTask.class == obj.getClass()) {
            RepeatingTask repeatingTask = (RepeatingTask) obj;
            if (this.maxRetries != repeatingTask.maxRetries || this.enabled != repeatingTask.enabled || this.delayMillis != repeatingTask.delayMillis) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // With 3 retries, enabled and 1000 ms: (3*31+1)*31 = 2914, plus 1000 folded from the long,
        // gives 3914.
        int result = ((this.maxRetries * 31) + (this.enabled ? 1 : 0)) * 31;
        long delay = this.delayMillis;
        return result + ((int) (delay ^ (delay >>> 32)));
    }
}
