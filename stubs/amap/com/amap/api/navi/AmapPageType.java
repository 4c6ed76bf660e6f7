// Stand-in for AMap's AmapPageType (AMap's navigation SDK can't be had here).
package com.amap.api.navi;

public enum AmapPageType {
    NAVI
}
