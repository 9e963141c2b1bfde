/*
 * Shows images in a grid from a mutable list of ImageData, where a null entry stands for an add
 * cell. Each cell either loads its image URL with Glide or, for null, shows the upload button when
 * add cells are enabled. Clicks report the view and current position to an optional listener.
 * addItem and remove change the list and notify the matching insert or removal.
 */
package com.pelnelio.sole_v2.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.pelnelio.sole_v2.R;
import com.pelnelio.sole_v2.data.ImageData;
import com.pelnelio.sole_v2.databinding.AdapterUploadImageBinding;

import java.util.ArrayList;

/** Uploaded images in a grid; a null item is the "add" cell */
public class UploadImageAdapter extends RecyclerView.Adapter<UploadImageAdapter.ViewHolder> {

    public interface OnItemClickListener {
        void onItemClick(View v, int position);
    }

    /**
     * When false, a null entry shows neither the upload button nor an image, leaving an empty
     * cell.
     */
    private final boolean isShowAdd;
    /**
     * Held by reference and returned as-is by getDataList, so changes made through that list
     * bypass the notify calls in addItem and remove.
     */
    private final ArrayList<ImageData> dataList;
    private OnItemClickListener onItemClickListener;

    public UploadImageAdapter(boolean isShowAdd, ArrayList<ImageData> dataList) {
        this.isShowAdd = isShowAdd;
        this.dataList = dataList;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public ArrayList<ImageData> getDataList() {
        return dataList;
    }

    public void addItem(ImageData data) {
        dataList.add(data);
        // The new item lands at the end: with three items it is inserted at position 3.
        notifyItemInserted(dataList.size() - 1);
    }

    public void remove(int position) {
        // ArrayList.remove(int) throws IndexOutOfBoundsException for a position outside 0..size-1.
        dataList.remove(position);
        notifyItemRemoved(position);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        AdapterUploadImageBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.adapter_upload_image, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ImageData data = dataList.get(position);
        holder.binding.uploadBtn.setVisibility(data == null && isShowAdd ? View.VISIBLE : View.GONE);
        holder.binding.uploadView.setVisibility(data == null ? View.GONE : View.VISIBLE);
        if (data != null) {
            Glide.with(holder.binding.upLoadImg).load(data.getUrl()).into(holder.binding.upLoadImg);
        }
        holder.binding.getRoot().setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(v, holder.getBindingAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final AdapterUploadImageBinding binding;

        ViewHolder(AdapterUploadImageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
