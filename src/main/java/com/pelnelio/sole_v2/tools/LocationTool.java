/*
 * Wraps LocationManager for location updates and current-position lookup. Three static listeners,
 * for GPS, network and passive, only log what they receive; no fix is kept in this class.
 * startUpdateLocation first calls stopUpdateLocation, then registers a listener for each enabled
 * provider, and stopUpdateLocation removes all three. getNowLocation reads the last known fix from
 * the criteria-chosen provider and from GPS, network and passive, then picks the one with the
 * smallest accuracy radius. Every public path needs both fine and coarse permission; without them
 * nothing is registered or removed, and getNowLocation returns null.
 */
package com.pelnelio.sole_v2.tools;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;

import androidx.core.app.ActivityCompat;

import timber.log.Timber;

/**
 * <pre>
 *     desc  : 定位工具類
 * </pre>
 */
public class LocationTool {

    /**
     * GPS定位回調事件
     */
    private final static LocationListener locationListenerGps = new LocationListener() {
        // Logs the fix only; the try catches a NullPointerException from a null location so the
        // callback cannot crash.
        public void onLocationChanged(Location location) {
            try {
                Timber.d("locationListenerGps -> onLocationChanged location=" + location.toString());
            } catch (Exception e) {
                Timber.e(e);
            }
        }

        public void onStatusChanged(String provider, int status, Bundle extras) {
            try {
                // extras may be null, and then toString throws; the catch turns that into a logged
                // error.
                Timber.d("locationListenerGps -> onStatusChanged provider=" + provider + " | status=" + status + " | extras=" + extras.toString());
            } catch (Exception e) {
                Timber.e(e);
            }
        }

        public void onProviderEnabled(String provider) {
            Timber.d("locationListenerGps -> onProviderEnabled provider=" + provider);
        }

        public void onProviderDisabled(String provider) {
            Timber.d("locationListenerGps -> onProviderDisabled provider=" + provider);
        }
    };

    /**
     * 用wifi、基站定位回調事件
     */
    private final static LocationListener locationListenerNetwork = new LocationListener() {
        // Same logging-only behaviour as the GPS listener, for the network provider.
        public void onLocationChanged(Location location) {
            try {
                Timber.d("locationListenerNetwork -> onLocationChanged location=" + location.toString());
            } catch (Exception e) {
                Timber.e(e);
            }
        }

        public void onStatusChanged(String provider, int status, Bundle extras) {
            try {
                Timber.d("locationListenerNetwork -> onStatusChanged provider=" + provider + " | status=" + status + " | extras=" + extras.toString());
            } catch (Exception e) {
                Timber.e(e);
            }
        }

        public void onProviderEnabled(String provider) {
            Timber.d("locationListenerNetwork -> onProviderEnabled provider=" + provider);
        }

        public void onProviderDisabled(String provider) {
            Timber.d("locationListenerNetwork -> onProviderDisabled provider=" + provider);
        }
    };

    /**
     * 用其他程式定位回調事件
     */
    private final static LocationListener locationListenerPassive = new LocationListener() {
        // Same logging-only behaviour, for fixes delivered passively when other apps request
        // location.
        public void onLocationChanged(Location location) {
            try {
                Timber.d("locationListenerPassive -> onLocationChanged location=" + location.toString());
            } catch (Exception e) {
                Timber.e(e);
            }
        }

        public void onStatusChanged(String provider, int status, Bundle extras) {
            try {
                Timber.d("locationListenerPassive -> onStatusChanged provider=" + provider + " | status=" + status + " | extras=" + extras.toString());
            } catch (Exception e) {
                Timber.e(e);
            }
        }

        public void onProviderEnabled(String provider) {
            Timber.d("locationListenerPassive -> onProviderEnabled provider=" + provider);
        }

        public void onProviderDisabled(String provider) {
            Timber.d("locationListenerPassive -> onProviderDisabled provider=" + provider);
        }
    };

    /**
     * 判斷是否開啟定位功能
     */
    public static boolean isOpenGPS(Context context) {
        // Returns true if either GPS or network is enabled; the passive provider is not
        // considered, and a missing LocationManager gives false.
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);

        if (locationManager != null) {
            boolean gpsProvider = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
            boolean networkProvider = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);

