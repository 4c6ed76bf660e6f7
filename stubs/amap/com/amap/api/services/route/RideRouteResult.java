// Stand-in for AMap's RideRouteResult (AMap's route servers can't be reached here).
package com.amap.api.services.route;

import java.util.Collections;
import java.util.List;

public class RideRouteResult {
    private final List<RidePath> paths;

    RideRouteResult(RidePath path) {
        paths = Collections.singletonList(path);
    }

    public List<RidePath> getPaths() {
        return paths;
    }
}
