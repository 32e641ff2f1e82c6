package contracts;

import android.content.Intent;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResult;

import rg.i;

/**
 * Passes the given intent through and wraps the result in an {@link ActivityResult}.
 */
public final class StartActivityContract extends ActivityResultContract<Intent, ActivityResult> {

    @Override
    public final Intent createIntent(ComponentActivity context, Intent input) {
        i.e(context, "context");
        // The caller's intent is launched exactly as given, and context plays no part in building
        // it.
        return input;
    }


    @Override
    public final ActivityResult parseResult(int resultCode, Intent intent) {
        // Every result code, including a cancel, is passed on unchanged, and so is a null intent.
        return new ActivityResult(resultCode, intent);
    }
}
