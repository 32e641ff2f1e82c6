// Stand-in: com.amap.api.mapcore2d.gg_2, a shrunk internal type of the AMap 2D SDK (not served);
// the code only holds a reference to one.
package com.amap.api.mapcore2d;

public class gg_2 {
}
