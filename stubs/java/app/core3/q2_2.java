// Stand-in for the map SDK's internal error reporter under its shrunk name app.core3.q2_2 (SDK not served; its
// classes sit under app.core3): f writes the class tag, method tag and error to android.util.Log.
package app.core3;

import android.util.Log;

public final class q2_2 {
    private q2_2() {
    }

    public static void f(String classTag, String methodTag, Throwable error) {
        Log.e(classTag, methodTag, error);
    }
}
