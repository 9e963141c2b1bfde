/*
 * Shows scanned or paired Bluetooth devices as rows for one list type (`listType`); items of any
 * other type stay in the data but collapse to zero height. `copyDataList` builds each new list: it
 * clones the items and stamps each with its live connection state from `BleManager`.
 * `notifyItemAll` passes that list to `submitList` on the main thread. `ListAdapter` then diffs it
 * against the current one, matching rows by device address and comparing contents by their Gson
 * JSON. `ViewHolder.setViews` rebuilds every row, and row taps go to the three listener fields set
 * by the owner.
 */
package com.pelnelio.sole_v2.adapter;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothProfile;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.pelnelio.sole_v2.R;
import com.pelnelio.sole_v2.data.BleDeviceInfoData;
import com.pelnelio.sole_v2.databinding.AdapterBleDeviceBinding;
import com.pelnelio.sole_v2.listener.BluetoothSwipeMoreListener;
import com.pelnelio.sole_v2.manager.BleManager;
import com.pelnelio.sole_v2.type.BleDeviceListType;
import com.pelnelio.sole_v2.type.BluetoothSwipeMoreType;
import com.pelnelio.sole_v2.type.MachineType;

import java.util.ArrayList;

import timber.log.Timber;

/**
 * 收到藍芽裝置時，顯示裝置資訊List
 */
public class BleDeviceAdapter extends ListAdapter<BleDeviceInfoData, BleDeviceAdapter.ViewHolder> {
    /**
     * Only items whose `getBleDeviceListType()` equals this value are drawn; every other item is
     * bound as a hidden, zero-height row.
     */
    private final BleDeviceListType listType;
    /**
     * Used only to post `submitList` onto the main thread when `notifyItemAll` is called from
     * another thread.
     */
    private final RecyclerView recyclerView;

    /**
     * Receives DISPLAY, DELETE and CONNECT taps with the adapter position at tap time; taps are
     * dropped while it is null.
     */
    private BluetoothSwipeMoreListener bluetoothSwipeMoreListener;
    private OnItemClickListener onItemClickListener;
    /**
     * Fired only by the `deviceInfo` view; kept apart from `onItemClickListener`, which is fired
     * by the whole row.
     */
    private OnItemClickListener srvoDeviceInfoOnItemClickListener;


    /**
     * Static and synchronized on the class, so concurrent callers build lists one at a time. The
     * returned list is new and sized like `dataList`, which makes it suitable for `notifyItemAll`.
     */
    public static synchronized ArrayList<BleDeviceInfoData> copyDataList(final ArrayList<BleDeviceInfoData> dataList,
                                                                         final BleDeviceListType listType) {
        ArrayList<BleDeviceInfoData> list = new ArrayList<>();
        // The three connected devices are read once before the loop, so every item in one call is
        // compared against the same snapshot.
        BluetoothDevice connectedBluetoothDeviceFtms = BleManager.getInstance().getConnectedBluetoothDeviceFtms(); //連線中藍芽裝置
        BluetoothDevice connectedBluetoothDeviceSrvo = BleManager.getInstance().getConnectedBluetoothDeviceSrvo(); //連線中藍芽裝置
        BluetoothDevice connectedBluetoothDeviceHr = BleManager.getInstance().getConnectedBluetoothDeviceHr(); //連線中藍芽裝置

        for (BleDeviceInfoData d : dataList) {
            // The state is set on the `clone()` result rather than on `d`.
            BleDeviceInfoData data = d.clone();

            // Matching is by address and checked in FTMS, SRVO, HR order. An address equal to more
            // than one connected device takes the first match's state; for example, if it matches
            // both FTMS and HR, it gets `connectionStateFtms()`.
            if (connectedBluetoothDeviceFtms != null &&
                    TextUtils.equals(connectedBluetoothDeviceFtms.getAddress(), data.getAddress())) {
                data.setConnectionState(BleManager.getInstance().connectionStateFtms());
            }
            else if (connectedBluetoothDeviceSrvo != null &&
                    TextUtils.equals(connectedBluetoothDeviceSrvo.getAddress(), data.getAddress())) {
                data.setConnectionState(BleManager.getInstance().connectionStateSrvo());
            }
            else if (connectedBluetoothDeviceHr != null &&
                    TextUtils.equals(connectedBluetoothDeviceHr.getAddress(), data.getAddress())) {
                data.setConnectionState(BleManager.getInstance().connectionStateHr());
            }
            else {
                // Any device that is not one of the three connected ones is shown as disconnected,
                // whatever state the input item carried.
                data.setConnectionState(BluetoothProfile.STATE_DISCONNECTED);
            }

            list.add(data);
        }

        return list;
    }

