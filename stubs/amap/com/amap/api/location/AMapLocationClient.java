// Stand-in for AMap's AMapLocationClient (AMap's location SDK can't be had here): hands on the
// device's GPS fixes from Android's LocationManager, on the main looper, as AMapLocation with the
// address from Android's Geocoder; one fix only when the option says onceLocation. Its privacy
// calls record the consent in ServiceSettings, which RouteSearch checks.
package com.amap.api.location;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

import com.amap.api.services.core.ServiceSettings;

import java.util.List;

public class AMapLocationClient {
    private static final long INTERVAL = 2000;
    private final Context context;
    private final LocationManager locationManager;
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocationListener listener;
    private boolean started;

    private final LocationListener gpsListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            if (option.onceLocation) {
                stopLocation();
            }
            if (listener != null) {
                listener.onLocationChanged(toAMapLocation(location));
            }
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    };

    public AMapLocationClient(Context context) {
        this.context = context.getApplicationContext();
        locationManager = (LocationManager) this.context.getSystemService(Context.LOCATION_SERVICE);
    }

    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
        ServiceSettings.updatePrivacyShow(context, isContains, isShow);
    }

    public static void updatePrivacyAgree(Context context, boolean isAgree) {
        ServiceSettings.updatePrivacyAgree(context, isAgree);
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void startLocation() {
        if (started) {
            return;
        }
        try {
            // Only the GPS provider is asked, at a fixed 2000 ms. AMap's own client, in its
            // default high-accuracy mode, also locates by network.
            locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, INTERVAL, 0, gpsListener, Looper.getMainLooper());
            started = true;
        } catch (SecurityException e) {
            e.printStackTrace();
        }
    }

    public void stopLocation() {
        locationManager.removeUpdates(gpsListener);
        started = false;
    }

    private AMapLocation toAMapLocation(Location location) {
        AMapLocation aMapLocation = new AMapLocation(location);
        try {
            List<Address> addresses = new Geocoder(context).getFromLocation(location.getLatitude(), location.getLongitude(), 1);
            if (addresses != null && !addresses.isEmpty()) {
                Address address = addresses.get(0);
                if (address.getMaxAddressLineIndex() >= 0) {
                    aMapLocation.address = address.getAddressLine(0);
                }
                if (address.getLocality() != null) {
                    aMapLocation.city = address.getLocality();
                }
                if (address.getSubLocality() != null) {
                    aMapLocation.district = address.getSubLocality();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return aMapLocation;
    }
}
