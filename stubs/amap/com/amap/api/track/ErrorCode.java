// Stand-in for AMap's track ErrorCode (AMap's track service can't be reached here): the status
// codes the track stand-in answers with, the values DriveringMapActivity checks.
package com.amap.api.track;

public class ErrorCode {
    public static class TrackListen {
        public static final int START_TRACK_SUCEE = 2005;
        public static final int START_GATHER_SUCEE = 2010;
        public static final int STOP_GATHER_SUCCE = 2013;
        public static final int STOP_TRACK_SUCCE = 2014;
    }
}
