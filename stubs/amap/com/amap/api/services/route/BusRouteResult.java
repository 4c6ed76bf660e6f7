// Stand-in for AMap's BusRouteResult (AMap's route servers can't be reached here): never produced, only
// named by the listener interface.
package com.amap.api.services.route;

public class BusRouteResult {
}
