// Stand-in: AMap location SDK com.amap.api.location.AMapLocationClientOption (the SDK is not
// served), with the two fields the code sets: h (location mode) and l (one fix only).
package com.amap.api.location;

public class AMapLocationClientOption {
    public int h;
    public boolean l;
}
