// Stand-in: t1.j_2, the shrunk name of the AMap SDK's inner location client (b = stopLocation,
// c = onDestroy).
package t1;

import com.amap.api.location.AMapLocationClient;

public class j_2 {
    private final AMapLocationClient client;

    public j_2(AMapLocationClient client) {
        this.client = client;
    }

    public void b() {
        client.stopLocation();
    }

    public void c() {
        client.onDestroy();
    }
}
