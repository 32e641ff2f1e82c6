package contracts;

import android.content.Intent;

import androidx.activity.ComponentActivity;

import rg.i;

/**
 * Contract for starting an activity with a typed input {@code I} and turning its result into a
 * typed output {@code O}.
 */
public abstract class ActivityResultContract<I, O> {

    /**
     * Creates the intent used to start the activity.
     *
     * @param context The Context of the caller
     * @param input   The input of the request
     */
    public abstract Intent createIntent(ComponentActivity context, I input);

    /**
     * Converts the result of the started activity to {@code O}.
     *
     * @param resultCode Result code returned by the started activity.
     * @param intent     Intent returned by the started activity, may be {@code null}.
     * @return the output of type {@code O}
     */
    public abstract O parseResult(int resultCode, Intent intent);

    /**
     * Returns a result without starting anything, or {@code null} when the activity has to be started.
     *
     * @param context the Context of the caller
     * @param input   the input of the request
     */
    public ContractResult getSynchronousResult(ComponentActivity context,
                                               I input) {
        i.e(context, "context");
        // Null by default, so the activity is always started unless a subclass overrides this.
        return null;
    }


    /**
     * Holds a result produced without starting an activity.
     */

    public static final class ContractResult<T> {

        /**
         * The value handed back in place of starting the activity.
         */
        public final T value;


        public ContractResult(T value) {
            this.value = value;
        }
    }

}
