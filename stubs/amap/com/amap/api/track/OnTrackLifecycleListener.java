// Stand-in for AMap's track OnTrackLifecycleListener (AMap's track service can't be reached here).
package com.amap.api.track;

public interface OnTrackLifecycleListener {
    void onStartTrackCallback(int status, String msg);

    void onStopTrackCallback(int status, String msg);

    void onStartGatherCallback(int status, String msg);

    void onStopGatherCallback(int status, String msg);
}
