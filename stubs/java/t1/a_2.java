// Stand-in: t1.a_2, the shrunk name of the AMap SDK's AMapLocationClient, whose field a is its inner
// client.
package t1;

import android.content.Context;

import com.amap.api.location.AMapLocationClient;

public class a_2 extends AMapLocationClient {
    public final j_2 a = new j_2(this);

    public a_2(Context context) {
        super(context);
    }
}
