/*
 * Implements the AMap track query callbacks for terminal query, terminal creation and track
 * creation with empty bodies. A subclass overrides only the responses it needs; the others are
 * ignored.
 */
package com.zd.windinfo.gourdcarservice.utils;

import com.amap.api.track.query.model.AddTerminalResponse;
import com.amap.api.track.query.model.AddTrackResponse;
import com.amap.api.track.query.model.OnTrackListener;
import com.amap.api.track.query.model.QueryTerminalResponse;

/*
 * 鹰眼查询回调的空实现，按需覆写
 * */
public class SimpleOnTrackListener implements OnTrackListener {

    @Override
    public void onQueryTerminalCallback(QueryTerminalResponse queryTerminalResponse) {
    }

    @Override
    public void onCreateTerminalCallback(AddTerminalResponse addTerminalResponse) {
    }

    @Override
    public void onAddTrackCallback(AddTrackResponse addTrackResponse) {
    }
}
