package contracts;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.activity.ComponentActivity;

import c0.a_2;

import d0.b_2;

import fg.d0_2;
import fg.k_2;
import fg.t;
import fg.w_2;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import rg.i;

/**
 * An {@link ActivityResultContract} to request multiple permissions.
 */
public final class RequestMultiplePermissions extends ActivityResultContract<String[], Map<String, Boolean>> {

    /**
     * @param context Context of the caller
     * @param input Permissions to request
     */
    @Override
    public final Intent createIntent(ComponentActivity context, String[] input) {
        i.e(context, "context");
        // The permissions go in a string array extra under this key, and parseResult reads the
        // same key back.
        Intent putExtra = new Intent("androidx.activity.result.contract.action.REQUEST_PERMISSIONS").putExtra("androidx.activity.result.contract.extra.PERMISSIONS", (String[]) input);
        i.d(putExtra, "Intent(ACTION_REQUEST_PE…EXTRA_PERMISSIONS, input)");
        return putExtra;
    }

    /**
     * Parses the returned permissions and grant results into a map of each permission to whether
     * it was granted. Returns an empty map when the result is not OK or data is missing.
     *
     * @param resultCode Result code of the permission request
     * @param intent Intent holding the requested permissions and their grant results
     *
     * @return A map of permissions to grant results.
     */
    @Override
    public final Map parseResult(int resultCode, Intent intent) {
        if (resultCode != Activity.RESULT_OK) {
            return w_2.a;
        }
        if (intent == null) {
            return w_2.a;
        }

        String[] permissions =
                intent.getStringArrayExtra("androidx.activity.result.contract.extra.PERMISSIONS");
        int[] grantResults =
               intent.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS");
        if (grantResults == null || permissions == null) {
            return w_2.a;
        }

        // There is one Boolean per grant result, in the same order as the permissions array.
        // Pairing by position keeps each permission matched to its own result.
        List<Boolean> list = new ArrayList<>(grantResults.length);
        for (int grantResult : grantResults){
            list.add(grantResult == PackageManager.PERMISSION_GRANTED);
        }
        return d0_2.T(t.n0(k_2.Z(permissions), list));
    }

    @Override
    public final ContractResult getSynchronousResult(ComponentActivity context, String[] input) {
        String[] permissions = input;
        i.e(context, "context");
        boolean noPermissionsRequested = permissions.length == 0;
        if (noPermissionsRequested) {
            // Short circuit if there are no permissions requested.
            return new ContractResult<>(w_2.a);
        }
        // If any permission is not yet granted, null is returned so the activity is started with
        // the whole input, including permissions already granted.
        for (String permission : permissions ) {
            if (!(a_2.a(context, permission) == PackageManager.PERMISSION_GRANTED)) {
                return null;
            }
        }
        int mapCapacity = b_2.E(permissions.length);
        int capacity = mapCapacity < 16 ? 16 : mapCapacity;
        // LinkedHashMap keeps the input order. A permission listed twice ends up as one entry.
        Map<String, Boolean> map = new LinkedHashMap<>(capacity);
        for (String permission : permissions) {
            map.put(permission, Boolean.TRUE);
        }
        return new ContractResult<>(map);
    }
}