    public BleDeviceListType getListType() {
        return listType;
    }

    public BleDeviceAdapter(BleDeviceListType listType, RecyclerView recyclerView) {
        super(new DiffUtil.ItemCallback<BleDeviceInfoData>() {
            @Override
            public boolean areItemsTheSame(@NonNull BleDeviceInfoData oldItem, @NonNull BleDeviceInfoData newItem) {
                // Rows are the same item when their addresses match, so a device whose state
                // changes is redrawn in place rather than removed and re-added.
                return  TextUtils.equals(oldItem.getAddress(), newItem.getAddress());
            }

            @Override
            public boolean areContentsTheSame(@NonNull BleDeviceInfoData oldItem, @NonNull BleDeviceInfoData newItem) {
                try {
                    // Contents match only when the two Gson JSON strings are equal, so any changed
                    // serialized field, such as connection state, triggers a rebind.
                    return  TextUtils.equals(new Gson().toJson(oldItem), new Gson().toJson(newItem));
                }
                catch (Exception e) {
                    Timber.e(e);
                    // A serialization failure counts as changed, so the row is rebound rather than
                    // left stale.
                    return false;
                }
            }
        });

        this.listType = listType;
        this.recyclerView = recyclerView;
    }

    public interface OnItemClickListener {
        void onClick(final BleDeviceAdapter adapter, final int position);
    }
    public void setBluetoothSwipeMoreListener(BluetoothSwipeMoreListener bluetoothSwipeMoreListener) {
        this.bluetoothSwipeMoreListener = bluetoothSwipeMoreListener;
    }
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
    public void setSrvoDeviceInfoOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.srvoDeviceInfoOnItemClickListener = onItemClickListener;
    }

    /** 更新ListAdapter資料
     * @param dataListNew 新資料
     */
    public void notifyItemAll(final ArrayList<BleDeviceInfoData> dataListNew) {
        Runnable r = new Runnable() {
            @Override
            public void run() {
                submitList(dataListNew);
            }
        };
        // `submitList` is run directly on the main thread and posted through the `RecyclerView`
        // from any other thread. `ListAdapter` ignores a list that is the same instance as the one
        // it already shows, so callers need a fresh list each time.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            r.run();
        }
        else {
            recyclerView.post(r);
        }
    }

    @NonNull
    @Override
    public BleDeviceAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final AdapterBleDeviceBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.adapter_ble_device, parent, false);
        // The corner radius depends on the measured height, which is known only after layout. The
        // listener waits until that height is positive.
        binding.connect.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int h = binding.connect.getMeasuredHeight();
                if (h <= 0) return;

                // Removing the listener here means the radius is set once per holder; for example,
                // a height of 48 px gives a radius of 24, which rounds the ends fully.
                binding.connect.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                binding.connect.setRadius((float)(h / 2.0));
            }
        });

        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull BleDeviceAdapter.ViewHolder holder, int position) {
        holder.setViews(position);
    }

    @Override
    public void onViewRecycled(@NonNull ViewHolder holder) {
        super.onViewRecycled(holder);
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so `RecyclerView` hands a holder back only to the
        // position it was created for.
        return position;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private AdapterBleDeviceBinding binding;

        public ViewHolder(AdapterBleDeviceBinding view) {
            super(view.getRoot());
            binding = view;
        }

        /**
         * Every bind resets the texts and click listeners before reading the item, so nothing from
         * a previous bind carries over. All listeners read `getBindingAdapterPosition()` when
         * tapped rather than using `pos`, so they report the row's current position.
         */
        private void setViews(final int pos) {
            binding.name.setText("");
            binding.machineType.setText("");

            binding.mainLayout.setOnClickListener(new View.OnClickListener() {
                // 藍芽裝置被點時的事件
                @Override
                public void onClick(View view) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onClick(BleDeviceAdapter.this, getBindingAdapterPosition());
                    }
                }
            });
            binding.display.setOnClickListener(new View.OnClickListener() {
                // 點Display圖示時的事件
                @Override
                public void onClick(View view) {
                    if (bluetoothSwipeMoreListener != null) {
                        bluetoothSwipeMoreListener.onClick(BleDeviceAdapter.this, getBindingAdapterPosition(), BluetoothSwipeMoreType.DISPLAY);
                    }
                }
            });
            binding.deviceInfo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (srvoDeviceInfoOnItemClickListener != null) {
                        srvoDeviceInfoOnItemClickListener.onClick(BleDeviceAdapter.this, getBindingAdapterPosition());
                    }
                }
            });
            binding.delete.setOnClickListener(new View.OnClickListener() {
                // 點Delete圖示時的事件
                @Override
                public void onClick(View view) {
                    if (bluetoothSwipeMoreListener != null) {
                        bluetoothSwipeMoreListener.onClick(BleDeviceAdapter.this, getBindingAdapterPosition(), BluetoothSwipeMoreType.DELETE);
                    }
                }
            });


            // Both are cleared first; exactly one of them is given the connect handler further
            // down, depending on machine type.
            binding.endSaveWorkout.setOnClickListener(null);
            binding.connect.setOnClickListener(null);

            BleDeviceInfoData data = null;
            // `getItem` can throw when `pos` is out of range; the exception is logged and `data`
            // stays null, so the row is hidden below.
            try {
                data = getItem(pos);
            }
            catch (Exception e) {
                e.printStackTrace();
            }

            // Hiding alone keeps the row's height, so `params.height` is also set to 0 and a
            // layout is requested. This is done only when the row is not already gone.
            if (data == null || data.getBleDeviceListType() != listType) {
                // 不屬於此列表的項目只是隱藏起來
                if (binding.rootLayout.getVisibility() != View.GONE) {
                    binding.rootLayout.setVisibility(View.GONE);
                    RecyclerView.LayoutParams params = (RecyclerView.LayoutParams)binding.rootLayout.getLayoutParams();
                    params.height = 0;
                    binding.rootLayout.requestLayout();
                }
                return;
            }

            // This undoes the collapse above for a row that now holds a matching item, restoring
            // `WRAP_CONTENT` height.
            if (binding.rootLayout.getVisibility() != View.VISIBLE) {
                binding.rootLayout.setVisibility(View.VISIBLE);
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams)binding.rootLayout.getLayoutParams();
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                binding.rootLayout.requestLayout();
            }

            switch (listType) {
                case MY_DEVICES:
                    if (binding.connect.getVisibility() != View.VISIBLE) {
                        binding.connect.setVisibility(View.VISIBLE);
                    }
                    if (binding.delete.getVisibility() != View.VISIBLE) {
                        binding.delete.setVisibility(View.VISIBLE);
                    }
                    // In MY_DEVICES, the display and end-save buttons appear only for a connected
                    // non-HR device. A connected SRVO gets display, and the other connected types
                    // get both.
                    if (data.getConnectionState() != BluetoothProfile.STATE_CONNECTED || data.getMachineType() == MachineType.HR) {
                        if (binding.display.getVisibility() != View.GONE) {
                            binding.display.setVisibility(View.GONE);
                        }
                        if (binding.endSaveWorkout.getVisibility() != View.GONE) {
                            binding.endSaveWorkout.setVisibility(View.GONE);
                        }
                    }
                    else if (data.getMachineType() == MachineType.SRVO) {
                        if (binding.display.getVisibility() != View.VISIBLE) {
                            binding.display.setVisibility(View.VISIBLE);
                        }
                    }
                    else {
                        if (binding.display.getVisibility() != View.VISIBLE) {
                            binding.display.setVisibility(View.VISIBLE);
                        }
                        if (binding.endSaveWorkout.getVisibility() != View.VISIBLE) {
                            binding.endSaveWorkout.setVisibility(View.VISIBLE);
                        }
                    }
                    break;
                // OTHER_DEVICES rows show only the connect button.
                case OTHER_DEVICES:
                    if (binding.connect.getVisibility() != View.VISIBLE) {
                        binding.connect.setVisibility(View.VISIBLE);
                    }
                    if (binding.display.getVisibility() != View.GONE) {
                        binding.display.setVisibility(View.GONE);
                    }
                    if (binding.endSaveWorkout.getVisibility() != View.GONE) {
                        binding.endSaveWorkout.setVisibility(View.GONE);
                    }
                    if (binding.delete.getVisibility() != View.GONE) {
                        binding.delete.setVisibility(View.GONE);
                    }
                    break;
            }

            // One handler reports CONNECT; it is attached below to `connect` for HR devices and to
            // `endSaveWorkout` for all others.
            View.OnClickListener onClickListener = new View.OnClickListener() {
                // 點connect圖示時的事件
                @Override
                public void onClick(View view) {
                    if (bluetoothSwipeMoreListener != null) {
                        bluetoothSwipeMoreListener.onClick(BleDeviceAdapter.this, getBindingAdapterPosition(), BluetoothSwipeMoreType.CONNECT);
                    }
                }
            };

            if (data.getMachineType() == MachineType.HR) {
                binding.endSaveWorkout.setOnClickListener(null);
                binding.connect.setOnClickListener(onClickListener);
            }
            else {
                binding.endSaveWorkout.setOnClickListener(onClickListener);
                binding.connect.setOnClickListener(null);
            }

            // 顯示連線狀態顯示
            if (data.getConnectionState() == BluetoothProfile.STATE_CONNECTED) {
                // This block runs after the list-type switch and overrides the `connect`
                // visibility it set: `connect` is shown only for connected devices and hidden
                // otherwise.
                binding.connectStatus.setImageResource(R.drawable.ic_ble_connected);
                binding.connect.setVisibility(View.VISIBLE);
                if (data.getMachineType() != null) {
                    switch (data.getMachineType()) {
                        case SRVO: {
                            // A connected SRVO shows `srvoLayout`; the five fitness-machine types
                            // show `displayLayout` instead.
                            binding.displayLayout.setVisibility(View.GONE);
                            binding.srvoLayout.setVisibility(View.VISIBLE);
                            break;
                        }
                        case TREADMILL:
                        case BIKE:
                        case ELLIPTICAL:
                        case STEPPER:
                        case ROWER:
                            binding.displayLayout.setVisibility(View.VISIBLE);
                            binding.srvoLayout.setVisibility(View.GONE);
                            break;
                        case HR:
                        default:
                            binding.displayLayout.setVisibility(View.GONE);
                            binding.srvoLayout.setVisibility(View.GONE);
                            // HR and any unlisted type show neither layout and route `connect` to
                            // the CONNECT handler.
                            binding.connect.setOnClickListener(onClickListener);
                            break;
                    }
                }
                else {
                    // A connected device with no machine type is treated like HR.
                    binding.displayLayout.setVisibility(View.GONE);
                    binding.srvoLayout.setVisibility(View.GONE);
                    binding.connect.setOnClickListener(onClickListener);
                }
            } else {
                binding.connectStatus.setImageResource(R.drawable.ic_ble_disconnected);
                // For a disconnected device `connect` is hidden, but it still gets the CONNECT
                // handler, replacing the null set earlier for non-HR types.
                binding.connect.setVisibility(View.GONE);
                binding.displayLayout.setVisibility(View.GONE);
                binding.srvoLayout.setVisibility(View.GONE);
                binding.connect.setOnClickListener(onClickListener);
            }

            binding.name.setText(data.getName());
            // The type label is set only when both machine type and scan result are present;
            // otherwise it stays empty from the reset at the start of `setViews`.
            if (data.getMachineType() != null && data.getScanResult() != null) {
                switch (data.getMachineType()) {
                    case TREADMILL:
                        binding.machineType.setText(R.string.treadmill);
                        break;
                    case BIKE:
                        binding.machineType.setText(R.string.bike);
                        break;
                    case ELLIPTICAL:
                        binding.machineType.setText(R.string.elliptical);
                        break;
                    case STEPPER:
                        binding.machineType.setText(R.string.stepper);
                        break;
                    case ROWER:
                        binding.machineType.setText(R.string.rower);
                        break;
                    case SRVO:
                        binding.machineType.setText(R.string.strength_trainer);
                        break;
                    case HR:
                        binding.machineType.setText(R.string.hrm);
                        break;
                }
            }
        }
    }
}
