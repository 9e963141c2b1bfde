/*
 * Lists linked devices from member data so the user can remove one. Each row shows a device number
 * and a delete icon, and tapping the icon forwards the row's position to the OnItemClickListener
 * set on the adapter.
 */
package com.pelnelio.sole_v2.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnelio.sole_v2.R;
import com.pelnelio.sole_v2.data.json.MemberData;
import com.pelnelio.sole_v2.databinding.AdapterLinkItemBinding;
import com.pelnelio.sole_v2.listener.OnItemClickListener;

import java.util.List;

public class ProfilesLinkedAdapter extends RecyclerView.Adapter<ProfilesLinkedAdapter.ViewHolder> {

    /**
     * Must be set before any delete icon is tapped, because the click handler calls it without a
     * null check.
     */
    private OnItemClickListener onItemClickListener;

    List<MemberData.SysResponseDataBean.SyncDeviceListBean> list;

    public ProfilesLinkedAdapter(List<MemberData.SysResponseDataBean.SyncDeviceListBean> list) {
        this.list = list;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        AdapterLinkItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.adapter_link_item, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.setViews(position);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        private AdapterLinkItemBinding binding;

        public ViewHolder(AdapterLinkItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void setViews(int position) {

            // Shows the text after the first '#' when there is one, otherwise the whole value. For
            // example, "A#123" and "#123" show "123", "A#1#2" shows "1", and "123#" shows "123"
            // because split drops trailing empty parts. getDevice_no must be non-null.
            String[] device_no_array = list.get(position).getDevice_no().split("#");
            if (device_no_array.length > 1) {
                binding.txtDeviceNo.setText(device_no_array[1]);
            } else {
                binding.txtDeviceNo.setText(device_no_array[0]);
            }

            binding.imgDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes the position captured at bind time, not one read again at click time.
                    onItemClickListener.onClick(position);
                }
            });
        }
    }
}
