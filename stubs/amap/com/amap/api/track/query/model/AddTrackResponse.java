// Stand-in for AMap's AddTrackResponse (AMap's track service can't be reached here): fails when
// the terminal is unknown.
package com.amap.api.track.query.model;

public class AddTrackResponse {
    private final boolean success;
    private final long trid;

    public AddTrackResponse(boolean success, long trid) {
        this.success = success;
        this.trid = trid;
    }

    public boolean isSuccess() {
        return success;
    }

    public long getTrid() {
        return trid;
    }
}
