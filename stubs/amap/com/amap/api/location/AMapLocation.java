// Stand-in for AMap's AMapLocation (AMap's location SDK can't be had here): a device fix with the
// address, city and district Android's Geocoder gave for it ("" when it knew none).
package com.amap.api.location;

import android.location.Location;

public class AMapLocation extends Location {
    String address = "";
    String city = "";
    String district = "";

    public AMapLocation(Location location) {
        super(location);
    }

    public String getAddress() {
        return address;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }
}
