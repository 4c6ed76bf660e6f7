// Stand-in for AMap's DrivePath (AMap's route servers can't be reached here): distance in metres.
package com.amap.api.services.route;

public class DrivePath {
    private final float distance;

    DrivePath(float distance) {
        this.distance = distance;
    }

    public float getDistance() {
        return distance;
    }
}
