/*
 * Implements every AMap track-service lifecycle callback with an empty body: service start and
 * stop, and gather start and stop. Any callback a subclass does not override discards its status
 * and message.
 */
package com.zd.windinfo.gourdcarservice.utils;

import com.amap.api.track.OnTrackLifecycleListener;

/*
 * 鹰眼服务生命周期回调的空实现，按需覆写
 * */
public class SimpleOnTrackLifecycleListener implements OnTrackLifecycleListener {

    @Override
    public void onStartTrackCallback(int status, String msg) {
    }

    @Override
    public void onStopTrackCallback(int status, String msg) {
    }

    @Override
    public void onStartGatherCallback(int status, String msg) {
    }

    @Override
    public void onStopGatherCallback(int status, String msg) {
    }
}