            return gpsProvider || networkProvider;
        }

        return false;
    }

    public static void startUpdateLocation(Context context) {
        // Removing the shared listeners first means repeated calls replace registrations instead
        // of stacking them.
        stopUpdateLocation(context);

        //檢查是否開啟 gps 功能
        if (!isOpenGPS(context)) {
            // With both GPS and network disabled, no listener is registered and no error is
            // reported.
            return;
        }

        // Both fine and coarse permission must be granted; if either is missing the method
        // silently does nothing.
        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            if (locationManager == null) {
                return;
            }

            // The GPS request uses a 2000 ms minimum interval and a 5 m minimum distance; the
            // registrations share one try, so an exception on an earlier provider skips the later
            // ones.
            try {
                //GPS定位
                if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                    //params: 提供者 | 定位更新最小間隔時間 | 定位更新最小間隔距離 | 事件
                    locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 2000L, 5.0F, locationListenerGps);
                }
                //wifi、基站定位
                if (locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
                    // A minimum distance of 0 means any fix at least 2000 ms after the last one is
                    // delivered, whatever the movement.
                    locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 2000L, 0, locationListenerNetwork);
                }
                //用其他程式定位
                if (locationManager.isProviderEnabled(LocationManager.PASSIVE_PROVIDER)) {
                    // The passive provider delivers fixes that other apps request, so this
                    // registration does not turn on any hardware.
                    locationManager.requestLocationUpdates(LocationManager.PASSIVE_PROVIDER, 2000L, 0, locationListenerPassive);
                }
            } catch (Exception e) {
                Timber.e(e);
            }
        }
    }

    /**
     * 移除定位更新監聽事件
     */
    public static void stopUpdateLocation(Context context) {
        //檢查是否開啟 gps 功能 (關閉時仍需移除監聽事件)
        if (!isOpenGPS(context)) {
            // Disabled services only get a log line; removal still runs because listeners
            // registered earlier must be dropped after the user turns location off.
            Timber.d("stopUpdateLocation -> location services disabled");
        }

        // If a permission has been revoked since registration, removal is skipped entirely.
        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            if (locationManager == null) {
                return;
            }

            // All three listeners are removed whichever were actually registered; removing an
            // unregistered listener has no effect.
            locationManager.removeUpdates(locationListenerGps);
            locationManager.removeUpdates(locationListenerNetwork);
            locationManager.removeUpdates(locationListenerPassive);
        }
    }

    /**
     * 獲取現在位置
     */
    public static Location getNowLocation(Context context) {
        Timber.d("getNowLocation");

        Location bestProviderLocation = null;
        Location gpsLocation = null;
        Location networkLocation = null;
        Location passiveLocation = null;
        Location nowLocation = null;

        //檢查是否開啟 gps 功能
        if (!isOpenGPS(context)) {
            // Returns null when GPS and network are both disabled, even if a passive fix is
            // cached.
            return null;
        }

        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);

            // The criteria ask for fine accuracy, medium power, allowed cost, and no altitude or
            // bearing; getBestProvider with true considers only enabled providers.
            Criteria criteria = new Criteria();

            //查詢條件
            criteria.setAccuracy(Criteria.ACCURACY_FINE);   //指定結果的準確度
            criteria.setAltitudeRequired(false);             // 是否查詢海拔
            criteria.setBearingRequired(false);              // 是否查詢方位角
            criteria.setCostAllowed(true);                  // 設置是否允許付費
            criteria.setPowerRequirement(Criteria.POWER_MEDIUM); // 設置電量需求

            if (locationManager != null) {
                //根據設置的 criteria 物件，獲取最符合此條件的 provider
                String currentProvider = null;
                try {
                    // getBestProvider may return null or throw; in either case the best-provider
                    // candidate stays null.
                    currentProvider = locationManager.getBestProvider(criteria, true);
                } catch (Exception e) {
                    Timber.e(e);
                }

                //根據当前的 provider 物件獲取最後一次位置資訊
                if (currentProvider != null) {
                    try {
                        bestProviderLocation = locationManager.getLastKnownLocation(currentProvider);
                    } catch (Exception e) {
                        Timber.e(e);
                    }
                }

                // Each provider is read in its own try so a failure on one does not stop the
                // others from being read.
                try {
                    gpsLocation = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
                } catch (Exception e) {
                    Timber.e(e);
                }

                try {
                    networkLocation = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                } catch (Exception e) {
                    Timber.e(e);
                }

                try {
                    passiveLocation = locationManager.getLastKnownLocation(LocationManager.PASSIVE_PROVIDER);
                } catch (Exception e) {
                    Timber.e(e);
                }
            }

            if (bestProviderLocation != null) {
                Timber.d("getNowLocation bestProviderLocation= " + bestProviderLocation.toString());
            }
            if (gpsLocation != null) {
                Timber.d("getNowLocation gpsLocation= " + gpsLocation.toString());
            }
            if (networkLocation != null) {
                Timber.d("getNowLocation networkLocation= " + networkLocation.toString());
            }
            if (passiveLocation != null) {
                Timber.d("getNowLocation passiveLocation= " + passiveLocation.toString());
            }

            // 依序取精確度較高的位置
            nowLocation = bestProviderLocation;
            // Candidates are compared in a fixed order: best provider, GPS, network, passive. A
            // candidate replaces the current fix only if it reports accuracy and its radius is
            // smaller; when the current fix is null, the next one is taken without a check.
            // Example: best=null, GPS 20 m, network 15 m, passive 30 m gives GPS, then network,
            // and passive is rejected. A current fix without accuracy reports 0.0, so nothing
            // later replaces it. Fix age is never compared.
            if (nowLocation != null) {
                if (gpsLocation != null && gpsLocation.hasAccuracy() && gpsLocation.getAccuracy() < nowLocation.getAccuracy()) {
                    nowLocation = gpsLocation;
                }
            } else {
                nowLocation = gpsLocation;
            }
            // Network is compared against whatever GPS or the best provider left in place.
            if (nowLocation != null) {
                if (networkLocation != null && networkLocation.hasAccuracy() && networkLocation.getAccuracy() < nowLocation.getAccuracy()) {
                    nowLocation = networkLocation;
                }
            } else {
                nowLocation = networkLocation;
            }
            // Passive is checked last, so it wins only with a strictly smaller radius than every
            // earlier pick.
            if (nowLocation != null) {
                if (passiveLocation != null && passiveLocation.hasAccuracy()&& passiveLocation.getAccuracy() < nowLocation.getAccuracy()) {
                    nowLocation = passiveLocation;
                }
            } else {
                nowLocation = passiveLocation;
            }

            if (nowLocation != null) {
                try {
                    Timber.d("getNowLocation nowLocation= " + nowLocation.toString());
                } catch (Exception e) {
                    Timber.e(e);
                }
            }
        }

        // Null when permissions are missing or no provider had a cached fix.
        return nowLocation;
    }

}
