// Stand-in for AMap's navigation INaviInfoCallback (AMap's navigation SDK can't be had here):
// only named as a parameter type; the stand-in never calls it.
package com.amap.api.navi;

public interface INaviInfoCallback {
}
