// Stand-in for AMap's WalkRouteResult (AMap's route servers can't be reached here): never produced, only
// named by the listener interface.
package com.amap.api.services.route;

public class WalkRouteResult {
}
