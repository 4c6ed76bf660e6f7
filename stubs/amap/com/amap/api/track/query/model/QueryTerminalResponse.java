// Stand-in for AMap's QueryTerminalResponse (AMap's track service can't be reached here): the
// query itself always succeeds; the terminal may or may not exist.
package com.amap.api.track.query.model;

public class QueryTerminalResponse {
    private final boolean terminalExist;
    private final long tid;

    public QueryTerminalResponse(boolean terminalExist, long tid) {
        this.terminalExist = terminalExist;
        this.tid = tid;
    }

    public boolean isSuccess() {
        return true;
    }

    public boolean isTerminalExist() {
        return terminalExist;
    }

    public long getTid() {
        return tid;
    }
}
