/*
 * Stand-in for a Bluetooth LE peripheral (the fitness machines, heart-rate strap and SRVO the app connects to),
 * which the Robolectric host does not have: it advertises through the shadow LE scanner, and when the app connects
 * it serves its GATT services on the shadow BluetoothGatt, delivering every GATT callback asynchronously on the main
 * looper as the Bluetooth stack does. Subclasses answer the app's writes and send their notifications.
 */
package standin.ble;

import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import org.robolectric.shadows.ShadowBluetoothGatt;
import org.robolectric.shadows.ShadowBluetoothLeScanner;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public abstract class StandInBleDevice {
    static final UUID CCCD = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
    static final int NOTIFY = BluetoothGattCharacteristic.PROPERTY_NOTIFY;
    static final int INDICATE = BluetoothGattCharacteristic.PROPERTY_INDICATE;
    static final int READ = BluetoothGattCharacteristic.PROPERTY_READ;
    static final int WRITE = BluetoothGattCharacteristic.PROPERTY_WRITE;

    protected final Handler handler = new Handler(Looper.getMainLooper());
    public final String address;
    public final String name;
    private final List<BluetoothGattService> services = new ArrayList<>();
    private BluetoothGatt gatt;
    private BluetoothGattCallback appCallback;
    private boolean connected;
    private long answersFrom;                 // uptime from which it answers connection requests; Long.MAX_VALUE: switched off
    private boolean linkLost;
    private final java.util.Set<BluetoothGattCharacteristic> subscribed = new java.util.HashSet<>();
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (!connected) return;
            onSecond();
            handler.postDelayed(this, 1000L);
        }
    };

    protected StandInBleDevice(String address, String name) {
        this.address = address;
        this.name = name;
    }

    /** The advertising data after the name: the AD structures of the services. */
    protected abstract byte[] advertisedServices();

    /** Called each second while connected. */
    protected abstract void onSecond();

    /** A write of the app to one of the characteristics. */
    protected abstract void onWrite(BluetoothGattCharacteristic characteristic, byte[] value);

    /** The app enabled the notifications or indications of the characteristic. */
    protected void onSubscribed(BluetoothGattCharacteristic characteristic) {
    }

    protected BluetoothGattCharacteristic addCharacteristic(BluetoothGattService service, UUID uuid, int properties) {
        BluetoothGattCharacteristic characteristic = new BluetoothGattCharacteristic(uuid, properties,
                BluetoothGattCharacteristic.PERMISSION_READ | BluetoothGattCharacteristic.PERMISSION_WRITE);
        if ((properties & (NOTIFY | INDICATE)) != 0) {
            characteristic.addDescriptor(new BluetoothGattDescriptor(CCCD,
                    BluetoothGattDescriptor.PERMISSION_READ | BluetoothGattDescriptor.PERMISSION_WRITE));
        }
        service.addCharacteristic(characteristic);
        if (!services.contains(service)) services.add(service);
        return characteristic;
    }

    public boolean isConnected() {
        return connected;
    }

    /** Starts advertising: the app's scans (running or later ones) find the device. */
    public void switchOn() {
        answersFrom = 0;
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        BluetoothDevice device = adapter.getRemoteDevice(address);
        shadowOf(device).setName(name);
        shadowOf(device).setGattConnectionInterceptor(this::onNewGattConnection);
        ByteArrayOutputStream record = new ByteArrayOutputStream();
        record.write(new byte[]{2, 0x01, 0x06}, 0, 3);
        byte[] nameBytes = name.getBytes(StandardCharsets.UTF_8);
        record.write(nameBytes.length + 1);
        record.write(0x09);
        record.write(nameBytes, 0, nameBytes.length);
        byte[] serviceBytes = advertisedServices();
        record.write(serviceBytes, 0, serviceBytes.length);
        // The signal strength is fixed at -60 dBm here, while a real device's RSSI changes with
        // distance and from one scan to the next.
        ScanResult result = new ScanResult(device, ScanRecord.parseFromBytes(record.toByteArray()), -60,
                SystemClock.elapsedRealtimeNanos());
        ShadowBluetoothLeScanner scanner = shadowOf(adapter.getBluetoothLeScanner());
        scanner.addScanResult(result);
        // Every running scan gets this one result here, whatever its filters, while a real scanner
        // reports only matching devices and, with CALLBACK_TYPE_ALL_MATCHES, each advertisement it
        // hears.
        for (ScanCallback callback : scanner.getScanCallbacks()) {
            callback.onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, result);
        }
    }

    /** The device is switched off or goes out of reach: the app sees the link drop, and its connection requests go unanswered. */
    public void switchOff() {
        answersFrom = Long.MAX_VALUE;
        dropLink();
    }

    /** The device restarts: the app sees the link drop, and the device answers connection requests again after offMillis. */
    protected void restart(long offMillis) {
        answersFrom = SystemClock.uptimeMillis() + offMillis;
        dropLink();
    }

    /** A link loss as the phone sees it: status 8 (GATT_CONN_TIMEOUT), where notifyDisconnection sends 0. */
    private void dropLink() {
        linkLost = true;
        if (connected && gatt != null) shadowOf(gatt).notifyDisconnection(address);
        linkLost = false;
    }

    private void onNewGattConnection(BluetoothGatt newGatt) {
        if (answersFrom == Long.MAX_VALUE) return;
        ShadowBluetoothGatt shadowGatt = shadowOf(newGatt);
        for (BluetoothGattService service : services) {
            shadowGatt.addDiscoverableService(service);
            for (BluetoothGattCharacteristic c : service.getCharacteristics()) {
                if ((c.getProperties() & (NOTIFY | INDICATE)) != 0) shadowGatt.allowCharacteristicNotification(c);
            }
        }
        appCallback = shadowGatt.getGattCallback();
        shadowGatt.setGattCallback(new DeviceSideCallback());
        gatt = newGatt;
        handler.postDelayed(() -> shadowGatt.notifyConnection(address), Math.max(0, answersFrom - SystemClock.uptimeMillis()));
    }

    /** Sends a notification or indication of the characteristic to the app, once the app subscribed to it. */
    protected void notify(BluetoothGattCharacteristic characteristic, byte[] value) {
        BluetoothGatt target = gatt;
        BluetoothGattCallback callback = appCallback;
        if (!connected || target == null || callback == null || !subscribed.contains(characteristic)) return;
        // Indications go out here just like notifications, without waiting for the app's
        // confirmation, while on a real link the next indication waits until the previous one is
        // confirmed.
        handler.post(() -> callback.onCharacteristicChanged(target, characteristic, value));
    }

    /** Little-endian field writer for the characteristic values. */
    protected static final class Bytes extends ByteArrayOutputStream {
        Bytes u8(int v) {
            write(v & 0xFF);
            return this;
        }

        Bytes u16(int v) {
            return u8(v).u8(v >> 8);
        }

        Bytes u24(int v) {
            return u16(v).u8(v >> 16);
        }

        Bytes u32(int v) {
            return u16(v).u16(v >> 16);
        }

        Bytes text(String s) {
            byte[] b = s.getBytes(StandardCharsets.US_ASCII);
            write(b, 0, b.length);
            return this;
        }
    }

    /** The device's side of the link: sees the app's writes, then passes every callback on, later, on the main looper. */
    private final class DeviceSideCallback extends BluetoothGattCallback {
        @Override
        public void onConnectionStateChange(BluetoothGatt g, int status, int newState) {
            connected = newState == BluetoothProfile.STATE_CONNECTED;
            subscribed.clear();
            handler.removeCallbacks(tick);
            if (connected) handler.postDelayed(tick, 1000L);
            int seen = linkLost ? 8 : status;
            handler.post(() -> appCallback.onConnectionStateChange(g, seen, newState));
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt g, int status) {
            handler.post(() -> appCallback.onServicesDiscovered(g, status));
        }

        @Override
        public void onCharacteristicRead(BluetoothGatt g, BluetoothGattCharacteristic c, byte[] value, int status) {
            handler.post(() -> appCallback.onCharacteristicRead(g, c, value, status));
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic c, int status) {
            byte[] value = c.getValue().clone();
            handler.post(() -> {
                appCallback.onCharacteristicWrite(g, c, status);
                onWrite(c, value);
            });
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt g, BluetoothGattDescriptor d, int status) {
            boolean enabled = d.getUuid().equals(CCCD) && d.getValue() != null && d.getValue()[0] != 0;
            handler.post(() -> {
                appCallback.onDescriptorWrite(g, d, status);
                if (enabled && subscribed.add(d.getCharacteristic())) onSubscribed(d.getCharacteristic());
            });
        }

        @Override
        public void onMtuChanged(BluetoothGatt g, int mtu, int status) {
            handler.post(() -> appCallback.onMtuChanged(g, mtu, status));
        }

        @Override
        public void onPhyRead(BluetoothGatt g, int txPhy, int rxPhy, int status) {
            handler.post(() -> appCallback.onPhyRead(g, txPhy, rxPhy, status));
        }

        @Override
        public void onReadRemoteRssi(BluetoothGatt g, int rssi, int status) {
            handler.post(() -> appCallback.onReadRemoteRssi(g, rssi, status));
        }

        @Override
        public void onReliableWriteCompleted(BluetoothGatt g, int status) {
            handler.post(() -> appCallback.onReliableWriteCompleted(g, status));
        }
    }
}
