// Stand-in for AMap's AddTerminalResponse (AMap's track service can't be reached here).
package com.amap.api.track.query.model;

public class AddTerminalResponse {
    private final long tid;

    public AddTerminalResponse(long tid) {
        this.tid = tid;
    }

    public boolean isSuccess() {
        return true;
    }

    public long getTid() {
        return tid;
    }
}
