/*
 * Switch for the stand-in Bluetooth devices under Robolectric: prepares the host (Bluetooth on, location on,
 * the Bluetooth permissions granted, the app's BleService bound when the app binds it) and switches on the
 * named devices: treadmill, bike, elliptical, rower, stepper, hr, srvo (or all). The start command passes them
 * with -Dstandin.ble=treadmill,hr (or the environment variable STANDIN_BLE).
 */
package standin.ble;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;

import com.valtedor.ble.BleService;
import com.valtedor.ble.type.BleFtmsMachineType;

import org.robolectric.Robolectric;

import java.util.LinkedHashMap;
import java.util.Map;

public final class StandInBleDevices {
    public static final String PROPERTY = "standin.ble";
    private static final String[] ALL = {"treadmill", "bike", "elliptical", "rower", "stepper", "hr", "srvo"};

    private StandInBleDevices() {
    }

    /** Switches on the devices named by -Dstandin.ble or STANDIN_BLE; returns them by name. */
    public static Map<String, StandInBleDevice> switchOnFromProperty(Application application) {
        String names = System.getProperty(PROPERTY, System.getenv("STANDIN_BLE"));
        return names == null || names.isEmpty() ? new LinkedHashMap<>() : switchOn(application, names.split(","));
    }

    public static Map<String, StandInBleDevice> switchOn(Application application, String... names) {
        prepareHost(application);
        Map<String, StandInBleDevice> devices = new LinkedHashMap<>();
        for (String name : names) {
            name = name.trim().toLowerCase();
            for (String one : name.equals("all") ? ALL : new String[]{name}) {
                StandInBleDevice device = create(one);
                device.switchOn();
                devices.put(one, device);
            }
        }
        return devices;
    }

    private static StandInBleDevice create(String name) {
        switch (name) {
            case "treadmill": return new StandInFitnessMachine(BleFtmsMachineType.TREADMILL, "C0:00:00:00:00:01", "SOLE F80");
            case "bike": return new StandInFitnessMachine(BleFtmsMachineType.BIKE, "C0:00:00:00:00:02", "SOLE B94");
            case "elliptical": return new StandInFitnessMachine(BleFtmsMachineType.ELLIPTICAL, "C0:00:00:00:00:03", "SOLE E95");
            case "rower": return new StandInFitnessMachine(BleFtmsMachineType.ROWER, "C0:00:00:00:00:04", "SOLE SR500");
            case "stepper": return new StandInFitnessMachine(BleFtmsMachineType.STEPPER, "C0:00:00:00:00:05", "SOLE SC200");
            case "hr": return new StandInHeartRateStrap("C0:00:00:00:00:06", "HRM Strap");
            case "srvo": return new StandInSrvo("C0:00:00:00:00:07", "SRVO SR260");
            default: throw new IllegalArgumentException("no stand-in Bluetooth device " + name);
        }
    }

    /** What the phone and the user provide: Bluetooth and location on, the permissions granted, BleService running. */
    public static void prepareHost(Application application) {
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setState(BluetoothAdapter.STATE_ON);
        shadowOf((LocationManager) application.getSystemService(Context.LOCATION_SERVICE))
                .setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(application).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        BleService service = Robolectric.setupService(BleService.class);
        shadowOf(application).setComponentNameAndServiceForBindServiceForIntent(new Intent(application, BleService.class),
                new ComponentName(application, BleService.class), service.onBind(null));
    }
}
