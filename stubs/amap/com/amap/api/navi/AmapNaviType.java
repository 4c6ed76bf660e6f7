// Stand-in for AMap's AmapNaviType (AMap's navigation SDK can't be had here).
package com.amap.api.navi;

public enum AmapNaviType {
    DRIVER
}
